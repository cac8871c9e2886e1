/*
 * When its dialog is dismissed, reads the id of the order passed in the fragment's arguments and,
 * if there is one, launches OrderCancelContinuation with that id in the view model's coroutine
 * scope.
 */
package app.navigation;

import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.OrderDetailFragment;

import app.ui.vm.OrderCancelContinuation;
import app.ui.vm.OrderDetailVm;

public final class OrderDetailIdAltDismissListener extends OnDismissListener {

    public final OrderDetailFragment fragment;

    @Override
    public void onDismiss() {
        OrderDetailFragment fragment = this.fragment;
        int i = OrderDetailFragment.DEFAULT_ID;
        Integer num = fragment.getArgs().order.getId();
        // An order without an id makes the dismissal do nothing: no coroutine is launched.
        if (num == null) return;
        num = num.intValue();
        OrderDetailFragment fragment2 = this.fragment;
        OrderDetailVm viewModel = fragment2.getViewModel();
        // The listener does not wait for the result, and the coroutine ends with the view model
        // scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OrderCancelContinuation(viewModel, num.intValue(), null));
    }

    public  OrderDetailIdAltDismissListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }
}
