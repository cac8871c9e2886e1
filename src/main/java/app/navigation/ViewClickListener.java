/*
 * One click handler with two behaviours chosen by kind. Kind 0, on the article detail screen,
 * opens the store screen on mainNav. If the cart already holds products from a different store, it
 * first shows a confirmation dialog on nav, and that dialog's dismiss listener does the store
 * navigation. Any other kind, on the profile screen, shows a logout confirmation dialog on nav
 * with a ProfileLogoutListener holding mainNav.
 */
package app.navigation;

import androidx.navigation.NavController;

import app.ui.vm.ArticleDetailVm;
import com.eltemex.app.R;
import com.eltemex.app.data.Category;
import com.eltemex.app.data.Store;
import com.eltemex.app.ui.fragment.ArticleDetailFragment;
import com.eltemex.app.ui.fragment.ProfileFragment;

import java.util.Collection;

public final class ViewClickListener implements android.view.View.OnClickListener {

    /**
     * 0 comes from the article detail constructor and 1 from the profile one; onClick sends every
     * non-zero value to the logout branch.
     */
    public final int kind;
    public final Object target;
    /**
     * nav shows the dialogs; mainNav is handed on for the navigation that follows them.
     */
    public final NavController nav;
    public final NavController mainNav;

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
            { ArticleDetailFragment fragment = (ArticleDetailFragment) target;
                NavController nav = this.nav;
                NavController mainNav = this.mainNav;
                int i = ArticleDetailFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nav, "$nav");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainNav, "$mainNav");

                Store store;
                Store store2;
                Integer valueOf;
                Integer valueOf2;
                ArticleDetailVm viewModel = fragment.getViewModel();
                Collection valueOf3 = viewModel.orderRepo.getOrder().getProducts();
                // i2 works as a flag: 1 means ask before switching stores, 0 means go straight to
                // the store.
                int i2 = 1;
                // Ask before switching when the cart already holds products from another store
                if ((valueOf3 == null || valueOf3.isEmpty()) || viewModel.orderRepo.getStore() == null) {
                    // An empty or null product list, or no store on the order, means there is
                    // nothing to conflict with.
                    i2 = 0;
                } else {
                    store = viewModel.orderRepo.getStore();
                    if (store == null) {
                        valueOf2 = null;
                    } else {
                        valueOf2 = store.getId();
                    }
                    store2 = viewModel.partner.get();
                    if (store2 == null) {
                        valueOf = null;
                    } else {
                        valueOf = store2.getId();
                    }
                    // Example: a cart store id of 7 and a partner id of 7 match, so there is no
                    // prompt; ids 7 and 9 leave the flag at 1 and the dialog opens. A null partner
                    // gives a null id, which matches only a null cart store id.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(valueOf2, valueOf)) {
                        i2 = 0;
                    }
                }
                if (i2 != 0) {
                    String string = fragment.getString(R.string.label_title_change_partner); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_title_change_partner)");
                    String string2 = fragment.getString(R.string.label_message_change_partner);
                    String string3 = fragment.getString(R.string.action_move); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.action_move)");
                    String string4 = fragment.getString(R.string.action_cancel); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.action_cancel)");
                    // The dismiss listener does the same store navigation as the direct path
                    // below, reading partner and category when the dialog closes.
                    ArticleDetailDismissListener onDismissListener = new ArticleDetailDismissListener(mainNav, fragment);
                    nav.navigate(R.id.confirmDialogFragment, new ConfirmDialogFragmentArgs(string, string2, string3, string4, onDismissListener, null, false, 96, null).toBundle(), null);
                    return;
                }
                // Direct path: open the store with the current partner and category, with false as
                // the third argument.
                store = fragment.getViewModel().partner.get();
                Category category = fragment.getViewModel().category.get();
                mainNav.navigate(R.id.storeFragment, new StoreFragmentArgs(store, category, false, 4, null).toBundle(), null);
                return;
            }
            default:
            { ProfileFragment fragment = (ProfileFragment) target;
                NavController nav = this.nav;
                NavController mainNav = this.mainNav;
                int i = ProfileFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nav, "$nav");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainNav, "$mainNav");

                String string = fragment.getString(R.string.label_title_logout);
                String string2 = fragment.getString(R.string.action_logout); String string3 = fragment.getString(R.string.action_cancel);
                // The logout listener keeps mainNav for whatever it does after the dialog closes.
                ProfileLogoutListener onDismissListener = new ProfileLogoutListener(fragment, mainNav);

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_title_logout)");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.action_logout)");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.action_cancel)");

                // No message text is passed, only the title and buttons; this call passes true
                // where the article dialog passes false.
                nav.navigate(R.id.confirmDialogFragment, new ConfirmDialogFragmentArgs(string, null, string2, string3, onDismissListener, null, true, 34, null).toBundle(), null);
                return;
            }
        }
    }

    /**
     * target is stored as an Object and cast back in onClick according to kind, so the fragment
     * type must match the constructor.
     */
    public  ViewClickListener(ArticleDetailFragment target, NavController nav, NavController mainNav) {
        this.kind = 0;
        this.target = target;
        this.nav = nav;
        this.mainNav = mainNav;
    }

    public  ViewClickListener(ProfileFragment target, NavController nav, NavController mainNav) {
        this.kind = 1;
        this.target = target;
        this.nav = nav;
        this.mainNav = mainNav;
    }
}
