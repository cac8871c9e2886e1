/*
 * When its onDismiss callback runs, this navigates from the verification screen to the
 * change-password screen, using the nav controller found from the stored view.
 */
package app.navigation;

import android.view.View;

import com.eltemex.app.R;
import com.eltemex.app.listener.OnDismissListener;

public final class ChangePasswordDismissListener extends OnDismissListener {
    public final View view;

    public ChangePasswordDismissListener(View view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        androidx.navigation.Navigation.findNavController(this.view).navigate(R.id.action_verificationFragment_to_changePasswordFragment, null, null);
    }
}
