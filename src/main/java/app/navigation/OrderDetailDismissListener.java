/*
 * When its dialog is dismissed, launches the ReceiveOrderTask coroutine in the order detail view
 * model's scope, so the work is cancelled if that view model is cleared.
 */
package app.navigation;

import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.OrderDetailFragment;

import app.ui.vm.OrderDetailVm;
import app.ui.vm.ReceiveOrderTask;

public final class OrderDetailDismissListener extends OnDismissListener {
    public final OrderDetailFragment fragment;

    @Override
    public void onDismiss() {
        OrderDetailFragment fragment = this.fragment;
        int i = OrderDetailFragment.DEFAULT_ID;
        OrderDetailVm viewModel = fragment.getViewModel();
        // With the default start the task is scheduled at once, and onDismiss returns without
        // waiting for it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReceiveOrderTask(viewModel, null));
    }
    public  OrderDetailDismissListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }
}
