/*
 * Moves from checkout to the upload-payment screen when onDismiss is called, passing the int value
 * given at construction to that screen's arguments.
 */
package app.navigation;

import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.listener.OnDismissListener;

public final class UploadPaymentDismissListener extends OnDismissListener {
    public final NavController controller;
    public final int value;

    public UploadPaymentDismissListener(NavController controller, int value) {
        this.controller = controller;
        this.value = value;
    }

    @Override
    public void onDismiss() {
        // The action id is resolved from the controller's current destination, so the controller
        // should still be on the checkout screen when this runs.
        this.controller.navigate(R.id.action_checkoutFragment_to_uploadPaymentFragment, new UploadPaymentFragmentArgs(this.value, false, 2, null).toBundle(), null);
    }
}
