/*
 * Reacts to four kinds of updates from the checkout payment view model, one instance per stream,
 * with the kind fixed by type. A Boolean toggles the progress indicator. A String error is shown
 * in a message dialog with a close button. An Integer marks a successful checkout and opens a
 * success dialog whose dismissal passes that number to UploadPaymentDismissListener. Any other
 * type rebinds the whole layout. Both dialogs are reached through the main nav host, found from
 * the activity rather than from the fragment's own view.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;
import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.CheckoutPaymentFragment;

public final class CheckoutPaymentObserver implements Observer {
    // 0: loading state, 1: error message, 2: checkout success, 3: refresh bindings
    public final int type;
    public final CheckoutPaymentFragment fragment;

    public CheckoutPaymentObserver(CheckoutPaymentFragment checkoutPaymentFragment, int type) {
        this.type = type;
        this.fragment = checkoutPaymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch returns on its own, so no case falls through into the next.
        switch (this.type) {
            case 0: {
                CheckoutPaymentFragment fragment = this.fragment;
                Boolean it = (Boolean) obj;
                int index = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    fragment.showProgress();
                    return;
                } else {
                    fragment.hideProgress();
                    return;
                }
            }
            case 1: {
                CheckoutPaymentFragment fragment = this.fragment;
                String message = (String) obj;
                int index = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(message, "it");
                // The controller is looked up on the activity by the main host id. This lookup
                // throws if that host view or its controller cannot be found.
                NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_main);
                String string = fragment.getString(R.string.action_close);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_close)");
                navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(0, null, message, string, null, 19, null).toBundle(), null);
                return;
            }
            case 2: {
                CheckoutPaymentFragment fragment = this.fragment;
                Integer num = (Integer) obj;
                int index = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int intValue = num.intValue();
                // The same controller is used to open the dialog and is also handed to the dismiss
                // listener, so the next step after the dialog runs on the main host too.
                NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_main);
                String string2 = fragment.getString(R.string.message_success_checkout);
                String string3 = fragment.getString(R.string.action_pay);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.action_pay)");
                // The checkout number from the view model is not used here. It travels with the
                // dismiss listener and is acted on only when the success dialog is dismissed.
                navController.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, string2, string3, new UploadPaymentDismissListener(navController, intValue), 2, null).toBundle(), null);
                return;
            }
            default: {
                CheckoutPaymentFragment fragment = this.fragment;
                Void value = (Void) obj;
                int index = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewDataBinding viewDataBinding = fragment.binding;
                // binding is assigned later in the fragment's lifecycle. If this update arrives
                // before then, Kotlin's uninitialized-property exception is thrown under the name
                // "bind".
                if (viewDataBinding != null) {
                    viewDataBinding.invalidateAll();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
            }
        }
    }
}
