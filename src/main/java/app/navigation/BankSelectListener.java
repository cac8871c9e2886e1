/*
 * Runs when a bank is picked during checkout. It writes the bank into the view model's current
 * order, saves that order through the repository and then signals that the total changed.
 */
package app.navigation;

import com.eltemex.app.data.Bank;
import com.eltemex.app.data.Order;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.CheckoutPaymentFragment;
import app.ui.vm.CheckoutPaymentVm;

public final class BankSelectListener extends OnDataSetListener {
    private final CheckoutPaymentFragment fragment;

    public BankSelectListener(CheckoutPaymentFragment checkoutPaymentFragment) {
        this.fragment = checkoutPaymentFragment;
    }

    @Override
    public void onDataSet(Object obj) {
        CheckoutPaymentFragment checkoutPaymentFragment = this.fragment;
        CheckoutPaymentVm viewModel = checkoutPaymentFragment.getViewModel();
        Bank bank = (Bank) obj;
        Order order = viewModel.order.get();
        if (order != null) {
            order.setBank(bank);
        }
        // The order is read again rather than reused, so saveOrder receives whatever
        // viewModel.order holds at this point, null included.
        viewModel.getRepo().saveOrder(viewModel.order.get());
        // Setting null only notifies observers of onTotalUpdated; no total is computed in this
        // method, unlike the delivery listener, which calls updateTotal.
        viewModel.onTotalUpdated.setValue(null);
    }
}
