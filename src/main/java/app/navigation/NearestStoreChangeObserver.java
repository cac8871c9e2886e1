/*
 * Observes two live values of the nearest-store screen, chosen by the type passed at construction.
 * Type 0 shows or hides the progress indicator from a loading flag; any other type reacts to a
 * picked store. For a picked store it compares the order repository's cart and current store with
 * the new store. It then either opens a confirmation dialog on the fragment's nav controller or
 * goes straight to the store screen on its mainNav controller.
 */
package app.navigation;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import app.ui.vm.NearestStoreVm;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.data.Store;
import com.eltemex.app.ui.fragment.NearestStoreFragment;

import java.util.Collection;

public final class NearestStoreChangeObserver implements Observer {
    public final NearestStoreFragment fragment;
    public final int type;

    public NearestStoreChangeObserver(NearestStoreFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.type) {
            case 0: {
                CoreFragment coreFragment = this.fragment;
                Boolean loading = (Boolean) data;
                int defaultTab = NearestStoreFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(coreFragment, "this$0");
                // Throws if the loading value is null, so a null emission never reaches
                // booleanValue.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                if (loading.booleanValue()) {
                    coreFragment.showProgress();
                } else {
                    coreFragment.hideProgress();
                }
                return;
            }
            default: {
                NearestStoreFragment fragment = this.fragment;
                Store store = (Store) data;
                int defaultTab = NearestStoreFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NearestStoreVm viewModel = fragment.getViewModel();
                // Only the picked store's id is compared later; a null data value fails here.
                Integer id = store.getId();
                Collection<?> products = viewModel.orderRepo.getOrder().getProducts();
                boolean cartEmpty;
                // A null product collection counts as an empty cart.
                if (products == null || products.isEmpty()) {
                    cartEmpty = true;
                } else {
                    cartEmpty = false;
                }
                // Ask for confirmation only when the cart holds items from a different store.
                boolean confirmChange = true;
                // Worked cases: a cart with items, current store id 5 and picked id 7 give the
                // dialog. Picked id 5, an empty cart, or no current store go straight to the store
                // screen.
                if (!cartEmpty && viewModel.orderRepo.getStore() != null) {
                    Store currentStore = viewModel.orderRepo.getStore();
                    if (Intrinsics.areEqual(currentStore == null ? null : currentStore.getId(), id)) {
                        confirmChange = false;
                    }
                } else {
                    confirmChange = false;
                }
                if (confirmChange) {
                    NavController nav = fragment.nav;
                    // nav is a lateinit field of the fragment; reading it before it is set throws
                    // UninitializedPropertyAccessException instead of a plain
                    // NullPointerException.
                    if (nav == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nav");
                        throw null;
                    }
                    String title = fragment.getString(R.string.label_title_change_partner);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.label_title_change_partner)");
                    String message = fragment.getString(R.string.label_message_change_partner);
                    String moveLabel = fragment.getString(R.string.action_move);
                    Intrinsics.checkNotNullExpressionValue(moveLabel, "getString(R.string.action_move)");
                    String cancelLabel = fragment.getString(R.string.action_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(R.string.action_cancel)");
                    // The listener keeps the picked store so its onDismiss can later open that
                    // store's screen through mainNav, the same navigation as the direct branch.
                    StoreChangeDismissListener listener = new StoreChangeDismissListener(fragment, store);
                    nav.navigate(R.id.confirmDialogFragment,
                            new ConfirmDialogFragmentArgs(title, message, moveLabel, cancelLabel, listener, null, false, 96, null).toBundle(), null);
                } else {
                    NavController mainNav = fragment.mainNav;
                    if (mainNav == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainNav");
                        throw null;
                    }
                    // Every case that skips the dialog ends here, on mainNav rather than nav.
                    mainNav.navigate(R.id.storeFragment, new StoreFragmentArgs(store, null, true, 2, null).toBundle(), null);
                }
                return;
            }
        }
    }
}
