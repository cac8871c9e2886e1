/*
 * Click handler shared by several profile-edit buttons, where the kind given at construction picks
 * the action: 0 and 1 request permissions, while 2 and any other value validate through the view
 * model.
 */
package app.navigation;

import android.view.View;

import com.eltemex.app.ui.fragment.ProfileEditFragment;

public final class ProfileEditClickListener implements View.OnClickListener {
  public final int kind;

  public final ProfileEditFragment fragment;

  @Override
  public final void onClick(View view) {
    switch(kind) {
      case 0:
      fragment.requestPermissions();
      return;
      case 1:
      fragment.requestPermissions();
      return;
      case 2:
      fragment.getViewModel().validate();
      return;
      default:
      fragment.getViewModel().validate();
      return;
    }
  }

  public ProfileEditClickListener(ProfileEditFragment fragment,
      int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
