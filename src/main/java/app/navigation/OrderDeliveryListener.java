/*
 * Receives the delivery chosen elsewhere, sets it on the current order, recomputes the price list
 * and rebinds the whole order detail view.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;

import app.ui.vm.OrderDetailVm;
import com.eltemex.app.data.Delivery;
import com.eltemex.app.data.Order;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.OrderDetailFragment;

public final class OrderDeliveryListener extends OnDataSetListener {
    public final OrderDetailFragment fragment;

    @Override
    public void onDataSet(Object data) {
        OrderDetailVm viewModel = fragment.getViewModel();
        // Unchecked cast; data of any other type throws ClassCastException here.
        Delivery delivery = (Delivery) data;
        Order order = viewModel.order.get();
        // When there is no order yet, prices are still recomputed and the view is still rebound.
        if (order != null) {
            order.setDelivery(delivery);
        }
        viewModel.updatePriceList();
        ViewDataBinding bind = fragment.bind;
        bind.invalidateAll();
    }

    public OrderDeliveryListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }
}
