/*
 * Dismiss callback that goes back one step by calling navigateUp on the NavController given at
 * construction.
 */
package app.navigation;

import androidx.navigation.NavController;

import com.eltemex.app.listener.OnDismissListener;

public final class NavigateUpDismissListener extends OnDismissListener {
  public final NavController navController;

  public NavigateUpDismissListener(NavController navController) {
    this.navController = navController;
  }

  @Override
  public void onDismiss() {
    navController.navigateUp();
  }
}
