/*
 * Tracks a wizard step and sets the next button's enabled state and label to match it.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import app.common.ResourceUtil;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreVm;

public final class StepVm extends CoreVm {
    public ObservableField<Integer> step = new ObservableField<>(0);
    public ObservableField<Boolean> nextEnabled = new ObservableField<>(false);
    public ObservableField<String> nextLabel = new ObservableField<>(ResourceUtil.getString(R.string.action_next));

    /**
     * Per step: 0 sets the next label and disables the button; 1 enables the button with the next
     * label; 2 enables it with the register label; 3 only fires onSuccess. Any other value changes
     * nothing, and any field a step does not set keeps its earlier value.
     */
    public final void onStepChanged(int step) {
        if (1 <= step && step <= 2) {
            nextEnabled.set(true);
        }
        if (0 <= step && step <= 1) {
            nextLabel.set(ResourceUtil.getString(R.string.action_next));
        }
        if (step == 3) {
            getOnSuccess().call(null);
        }
        if (step == 2) {
            nextLabel.set(ResourceUtil.getString(R.string.action_register));
        }
        if (step == 0) {
            nextEnabled.set(false);
        }
    }

    public static final class Companion {
        public Companion() {
        }

    }

    static {
        new Companion();
    }
}
