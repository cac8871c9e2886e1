/*
 * Runs when a delivery option is picked during checkout. It stores the delivery on the view
 * model's current order, saves that order and then asks the view model to update the total.
 */
package app.navigation;

import com.eltemex.app.data.Delivery;
import com.eltemex.app.data.Order;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.CheckoutPaymentFragment;
import app.ui.vm.CheckoutPaymentVm;

public final class DeliverySelectListener extends OnDataSetListener {
    private final CheckoutPaymentFragment fragment;

    public DeliverySelectListener(CheckoutPaymentFragment checkoutPaymentFragment) {
        this.fragment = checkoutPaymentFragment;
    }

    @Override
    public void onDataSet(Object obj) {
        CheckoutPaymentFragment checkoutPaymentFragment = this.fragment;
        CheckoutPaymentVm viewModel = checkoutPaymentFragment.getViewModel();
        Delivery delivery = (Delivery) obj;
        Order order = viewModel.order.get();
        if (order != null) {
            order.setDelivery(delivery);
        }
        // saveOrder receives the value read again from viewModel.order, which may be null when no
        // order is present.
        viewModel.getRepo().saveOrder(viewModel.order.get());
        // Called only after the save. A delivery change goes through updateTotal, while the bank
        // listener only sets onTotalUpdated.
        viewModel.updateTotal();
    }
}
