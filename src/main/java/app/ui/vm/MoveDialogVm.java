/*
 * Observable state for a move confirmation dialog. Its button labels are resolved from resources
 * when the instance is constructed.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import app.common.ResourceUtil;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreVm;

public final class MoveDialogVm extends CoreVm {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> message = new ObservableField<>("");
    /**
     * confirmed starts false and is changed only by callers.
     */
    public ObservableField<Boolean> confirmed = new ObservableField<>(false);
    public ObservableField<String> moveLabel = new ObservableField<>(ResourceUtil.getString(R.string.action_move));
    public ObservableField<String> cancelLabel = new ObservableField<>(ResourceUtil.getString(R.string.action_cancel));
}
