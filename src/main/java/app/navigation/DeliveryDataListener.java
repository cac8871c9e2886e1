package app.navigation;

import com.eltemex.app.data.Delivery;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.DeliveriesFragment;

/**
 * Puts the delivery method saved on the add screen into the partner's list.
 */
public final class DeliveryDataListener extends OnDataSetListener {
    public final DeliveriesFragment fragment;

    public DeliveryDataListener(DeliveriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataSet(Object data) {
        fragment.getViewModel().upsertDelivery((Delivery) data);
    }
}
