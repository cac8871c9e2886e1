/*
 * Routes clicks from several controls on the checkout payment screen to that screen's view model.
 * Each control gets its own listener instance, with the type chosen at construction. Types 0 and 1
 * both reload the delivery method, 2 and 3 both reload bank info, 4 starts the vouchers coroutine,
 * and any other value starts the validation coroutine. The coroutines run in the view model's
 * scope, so they are tied to that view model's life, not to the view's.
 */
package app.navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.vm.CheckoutPaymentVm;
import app.ui.vm.CheckoutValidateCoroutine;
import app.ui.vm.CheckoutVouchersCoroutine;
import com.eltemex.app.ui.fragment.CheckoutPaymentFragment;

public final class CheckoutPaymentClickListener implements View.OnClickListener {
    // Selects which of the payment screen's buttons this listener serves
    public final int type;
    public final CheckoutPaymentFragment fragment;

    public CheckoutPaymentClickListener(CheckoutPaymentFragment checkoutPaymentFragment, int type) {
        this.type = type;
        this.fragment = checkoutPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        // Pairs of types lead to the same action, so two controls can share behavior while keeping
        // separate listeners. An unknown type is not ignored; it falls into the validation branch.
        switch (this.type) {
            case 0: {
                CheckoutPaymentFragment fragment = this.fragment;
                int index = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().loadDeliveryMethod();
                break;
            }
            case 1: {
                CheckoutPaymentFragment fragment = this.fragment;
                int index = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().loadDeliveryMethod();
                break;
            }
            case 2: {
                CheckoutPaymentFragment fragment = this.fragment;
                int index = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().loadBankInfo();
                break;
            }
            case 3: {
                CheckoutPaymentFragment fragment = this.fragment;
                int index = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().loadBankInfo();
                break;
            }
            case 4: {
                CheckoutPaymentFragment fragment = this.fragment;
                int index = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CheckoutPaymentVm viewModel = fragment.getViewModel();
                // launch with EmptyCoroutineContext and CoroutineStart.DEFAULT schedules the
                // coroutine at once on the scope's own dispatcher and returns without waiting. A
                // second click therefore starts a second run.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckoutVouchersCoroutine(viewModel, null));
                break;
            }
            default: {
                CheckoutPaymentFragment fragment = this.fragment;
                int index = CheckoutPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CheckoutPaymentVm viewModel = fragment.getViewModel();
                // This is the fallback for every type above 4, so a negative or mistyped code also
                // triggers validation.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckoutValidateCoroutine(viewModel, null));
                break;
            }
        }
    }
}
