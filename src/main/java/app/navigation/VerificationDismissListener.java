/*
 * When its onDismiss callback runs, this navigates from the verification screen to the login
 * screen, using the nav controller found from the stored view.
 */
package app.navigation;

import android.view.View;

import com.eltemex.app.R;
import com.eltemex.app.listener.OnDismissListener;

public final class VerificationDismissListener extends OnDismissListener {
    public final View view;

    public VerificationDismissListener(View view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        androidx.navigation.Navigation.findNavController(this.view).navigate(R.id.action_verificationFragment_to_loginFragment, null, null);
    }
}
