/*
 * Keeps the checkout fragment's view model in step with navigation. Each time the nav controller
 * changes destination, the destination id is mapped to a step number. That number is written into
 * the CheckoutTypeVm type field, so anything observing that field sees the new step.
 */
package app.navigation;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.CheckoutFragment;

import app.ui.vm.CheckoutTypeVm;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutNavigationListener implements NavController.OnDestinationChangedListener {
    public final CheckoutFragment fragment;

    public CheckoutNavigationListener(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        CheckoutFragment checkoutFragment = this.fragment;
        int i = CheckoutFragment.DEFAULT_CODE;
        // The fragment must be non-null; a null fragment fails here before the view model is
        // touched.
        Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // The cast requires the fragment's view model to be a CheckoutTypeVm; any other type
        // throws ClassCastException.
        ObservableField<Integer> observableField = ((CheckoutTypeVm) checkoutFragment.getViewModel()).type;
        int i2 = navDestination.getId();
        // Checkout step: cart is 1, delivery is 2, anything else is 3.
        int i4 = 3;
        if (i2 == R.id.checkoutCartFragment) {
            i4 = 1;
        } else if (i2 == R.id.checkoutDeliveryFragment) {
            i4 = 2;
        }
        // For example, navigating to checkoutDeliveryFragment stores 2, while any destination
        // other than cart or delivery stores 3.
        observableField.set(Integer.valueOf(i4));
    }
}
