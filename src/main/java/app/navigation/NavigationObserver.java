/*
 * A LiveData observer that turns each emitted value into one navigation step, with the kind fixed
 * at construction choosing the destination. Some kinds ignore the value. Others cast it to a
 * String message, Order, Product or Voucher and pack it into that destination's arguments. Any
 * kind outside 0 to 22 falls to the default branch, which expects a Voucher.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.data.Order;
import com.eltemex.app.data.Product;
import com.eltemex.app.data.Voucher;

import java.io.Serializable;

public final class NavigationObserver implements Observer {
    public final int kind;
    public final NavController navController;

    @Override
    public final void onChanged(Object value) {
        // The type the value must have depends on the kind, and a value of the wrong type makes
        // the cast throw ClassCastException before navigation happens.
        switch (kind) {
            case 0: {
                navController.navigate(R.id.checkoutFragment, null, null);
                return;
            }
            case 1: {
                // Mask 27 is 1 + 2 + 8 + 16. It replaces the first, second, fourth and fifth
                // arguments with their defaults, so only the third, the emitted String, is kept
                // for the message dialog.
                navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, null, (String) value, null, null, 27, null).toBundle(), null);
                return;
            }
            case 2: {
                navController.navigate(R.id.action_checkoutCartFragment_to_checkoutDeliveryFragment, null, null);
                return;
            }
            case 3: {
                navController.navigate(R.id.action_checkoutDeliveryFragment_to_checkoutPaymentFragment, null, null);
                return;
            }
            case 4: {
                // Passes false for the verification action's flag, while the register path in kind
                // 13 passes true.
                navController.navigate(new ForgotPasswordDirections.ActionForgotPasswordToVerification(false));
                return;
            }
            case 5: {
                navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, null, (String) value, null, null, 27, null).toBundle(), null);
                return;
            }
            case 6: {
                navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, null, (String) value, null, null, 27, null).toBundle(), null);
                return;
            }
            case 7: {
                navController.navigate(R.id.action_onBoardingFragment_to_landingFragment, null, null);
                return;
            }
            case 8: {
                Order order = (Order) value;
                // Passes true as the second argument alongside the emitted order.
                navController.navigate(R.id.action_orderRepeatFragment_to_orderDetailFragment, new OrderDetailArgs(order, true).toBundle(), null);
                return;
            }
            case 9: {
                // Pops back one destination and ignores the emitted value.
                navController.navigateUp();
                return;
            }
            case 10: {
                navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, null, (String) value, null, null, 27, null).toBundle(), null);
                return;
            }
            case 11: {
                navController.navigate(R.id.checkoutFragment, null, null);
                return;
            }
            case 12: {
                navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, null, (String) value, null, null, 27, null).toBundle(), null);
                return;
            }
            case 13: {
                navController.navigate(new RegisterDirections.ActionRegisterFragmentToVerificationFragment(true));
                return;
            }
            case 14: {
                navController.navigate(R.id.action_splashFragment_to_onBoardingFragment, null, null);
                return;
            }
            case 15: {
                navController.navigate(R.id.action_splashFragment_to_dashboardFragment, null, null);
                return;
            }
            case 16: {
                navController.navigate(R.id.action_splashFragment_to_dashboardPartnerFragment, null, null);
                return;
            }
            case 17: {
                navController.navigate(R.id.action_splashFragment_to_landingFragment, null, null);
                return;
            }
            case 18: {
                Product product = (Product) value;
                // Mask 2 resets only the second argument to its default, so the emitted product is
                // kept. Kinds 19 and 20 do the same.
                navController.navigate(R.id.productDetailFragment, new ProductDetailArgs(product, null, 2, null).toBundle(), null);
                return;
            }
            case 19: {
                Product product = (Product) value;
                navController.navigate(R.id.productDetailFragment, new ProductDetailArgs(product, null, 2, null).toBundle(), null);
                return;
            }
            case 20: {
                Product product = (Product) value;
                navController.navigate(R.id.productDetailFragment, new ProductDetailArgs(product, null, 2, null).toBundle(), null);
                return;
            }
            case 21: {
                navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, null, (String) value, null, null, 27, null).toBundle(), null);
                return;
            }
            case 22: {
                navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, null, (String) value, null, null, 27, null).toBundle(), null);
                return;
            }
            default: {
                // Builds the bundle by hand instead of calling toBundle. It puts the Parcelable
                // form if Voucher is Parcelable, otherwise the Serializable form, and throws
                // UnsupportedOperationException if it is neither, in which case no navigation
                // happens.
                Voucher voucher = (Voucher) value;
                VoucherDetailFragmentArgs args = new VoucherDetailFragmentArgs(voucher);
                Bundle bundle = new Bundle();
                if (Parcelable.class.isAssignableFrom(Voucher.class)) {
                    bundle.putParcelable("detail", args.detail);
                } else {
                    if (!Serializable.class.isAssignableFrom(Voucher.class)) {
                        throw new UnsupportedOperationException(Voucher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("detail", (Serializable) (Object) args.detail);
                }
                navController.navigate(R.id.action_voucherFragment_to_voucherDetailFragment, bundle, null);
                return;
            }
        }
    }

    public NavigationObserver(NavController navController, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so navController is assigned for every kind.
        switch (kind) {
            default: {
                this.navController = navController;
            }
        }
    }
}
