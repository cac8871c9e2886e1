/*
 * Observer for two checkout-cart LiveData events, chosen by action; the emitted value is ignored.
 * Action 0 opens the confirm dialog, whose dismiss listener deletes the product. Any other action
 * returns to the store screen for the order's store. Both paths look up the main NavController
 * from the fragment's activity, so the fragment must be attached when an event arrives.
 */
package app.navigation;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.eltemex.app.R;
import com.eltemex.app.data.Store;
import com.eltemex.app.ui.fragment.CheckoutCartFragment;

public final class CheckoutCartObserver implements Observer {
    public final int action;
    public final CheckoutCartFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (action) {
            case 0:
                {
                    // ask for confirmation before deleting the product
                    NavController controller = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_main);
                    String message = fragment.getString(R.string.message_confirm_delete_product);
                    String yes = fragment.getString(R.string.action_yes);
                    String cancel = fragment.getString(R.string.action_cancel);
                    // The listener goes into the dialog's arguments; the quantity decrease and the
                    // refresh happen in its onDismiss, not here.
                    CheckoutCartDeleteDismissListener listener = new CheckoutCartDeleteDismissListener(fragment);
                    // mask 98 leaves the remaining arguments at their defaults
                    controller.navigate(R.id.confirmDialogFragment,
                            new ConfirmDialogFragmentArgs(message, null, yes, cancel, listener, null, false, 98, null).toBundle(), null);
                    return;
                }
            default:
                {
                    // go back to the store, removing the checkout screen from the back stack
                    NavController controller = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_main);
                    NavOptions.Builder builder = new NavOptions.Builder();
                    // The pop is inclusive, so checkoutFragment itself leaves the back stack and
                    // going back from the store skips checkout.
                    builder.setPopUpTo(R.id.checkoutFragment, true);
                    NavOptions options = builder.build();
                    Store store = fragment.getViewModel().order.getStore();
                    // Mask 6 sets bits 1 and 2, so category becomes null and nearest false
                    // whatever values are passed.
                    controller.navigate(R.id.storeFragment, new StoreFragmentArgs(store, null, false, 6, null).toBundle(), options);
                    return;
                }
        }
    }

    public CheckoutCartObserver(CheckoutCartFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
