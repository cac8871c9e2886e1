/*
 * Dismiss callback that, once the dialog closes, finds the nav controller from the held view and
 * goes from the change-password screen to login.
 */
package app.navigation;

import android.view.View;

import com.eltemex.app.R;
import com.eltemex.app.listener.OnDismissListener;

import androidx.navigation.Navigation;

public final class ChangePasswordDismissListener2 extends OnDismissListener {
  public final View view;

  @Override
  public void onDismiss() {
    Navigation.findNavController(view).navigate(R.id.action_changePasswordFragment_to_loginFragment, null, null);
  }

  public ChangePasswordDismissListener2(View view) {
    this.view = view;
  }
}
