/*
 * Forwards LiveData updates to a ServiceFragment, with the kind given at construction choosing the
 * reaction. Kind 0 treats the value as a loading flag and shows or hides progress. Any other kind
 * ignores the value and makes the fragment's data binding apply its pending changes at once.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.eltemex.app.ui.fragment.ServiceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceObserver implements Observer {
    // selects which of the fragment's callbacks this instance performs
    public final int kind;
    public final ServiceFragment fragment;

    public ServiceObserver(ServiceFragment serviceFragment, int i) {
        this.kind = i;
        this.fragment = serviceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only 0 is matched explicitly, so every other kind, negative values included, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                ServiceFragment serviceFragment = this.fragment;
                Boolean it = (Boolean) obj;
                int i = ServiceFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(serviceFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A null flag throws at the check above instead of counting as false.
                if (it.booleanValue()) {
                    serviceFragment.showProgress();
                    return;
                } else {
                    serviceFragment.hideProgress();
                    return;
                }
            default:
                ServiceFragment serviceFragment2 = this.fragment;
                int i2 = ServiceFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(serviceFragment2, "this$0");
                ViewDataBinding viewDataBinding = serviceFragment2.bind;
                if (viewDataBinding != null) {
                    // executePendingBindings applies queued binding updates immediately rather
                    // than on the next frame. The fragment's bind field must be set before such a
                    // value arrives, or the branch below throws.
                    viewDataBinding.executePendingBindings();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
        }
    }
}
