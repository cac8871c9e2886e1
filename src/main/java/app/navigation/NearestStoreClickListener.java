/*
 * Handles two clicks of the nearest-store screen, chosen by the type given at construction. Type 0
 * asks the view model to fetch stores again; any other type tries to go to checkout. Checkout
 * depends on the view model's emptyVisibility: when that view is visible, a message dialog about
 * the empty cart opens on nav instead.
 */
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.NearestStoreFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NearestStoreClickListener implements View.OnClickListener {
    public final NearestStoreFragment fragment;
    public final int type;

    public NearestStoreClickListener(NearestStoreFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NearestStoreFragment fragment = this.fragment;
                int defaultTab = NearestStoreFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().fetchStores();
                return;
            }
            default: {
                NearestStoreFragment fragment = this.fragment;
                int defaultTab = NearestStoreFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Integer visibility = fragment.getViewModel().emptyVisibility.get();
                // 0 equals View.VISIBLE, meaning the empty view is showing. A value of 8
                // (View.GONE) or null opens checkout on mainNav, while 0 opens the message dialog.
                if (visibility == null || visibility.intValue() != 0) {
                    NavController navController = fragment.mainNav;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainNav");
                        throw null;
                    }
                    // Checkout is opened with no arguments and no NavOptions.
                    navController.navigate(R.id.checkoutFragment, null, null);
                } else {
                    NavController nav = fragment.nav;
                    if (nav == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nav");
                        throw null;
                    }
                    // The message dialog goes on nav, the fragment's own controller, while
                    // checkout goes on mainNav.
                    nav.navigate(R.id.messageDialogFragment,
                            new MessageDialogFragmentArgs(0, null, fragment.getString(R.string.message_empty_cart), null, null, 27, null).toBundle(),
                            null);
                }
                return;
            }
        }
    }
}
