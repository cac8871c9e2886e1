/*
 * When its dialog is dismissed, takes the id of the order in the fragment's navigation arguments
 * and, if it is present, launches OrderAcceptContinuation for that id in the view model's scope.
 */
package app.navigation;

import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.OrderDetailFragment;

import app.ui.vm.OrderAcceptContinuation;
import app.ui.vm.OrderDetailVm;

public final class OrderDetailIdDismissListener extends OnDismissListener {

    public final OrderDetailFragment fragment;

    @Override
    public void onDismiss() {
        OrderDetailFragment fragment = this.fragment;
        int i = OrderDetailFragment.DEFAULT_ID;
        Integer num = fragment.getArgs().order.getId();
        // A null id stops here, so nothing is launched for an order that has no id.
        if (num == null) return;
        num = num.intValue();

        OrderDetailFragment fragment2 = this.fragment;
        OrderDetailVm viewModel = fragment2.getViewModel();
        // Fire and forget: the coroutine runs in the view model scope and is cancelled along with
        // it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OrderAcceptContinuation(viewModel, num.intValue(), null));
    }

    public  OrderDetailIdDismissListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }
}
