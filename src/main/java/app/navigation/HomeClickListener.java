/*
 * Routes each click on the home screen to one of ten actions, chosen by the kind fixed at
 * construction, and every action works on the one HomeFragment it holds. Four kinds navigate with
 * the fragment's mainNav controller. Two use its nav controller to open screens that carry a
 * callback tied to the fragment. One refreshes the fragment's view model, and three either open
 * login or set an order type, depending on whether a user is signed in. The controller a kind
 * reads must be assigned before that kind is clicked, or the click throws.
 */
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class HomeClickListener implements View.OnClickListener {
    // selects which home action this click performs
    public final int kind;
    /**
     * Fragment whose controllers, view model and methods every click reads; the listener only
     * reads it and never replaces it.
     */
    public final HomeFragment fragment;

    /**
     * Every kind takes the single default branch, so the fragment is stored whatever the value;
     * kind is not range-checked here, and values outside 0 to 8 fall to the last branch of
     * onClick.
     */
    public HomeClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.fragment = homeFragment;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        // Each case either returns or throws, so exactly one action runs per click; the clicked
        // view is not used.
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                int code = HomeFragment.CODE;
                // Throws if the held fragment is null, before any controller is touched.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                NavController navController = homeFragment.mainNav;
                // mainNav is read as a plain field, so a click that arrives before the fragment
                // assigns it raises the uninitialized-property exception below instead of a
                // NullPointerException.
                if (navController != null) {
                    // Null arguments and options navigate by destination id with no bundle; if the
                    // id cannot be reached from the controller's current destination,
                    // NavController throws IllegalArgumentException.
                    navController.navigate(R.id.voucherFragment, null, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainNav");
                    throw null;
                }
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                int code = HomeFragment.CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                NavController navController = homeFragment.mainNav;
                if (navController != null) {
                    navController.navigate(R.id.withdrawsFragment, null, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainNav");
                    throw null;
                }
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                int code = HomeFragment.CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // This kind and kind 6 use the fragment's nav controller, not mainNav, so each
                // needs that other field initialized.
                NavController navController = homeFragment.nav;
                if (navController != null) {
                    // A HomeLocationListener built on this fragment is passed into the directions,
                    // so the destination receives a reference tied to this fragment.
                    HomeLocationListener deliveryCallback = new HomeLocationListener(homeFragment);
                    // Only checks that the companion exists; the directions object is then built
                    // directly.
                    Objects.requireNonNull(ActionDirections.Companion);
                    navController.navigate(new ActionDirections.ActionHomeToSetLocation(deliveryCallback));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nav");
                    throw null;
                }
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                int code = HomeFragment.CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                NavController navController = homeFragment.mainNav;
                if (navController != null) {
                    navController.navigate(R.id.chatThreadFragment, null, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainNav");
                    throw null;
                }
            }
            case 4: {
                HomeFragment homeFragment = this.fragment;
                int code = HomeFragment.CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Unlike the navigation kinds, this one reads neither controller and only asks the
                // view model to refresh.
                homeFragment.getVm().refresh();
                return;
            }
            case 5: {
                HomeFragment homeFragment = this.fragment;
                int code = HomeFragment.CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                NavController navController = homeFragment.mainNav;
                if (navController != null) {
                    navController.navigate(R.id.checkoutFragment, null, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainNav");
                    throw null;
                }
            }
            case 6: {
                HomeFragment homeFragment = this.fragment;
                int code = HomeFragment.CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                NavController navController = homeFragment.nav;
                if (navController != null) {
                    // All three labels are looked up from string resources at click time, so they
                    // follow the current configuration, and each is checked non-null before use.
                    String string = homeFragment.getString(R.string.label_title_delete_cart);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_title_delete_cart)");
                    String deleteLabel = homeFragment.getString(R.string.action_delete);
                    Intrinsics.checkNotNullExpressionValue(deleteLabel, "getString(R.string.action_delete)");
                    String cancelLabel = homeFragment.getString(R.string.action_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(R.string.action_cancel)");
                    // The callback wraps the fragment and is bundled with the three labels through
                    // ConfirmDialogFragmentArgs.toBundle, and the dialog is then opened by
                    // destination id with that bundle.
                    HomeDialogCallback homeDialogCallback = new HomeDialogCallback(homeFragment);
                    navController.navigate(R.id.confirmDialogFragment, new ConfirmDialogFragmentArgs(string, null, deleteLabel, cancelLabel, homeDialogCallback, null, false, 98, null).toBundle(), null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("nav");
                throw null;
            }
            case 7: {
                HomeFragment homeFragment = this.fragment;
                int code = HomeFragment.CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A null current value of the user LiveData counts as signed out: the click opens
                // login and leaves the order type unchanged.
                if (homeFragment.getVm().user.getValue() == null) {
                    homeFragment.openLogin();
                    return;
                } else {
                    // Kinds 7 and 8, and every other unlisted kind, map to order types 1, 2 and 3
                    // in that order; for example kind 12 lands in the default branch and sets type
                    // 3.
                    homeFragment.setOrderType(1);
                    return;
                }
            }
            case 8: {
                HomeFragment homeFragment = this.fragment;
                int code = HomeFragment.CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (homeFragment.getVm().user.getValue() == null) {
                    homeFragment.openLogin();
                    return;
                } else {
                    homeFragment.setOrderType(2);
                    return;
                }
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                int code = HomeFragment.CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (homeFragment.getVm().user.getValue() == null) {
                    homeFragment.openLogin();
                    return;
                } else {
                    homeFragment.setOrderType(3);
                    return;
                }
            }
        }
    }
}
