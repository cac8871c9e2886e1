/*
 * Click handler for two checkout-cart buttons, chosen by action. Action 0 saves the order with its
 * note through the view model's repository and then signals success. Any other value signals the
 * add-more event. Neither path navigates by itself; they only set LiveData values for the
 * fragment's observers.
 */
package app.navigation;

import android.view.View;

import app.ui.vm.CheckoutCartVm;
import com.eltemex.app.ui.fragment.CheckoutCartFragment;

public final class CheckoutCartClickListener implements View.OnClickListener {
    public final int action;
    public final CheckoutCartFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // store the typed note on the order and submit it
                    CheckoutCartVm viewModel = fragment.getViewModel();
                    viewModel.order.setNote(viewModel.statusText.get());
                    viewModel.getRepo().saveOrder(viewModel.order);
                    // Success is signalled only after saveOrder has been called, so observers
                    // react once the order is with the repository.
                    viewModel.getOnSuccess().setValue(null);
                    return;
                }
            default:
                {
                    fragment.getViewModel().onAddMore.setValue(null);
                    return;
                }
        }
    }

    public CheckoutCartClickListener(CheckoutCartFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
