package app.navigation;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltemex.app.ui.fragment.OrderRepeatFragment;

/**
 * Kind 0 shows or hides the progress dialog as the observed flag says; kind 1 reloads the list on a
 * pull to refresh.
 */
public final class OrderRepeatCallbacks implements Observer<Object>, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final OrderRepeatFragment fragment;

    public OrderRepeatCallbacks(OrderRepeatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        if (Boolean.TRUE.equals(value)) {
            fragment.showProgress();
        } else {
            fragment.hideProgress();
        }
    }

    @Override
    public final void onRefresh() {
        fragment.getViewModel().refresh();
    }
}
