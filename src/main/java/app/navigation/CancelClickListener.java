/*
 * Dialog button handler that cancels the dialog it belongs to; one shared INSTANCE serves every
 * caller because the class holds no state.
 */
package app.navigation;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
