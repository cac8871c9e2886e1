/*
 * Receives a chosen bank from a picker and attaches it to the order held by the order detail
 * fragment's view model, then redraws the fragment's binding.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.data.Bank;
import com.eltemex.app.data.Order;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.OrderDetailFragment;
import app.ui.vm.OrderDetailVm;

public final class OrderBankDataSetListener extends OnDataSetListener {
  public final OrderDetailFragment fragment;

  @Override
  public void onDataSet(Object object) {
    OrderDetailVm vm = fragment.getViewModel();
    Bank bank = (Bank) object;
    Order order = vm.order.get();
    // When no order is loaded, the bank is dropped, but the binding is still invalidated.
    if (order != null) {
      order.setBank(bank);
    }
    ViewDataBinding bind = fragment.bind;
    bind.invalidateAll();
  }

  public OrderBankDataSetListener(OrderDetailFragment fragment) {
    this.fragment = fragment;
  }
}
