/*
 * Observes two live values of the withdraw dialog, chosen by the type given at construction. Type
 * 0 shows or hides a loading dialog from a loading flag; any other type reacts to a finished
 * withdrawal. The loading dialog is kept in the static DialogHelper.loadingDialog field, so
 * showing and hiding share state beyond this fragment. On success it opens a message dialog with a
 * check image, success text and a close label, with a WithdrawDismissListener holding the
 * fragment.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;
import app.util.DialogHelper;
import app.util.LoadingDialog;
import com.eltemex.app.R;
import com.eltemex.app.ui.fragment.WithdrawDialogFragment;

public final class WithdrawDialogObserver implements Observer {
    public final WithdrawDialogFragment fragment;
    public final int type;

    public WithdrawDialogObserver(WithdrawDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.type) {
            case 0: {
                Fragment fragment = this.fragment;
                Boolean loading = (Boolean) data;
                int defaultValue = WithdrawDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                if (loading.booleanValue()) {
                    // getContext returns null when the fragment is detached, and that null is
                    // passed on as is.
                    DialogHelper.showLoading(fragment.getContext(), R.string.message_please_wait);
                    return;
                }
                LoadingDialog loadingDialog = DialogHelper.loadingDialog;
                // Only a dialog that exists and is still showing is dismissed; one that exists but
                // is hidden stays in the static field.
                if (loadingDialog != null && loadingDialog.dialog.isShowing()) {
                    LoadingDialog activeDialog = DialogHelper.loadingDialog;
                    Intrinsics.checkNotNull(activeDialog);
                    // A failure while dismissing is caught and ignored, so the static field is
                    // still cleared afterwards.
                    try {
                        activeDialog.dialog.dismiss();
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                    }
                    // With the field cleared, a later hide finds nothing to dismiss.
                    DialogHelper.loadingDialog = null;
                    return;
                }
                return;
            }
            default: {
                WithdrawDialogFragment fragment = this.fragment;
                String result = (String) data;
                int defaultValue = WithdrawDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The message dialog opens on the activity's nav_host_main controller rather than
                // on a controller tied to this dialog fragment.
                NavController controller = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_main);
                String message = fragment.getString(R.string.message_success_withdraw);
                String closeLabel = fragment.getString(R.string.action_close);
                Intrinsics.checkNotNullExpressionValue(closeLabel, "getString(R.string.action_close)");
                WithdrawDismissListener listener = new WithdrawDismissListener(fragment);
                controller.navigate(R.id.messageDialogFragment,
                        new MessageDialogFragmentArgs(R.drawable.img_check, null, message, closeLabel, listener, 2, null).toBundle(), null);
                return;
            }
        }
    }
}
