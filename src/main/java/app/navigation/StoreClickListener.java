/*
 * Click handler for store screen buttons, chosen by kind: 0 opens a confirm dialog to clear the
 * cart, 1 and 2 set the order type to that number, 3 reloads the store detail from the fragment's
 * args, and any other kind navigates up.
 */
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.StoreFragment;

public final class StoreClickListener implements View.OnClickListener {
  public final int kind;

  public final StoreFragment fragment;

  @Override
  public final void onClick(View view) {
    switch(kind) {
      case 0: {
        NavController nav = fragment.nav;
        String title = fragment.getString(R.string.label_title_delete_cart);
        String confirm = fragment.getString(R.string.action_delete);
        String cancel = fragment.getString(R.string.action_cancel);
        // The listener travels in the dialog's argument bundle and holds this fragment.
        ClearCartDismissListener listener = new ClearCartDismissListener(fragment);
        nav.navigate(R.id.confirmDialogFragment,
            new ConfirmDialogFragmentArgs(title, null, confirm, cancel, listener, null, false, 98, null).toBundle(), null);
        return;
      }
      case 1:
      fragment.getVm().setOrderType(1);
      return;
      case 2:
      fragment.getVm().setOrderType(2);
      return;
      case 3:
      fragment.getVm().loadStoreDetail(fragment.getArgs().store, fragment.getArgs().nearest);
      return;
      default:
      fragment.nav.navigateUp();
      return;
    }
  }

  public StoreClickListener(StoreFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }
}
