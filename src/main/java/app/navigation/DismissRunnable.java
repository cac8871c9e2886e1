/*
 * Runs one of the confirm dialog's two dismiss callbacks. Kind 0 invokes the arguments'
 * listenerCancel, any other kind invokes listener, and a null callback is skipped.
 */
package app.navigation;

import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.ConfirmDialogFragment;

public final class DismissRunnable implements Runnable {
    public final int kind;
    public final ConfirmDialogFragment fragment;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The arguments are read from the fragment when run() executes, not when this
                // runnable is created.
                OnDismissListener listenerCancel = fragment.getArgs().listenerCancel;
                if (listenerCancel != null) {
                    listenerCancel.onDismiss();
                }
                return;
            }
            default: {
                OnDismissListener listener = fragment.getArgs().listener;
                if (listener != null) {
                    listener.onDismiss();
                }
                return;
            }
        }
    }

    public DismissRunnable(ConfirmDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
