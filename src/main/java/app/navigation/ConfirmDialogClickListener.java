/*
 * Handles the two buttons of a confirmation dialog; the type given at construction picks the
 * behaviour. Type 0 is one button and any other value is the other. Both dismiss the dialog and
 * then post a DismissRunnable to the main thread, with argument 1 for type 0 and 0 otherwise.
 */
package app.navigation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.eltemex.app.ui.fragment.ConfirmDialogFragment;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final ConfirmDialogFragment fragment;
    public final int type;

    public ConfirmDialogClickListener(ConfirmDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ConfirmDialogFragment fragment = this.fragment;
                int defaultTab = ConfirmDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                // Posting defers the DismissRunnable to a later main-thread message, so it runs
                // after dismiss and after this click callback has returned.
                new Handler(Looper.getMainLooper()).post(new DismissRunnable(fragment, 1));
                return;
            }
            default: {
                ConfirmDialogFragment fragment = this.fragment;
                int defaultTab = ConfirmDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                new Handler(Looper.getMainLooper()).post(new DismissRunnable(fragment, 0));
                return;
            }
        }
    }
}
