/*
 * Observable state for a close dialog: status, title, message and a close button label.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import app.common.ResourceUtil;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreVm;

public final class CloseDialogVm extends CoreVm {
    public ObservableField<Integer> status = new ObservableField<>(-1);
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> message = new ObservableField<>("");
    /**
     * The label is read from resources when the instance is created, so ResourceUtil must already
     * be usable at that point.
     */
    public ObservableField<String> closeLabel = new ObservableField<>(ResourceUtil.getString(R.string.action_close));
}
