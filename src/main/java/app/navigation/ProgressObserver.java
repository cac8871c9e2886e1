/*
 * Observes values for the add-recipe fragment. Kind 0 shows or hides its progress indicator from a
 * Boolean, and any other kind treats each emission as a signal to go back through the activity's
 * back press, ignoring the value.
 */
package app.navigation;

import androidx.lifecycle.Observer;

import com.eltemex.app.ui.fragment.AddRecipeFragment;

public final class ProgressObserver implements Observer {
    public final int kind;
    public final AddRecipeFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Boolean visible = (Boolean) value;
                // Unboxing makes a null emission throw NullPointerException.
                if (visible) {
                    fragment.showProgress();
                } else {
                    fragment.hideProgress();
                }
                return;
            }
            default: {
                fragment.requireActivity().onBackPressed();
                return;
            }
        }
    }

    public ProgressObserver(AddRecipeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
