/*
 * Handles two clicks of the voucher screen, chosen by the type given at construction. Type 0
 * launches voucher validation as a coroutine in the view model's scope; any other type asks the
 * view model to load the vouchers again.
 */
package app.navigation;

import android.view.View;

import com.eltemex.app.ui.fragment.VoucherFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.vm.VoucherValidateCoroutine;
import app.ui.vm.VoucherVm;

public final class VoucherClickListener implements View.OnClickListener {
    public final VoucherFragment fragment;
    public final int type;

    public VoucherClickListener(VoucherFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                VoucherFragment fragment = this.fragment;
                int defaultTab = VoucherFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VoucherVm viewModel = fragment.getViewModel();
                // The coroutine lives in viewModelScope, so clearing the view model cancels it.
                // onClick returns at once and reads no result here.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VoucherValidateCoroutine(viewModel, null));
                return;
            }
            default: {
                VoucherFragment fragment = this.fragment;
                int defaultTab = VoucherFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Nothing is returned to the click handler; any result is left to the view model.
                fragment.getViewModel().getVouchers();
                return;
            }
        }
    }
}
