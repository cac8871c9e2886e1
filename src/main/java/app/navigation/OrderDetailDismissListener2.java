/*
 * When a dialog closes, reads the product held in the view model's remove-product event and calls
 * changeQuantity on it with false.
 */
package app.navigation;

import com.eltemex.app.data.Product;
import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.OrderDetailFragment;
import app.ui.vm.OrderDetailVm;

public final class OrderDetailDismissListener2 extends OnDismissListener {
  public final OrderDetailFragment fragment;

  @Override
  public void onDismiss() {
    OrderDetailVm vm = fragment.getViewModel();
    Product product = vm.getRemoveProductEvent().getValue();
    // If the event holds no product, nothing changes.
    if (product != null) {
      vm.changeQuantity(product, false);
    }
  }

  public OrderDetailDismissListener2(OrderDetailFragment fragment) {
    this.fragment = fragment;
  }
}
