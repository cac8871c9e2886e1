/*
 * Click handler for store screen actions, chosen by kind: 0 checks out or reports an empty cart, 1
 * opens the add-recipe screen, and any other kind opens the chat room with the store. Destinations
 * go through the main NavController passed in, except the empty-cart message, which uses the
 * fragment's own nav.
 */
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.StoreFragment;

public final class StoreActionClickListener implements View.OnClickListener {
  public final int kind;

  public final StoreFragment fragment;

  public final NavController mainNav;

  @Override
  public final void onClick(View view) {
    switch(kind) {
      case 0: {
        Integer cartCount = fragment.getVm().totalItems.get();
        // A null count counts as non-empty, so the message appears only when the count is exactly
        // 0.
        if (cartCount == null || cartCount.intValue() != 0) {
          mainNav.navigate(R.id.checkoutFragment, null, null);
        } else {
          NavController nav = fragment.nav;
          nav.navigate(R.id.messageDialogFragment,
              new MessageDialogFragmentArgs(0, null, fragment.getString(R.string.message_empty_cart), null, null, 27, null).toBundle(),
              null);
        }
        return;
      }
      case 1:
      mainNav.navigate(R.id.addRecipeFragment, new AddRecipeArgs(null, null, true).toBundle(), null);
      return;
      default: {
        Integer storeId;
        String storeName;
        mainNav.navigate(R.id.chatRoomFragment,
            new ChatRoomFragmentArgs((storeId = fragment.getVm().storeId) == null ? 0 : storeId.intValue(),
                (storeName = fragment.getVm().storeName.get()) == null ? "" : storeName).toBundle(),
            null);
        return;
      }
    }
  }

  public StoreActionClickListener(StoreFragment fragment, NavController mainNav, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.mainNav = mainNav;
  }

  public StoreActionClickListener(NavController mainNav, StoreFragment fragment) {
    // Kind 2 falls to the default branch, so this constructor always builds the chat action.
    this.kind = 2;
    this.mainNav = mainNav;
    this.fragment = fragment;
  }
}
