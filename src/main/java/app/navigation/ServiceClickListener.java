/*
 * A click listener whose kind picks the service fragment action. Kind 0 saves pickup through the
 * view model, kinds 1 to 6 open a time picker, and any other kind saves delivery. One class serves
 * every button; each button gets its own kind.
 */
package app.navigation;

import android.view.View;

import com.eltemex.app.ui.fragment.ServiceFragment;

public final class ServiceClickListener implements View.OnClickListener {
    public final int kind;
    public final ServiceFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                fragment.getViewModel().savePickup();
                return;
            }
            case 1: {
                // Kinds 1 to 6 pass their own kind number to showTimePicker, so each of those
                // buttons opens the picker with a different identifier.
                fragment.showTimePicker(1);
                return;
            }
            case 2: {
                fragment.showTimePicker(2);
                return;
            }
            case 3: {
                fragment.showTimePicker(3);
                return;
            }
            case 4: {
                fragment.showTimePicker(4);
                return;
            }
            case 5: {
                fragment.showTimePicker(5);
                return;
            }
            case 6: {
                fragment.showTimePicker(6);
                return;
            }
            default: {
                fragment.getViewModel().saveDelivery();
                return;
            }
        }
    }

    public ServiceClickListener(ServiceFragment fragment, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so fragment is stored for every kind.
        switch (kind) {
            default: {
                this.fragment = fragment;
            }
        }
    }
}
