/*
 * Serves three screens with one class. As a LiveData observer it shows or hides the progress
 * indicator of a voucher-detail or voucher fragment. As a swipe-to-refresh listener it asks the
 * withdraws fragment's view model to refresh. Each constructor fixes kind from the fragment type
 * it receives, and target is cast back to that type when an event arrives, so an instance must
 * only be registered for the role that matches its fragment.
 */
package app.navigation;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltemex.app.ui.fragment.VoucherDetailFragment;
import com.eltemex.app.ui.fragment.VoucherFragment;
import com.eltemex.app.ui.fragment.WithdrawsFragment;

public final class FragmentEventObserver implements Observer, SwipeRefreshLayout.OnRefreshListener {
    // Tells which fragment type target holds
    public final int kind;
    /**
     * Stored as Object so that one field can hold any of the three fragment types; every cast
     * below depends on the constructor that was used.
     */
    public final Object target;

    public FragmentEventObserver(VoucherDetailFragment voucherDetailFragment) {
        this.kind = 0;
        this.target = voucherDetailFragment;
    }

    public FragmentEventObserver(VoucherFragment voucherFragment) {
        this.kind = 1;
        this.target = voucherFragment;
    }

    public FragmentEventObserver(WithdrawsFragment withdrawsFragment) {
        this.kind = 2;
        this.target = withdrawsFragment;
    }

    @Override
    public void onRefresh() {
        // The cast succeeds only for an instance built with a WithdrawsFragment; any other target
        // throws ClassCastException.
        WithdrawsFragment this$0 = (WithdrawsFragment) this.target;
        this$0.getViewModel().refresh();
    }

    @Override
    public void onChanged(Object obj) {
        // Values must be non-null Booleans: true shows the progress indicator and false hides it.
        switch (this.kind) {
            case 0: {
                VoucherDetailFragment this$0 = (VoucherDetailFragment) this.target;
                Boolean it = (Boolean) obj;
                if (it.booleanValue()) {
                    this$0.showProgress();
                    return;
                } else {
                    this$0.hideProgress();
                    return;
                }
            }
            default: {
                // An instance built with a VoucherFragment (kind 1) reaches this branch with that
                // fragment as its target.
                VoucherFragment this$0 = (VoucherFragment) this.target;
                Boolean it = (Boolean) obj;
                if (it.booleanValue()) {
                    this$0.showProgress();
                    return;
                } else {
                    this$0.hideProgress();
                    return;
                }
            }
        }
    }
}
