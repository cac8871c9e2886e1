/*
 * Applies a voucher chosen on the checkout payment screen. It attaches the voucher to the view
 * model's current order when there is one, saves that order to the repository and recomputes the
 * total.
 */
package app.navigation;

import app.ui.vm.CheckoutPaymentVm;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Voucher;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.CheckoutPaymentFragment;

public final class CheckoutVoucherListener extends OnDataSetListener {
    public final CheckoutPaymentFragment fragment;

    public CheckoutVoucherListener(CheckoutPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataSet(Object data) {
        CheckoutPaymentFragment fragment = this.fragment;
        int defaultTab = CheckoutPaymentFragment.DEFAULT_INDEX;
        CheckoutPaymentVm viewModel = fragment.getViewModel();
        Voucher voucher = (Voucher) data;
        Order order = viewModel.order.get();
        if (order != null) {
            order.setVoucher(voucher);
        }
        // The order is saved after the voucher is set so the repository holds it, and updateTotal
        // runs last; a null order is passed to setOrder unchanged.
        viewModel.getRepo().setOrder(viewModel.order.get());
        viewModel.updateTotal();
    }
}
