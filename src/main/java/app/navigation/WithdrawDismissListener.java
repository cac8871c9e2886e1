/*
 * On dismissal, sends the withdraw view model's current status to the listener held in the
 * dialog's arguments, then closes the dialog.
 */
package app.navigation;

import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.WithdrawDialogFragment;

public final class WithdrawDismissListener extends OnDismissListener {
    public final WithdrawDialogFragment fragment;

    @Override
    public void onDismiss() {
        // The callback runs before dismiss(), so the arguments and view model are read first.
        this.fragment.getArgs().listener.onDataSet(this.fragment.getViewModel().status.get());
        this.fragment.dismiss();
    }

    public WithdrawDismissListener(WithdrawDialogFragment fragment) {
        this.fragment = fragment;
    }
}
