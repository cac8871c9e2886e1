package app.navigation;

import androidx.navigation.NavController;

import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.UploadPaymentFragment;

/**
 * When the payment-sent message closes, leaves the upload screen.
 */
public final class UploadPaymentDismissListener2 extends OnDismissListener {
    public final NavController controller;

    public UploadPaymentDismissListener2(NavController controller, UploadPaymentFragment fragment) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.navigateUp();
    }
}
