/*
 * Opens the picked store's screen on the nearest-store fragment's mainNav controller when
 * onDismiss is called. NearestStoreChangeObserver builds one with the picked store before showing
 * the store-change confirmation dialog.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import com.eltemex.app.R;
import com.eltemex.app.data.Store;
import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.NearestStoreFragment;

public final class StoreChangeDismissListener extends OnDismissListener {
    public final NearestStoreFragment fragment;
    public final Store store;

    public StoreChangeDismissListener(NearestStoreFragment fragment, Store store) {
        this.fragment = fragment;
        this.store = store;
    }

    @Override
    public void onDismiss() {
        NavController navController = this.fragment.mainNav;
        // mainNav is read when onDismiss runs, not at construction, so it must be set by then or
        // UninitializedPropertyAccessException is thrown.
        if (navController != null) {
            navController.navigate(R.id.storeFragment, new StoreFragmentArgs(this.store, null, true, 2, null).toBundle(), null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainNav");
            throw null;
        }
    }
}
