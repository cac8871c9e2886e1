/*
 * On dialog dismissal, goes back one screen and, if the order in the fragment's arguments has an
 * id, starts an OrderRejectLoader coroutine for that id.
 */
package app.navigation;

import androidx.navigation.NavController;

import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.OrderDetailFragment;
import app.ui.vm.OrderDetailVm;
import app.ui.vm.OrderRejectLoader;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class OrderRefreshDismissListener extends OnDismissListener {
  public final OrderDetailFragment fragment;

  @Override
  public void onDismiss() {
    NavController nav = fragment.nav;
    nav.navigateUp();
    Number id = fragment.getArgs().order.getId();
    if (id != null) {
      int orderId = id.intValue();
      OrderDetailVm vm = fragment.getViewModel();
      // The loader starts at once in viewModelScope, which cancels it when the view model is
      // cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
          new OrderRejectLoader(vm, orderId, null));
    }
  }

  public OrderRefreshDismissListener(OrderDetailFragment fragment) {
    this.fragment = fragment;
  }
}
