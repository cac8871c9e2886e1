/*
 * When a dialog on the order detail screen is dismissed, this moves to the upload-payment screen
 * for the stored orderId through the fragment's NavController.
 */
package app.navigation;

import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.OrderDetailFragment;

public final class OrderUploadPaymentListener extends OnDismissListener {
    public final OrderDetailFragment fragment;
    public final int orderId;

    @Override
    public void onDismiss() {
        NavController nav = fragment.nav;
        // Mask 2 gives the boolean argument its declared default instead of the false passed here.
        nav.navigate(R.id.action_orderDetailFragment_to_uploadPaymentFragment,
                new UploadPaymentFragmentArgs(orderId, false, 2, null).toBundle(), null);
    }

    public OrderUploadPaymentListener(OrderDetailFragment fragment, int orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }
}
