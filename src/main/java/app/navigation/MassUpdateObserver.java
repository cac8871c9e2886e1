/*
 * Receives LiveData updates from the mass product update screen. Kind 0 toggles the progress
 * indicator. Any other kind reacts to a finished upload by opening a message dialog with a check
 * image, a success text and a close button.
 */
package app.navigation;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.MassUpdateProductFragment;

public final class MassUpdateObserver implements Observer {
    // 0 observes the loading state, any other value the upload result
    public final int kind;
    public final MassUpdateProductFragment fragment;

    public MassUpdateObserver(MassUpdateProductFragment massUpdateProductFragment, int kind) {
        this.kind = kind;
        this.fragment = massUpdateProductFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                MassUpdateProductFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                // Values on the loading stream must be non-null Booleans, since a null would fail
                // to unbox.
                if (it.booleanValue()) {
                    this$0.showProgress();
                    return;
                } else {
                    this$0.hideProgress();
                    return;
                }
            }
            default: {
                MassUpdateProductFragment this$0 = this.fragment;
                View view = this$0.getView();
                // A fragment with no view, either not created yet or already destroyed, has no
                // NavController, so the event is dropped without effect.
                NavController controller = view == null ? null : androidx.navigation.Navigation.findNavController(view);
                if (controller != null) {
                    String message = this$0.getString(R.string.message_success_upload_product);
                    String closeLabel = this$0.getString(R.string.action_close);
                    // Mask 18 is 2 + 16, so the title falls back to "" and the listener to null,
                    // while the image, message and button label given here are kept. The dialog
                    // args are turned into a Bundle and navigated to by destination id.
                    controller.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, message, closeLabel, null, 18, null).toBundle(), null);
                    return;
                }
                return;
            }
        }
    }
}
