/*
 * Observes two streams for the bank account screen, and kind, fixed at construction, picks the
 * behaviour. Kind 0 receives a Boolean and shows or hides the fragment's progress indicator. Any
 * other kind receives a String and, on each value, opens the message dialog with a check image,
 * the saved-account success text and a close button. The String itself is never read, so only the
 * arrival of a value matters.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;
import com.eltemex.app.ui.fragment.BankAccountFragment;

public final class BankAccountObserver implements Observer {

    /**
     * 0 selects the progress branch; every other value selects the success-dialog branch.
     */
    public final int kind;
    public final BankAccountFragment fragment;

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
            {
                CoreFragment fragment = (CoreFragment) this.fragment;
                Boolean isProgress = (Boolean) data;
                int i = BankAccountFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A null Boolean throws here rather than being treated as false.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isProgress, "it");
                if (isProgress.booleanValue())
                    fragment.showProgress();
                else
                    fragment.hideProgress();

                return;
            }
            default:
            {
                Fragment fragment = (Fragment) this.fragment;
                String message = (String) data;
                int i = BankAccountFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The controller is looked up from the activity's nav_host_main view rather than
                // from the fragment itself.
                NavController controller = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_main);
                String string = fragment.getString(R.string.message_success_save_bank_account);
                String string2 = fragment.getString(R.string.action_close);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.action_close)");
                controller.navigate(R.id.messageDialogFragment, new MessageDialogFragmentArgs(R.drawable.img_check, null, string, string2, null, 18, null).toBundle(), null);
                return;
            }
        }
    }

    public  BankAccountObserver(BankAccountFragment fragment, int case0) {
        this.kind = case0;
        this.fragment = fragment;
    }
}
