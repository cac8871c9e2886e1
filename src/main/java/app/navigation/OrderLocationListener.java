package app.navigation;

import com.eltemex.app.data.Location;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.OrderDetailFragment;

/**
 * Takes the location picked on the set-location screen as the order's delivery location.
 */
public final class OrderLocationListener extends OnDataSetListener {
    public final OrderDetailFragment fragment;

    public OrderLocationListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataSet(Object data) {
        fragment.getViewModel().updateStoreDistance((Location) data);
    }
}
