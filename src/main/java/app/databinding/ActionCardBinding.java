/*
 * Binds a MoveDialogVm to a card with a title, a subtitle and two buttons, keeping the views in
 * step with five observable fields of the model. Field listeners and setViewModel only set bits in
 * dirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads just the fields whose bits are set, re-registers their listeners and writes the results
 * into the views. invalidateAll sets one bit that every read mask tests, so the next pass
 * refreshes everything.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.ui.vm.MoveDialogVm;

import com.eltemex.app.R;

public class ActionCardBinding extends DialogButtonsBinding  {
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Bits 0 to 4 match listener slots 0 to 4 used by updateRegistration and onFieldChange. Bit 5
     * means a new view model, and bit 6 (0x40), set only by invalidateAll, means rebind
     * everything.
     */
    private static final int TITLE = 1 << 0;
    private static final int MESSAGE = 1 << 1;
    private static final int CANCEL_LABEL = 1 << 2;
    private static final int MOVE_LABEL = 1 << 3;
    private static final int CONFIRMED = 1 << 4;
    private static final int VIEW_MODEL = 1 << 5;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x40. Every method here
     * reads or writes it inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ActionCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    /**
     * mapBindings fills five slots: 0 is the CardView root, 1 the title, 2 and 3 the buttons, and
     * 4 the subtitle. The superclass exposes the two buttons as buttonPrimary and buttonSecondary.
     */
    private ActionCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 5,
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3]);
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        // Storing this under R.id.dataBinding lets the data binding library find this binding
        // again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only variable id 7 is accepted, and its value must be a MoveDialogVm or the cast throws
     * ClassCastException. Any other id returns false, so the caller knows this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 7 :
                setViewModel((MoveDialogVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each read below re-registers its listener slot to the model's current field before reading
     * it, so a replaced or null model is also reflected in which fields are observed.
     */
    @Override
    public void executeBindings() {
        long dirtyValues;
        // Copying and zeroing the flags in one locked step means a change arriving while the views
        // are written sets its bit again and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyValues = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoveDialogVm vm = viewModel;

        String vsTitleGetValue;
        boolean titleVisible;
        String vsMessageGetValue;
        boolean messageVisible;
        String vsCancelGetValue;
        String vsMoveGetValue;
        int moveTextColor;

        // 0x7f covers bits 0 to 6. When none is set there is nothing to read, and every value
        // takes its default in the else branch.
        if ((dirtyValues & 0x7fL) != 0) {
            // 0x61 is invalidate-all, new view model or title. Example: after a change to only the
            // message, dirtyValues is 0x02, this test fails and the title is neither read nor
            // written.
            if ((dirtyValues & 0x61L) != 0) {
                ObservableField<String> vsTitle = null;
                if (vm != null) {
                    vsTitle = vm.title;
                }
                // Moves listener slot 0 onto the current title field, or drops it when the model
                // is null, so later title changes reach onFieldChange with index 0.
                updateRegistration(0, vsTitle);

                vsTitleGetValue = vsTitle != null ? vsTitle.get() : null;
                // A title counts as visible only when it is non-null and non-empty. An empty
                // string hides the view just as a missing model does.
                titleVisible = vsTitleGetValue != null && !vsTitleGetValue.isEmpty();
            } else {
                vsTitleGetValue = null;
                titleVisible = false;
            }
            if ((dirtyValues & 0x62L) != 0) {
                ObservableField<String> vsMessage = null;
                if (vm != null) {
                    vsMessage = vm.message;
                }
                updateRegistration(1, vsMessage);

                vsMessageGetValue = vsMessage != null ? vsMessage.get() : null;
                messageVisible = vsMessageGetValue != null && !vsMessageGetValue.isEmpty();
            } else {
                vsMessageGetValue = null;
                messageVisible = false;
            }
            // 0x64 is invalidate-all, view model or cancel label. The value becomes the primary
            // button's text.
            if ((dirtyValues & 0x64L) != 0) {
                ObservableField<String> vsCancel = null;
                if (vm != null) {
                    vsCancel = vm.cancelLabel;
                }
                updateRegistration(2, vsCancel);

                vsCancelGetValue = vsCancel != null ? vsCancel.get() : null;
            } else {
                vsCancelGetValue = null;
            }
            // 0x68 is invalidate-all, view model or move label. The value becomes the secondary
            // button's text.
            if ((dirtyValues & 0x68L) != 0) {
                ObservableField<String> vsMove = null;
                if (vm != null) {
                    vsMove = vm.moveLabel;
                }
                updateRegistration(3, vsMove);

                vsMoveGetValue = vsMove != null ? vsMove.get() : null;
            } else {
                vsMoveGetValue = null;
            }
            long confirmedDirty = dirtyValues & 0x70L;
            if (confirmedDirty != 0) {
                ObservableField<Boolean> vsConfirmed = null;
                if (vm != null) {
                    vsConfirmed = vm.confirmed;
                }
                updateRegistration(4, vsConfirmed);

                // safeUnbox turns a null field or null value into false, so without a model the
                // button keeps the normal colour.
                boolean confirmed = ViewDataBinding.safeUnbox(vsConfirmed != null ? vsConfirmed.get() : null);
                if (confirmedDirty != 0) {
                    // Marks which colour branch was taken
                    dirtyValues |= confirmed ? 256L : 128L;
                }
                // Example: confirmed true picks R.color.red, and false or null picks
                // R.color.colorPrimary. The colour is resolved through the secondary button's
                // context.
                moveTextColor = ViewDataBinding.getColorFromResource(buttonSecondary, confirmed ? R.color.red : R.color.colorPrimary);
            } else {
                moveTextColor = 0;
            }
        } else {
            vsMessageGetValue = null;
            vsTitleGetValue = null;
            titleVisible = false;
            moveTextColor = 0;
            vsCancelGetValue = null;
            messageVisible = false;
            vsMoveGetValue = null;
        }
        // The writes reuse the same masks as the reads, so a view is only touched when the value
        // feeding it was just recomputed.
        if ((dirtyValues & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.buttonPrimary, vsCancelGetValue);
        }
        if ((dirtyValues & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.buttonSecondary, vsMoveGetValue);
        }
        if ((dirtyValues & 0x70L) != 0) {
            this.buttonSecondary.setTextColor(moveTextColor);
        }
        if ((dirtyValues & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, vsTitleGetValue);
            ViewBindingAdapter.setVisible(this.titleView, titleVisible);
        }
        if ((dirtyValues & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, vsMessageGetValue);
            ViewBindingAdapter.setVisible(this.subtitleView, messageVisible);
        }
    }

    /**
     * True while any dirty bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x40 rather than ORing. Every read mask in executeBindings contains
     * that bit, so the next pass re-reads all five fields and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * indexChange is the listener slot set in executeBindings: 0 title, 1 message, 2 cancel label,
     * 3 move label, 4 confirmed. An unknown index returns false.
     */
    @Override
    public boolean onFieldChange(int indexChange, Object object, int parentChanged) {
        boolean valueChanged = false;
        switch (indexChange) {
        case 0 :
            valueChanged = onChangeVmTitle((ObservableField<String>) object, parentChanged);
            break;
        case 1 :
            valueChanged = onChangeVmMessage((ObservableField<String>) object, parentChanged);
            break;
        case 2 :
            valueChanged = onChangeVmCancelLabel((ObservableField<String>) object, parentChanged);
            break;
        case 3 :
            valueChanged = onChangeVmMoveLabel((ObservableField<String>) object, parentChanged);
            break;
        case 4 :
            valueChanged = onChangeVmConfirmed((ObservableField<Boolean>) object, parentChanged);
            break;
        }
        return valueChanged;
    }

    /**
     * Each handler marks only its own bit, and only for property id 0. Any other id returns false,
     * and the change is ignored.
     */
    private boolean onChangeVmConfirmed(ObservableField<Boolean> vmConfirmed, int parentChanged) {
        switch (parentChanged) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= CONFIRMED;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeVmMoveLabel(ObservableField<String> vmMoveLabel, int parentChanged) {
        switch (parentChanged) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= MOVE_LABEL;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeVmTitle(ObservableField<String> vmTitle, int parentChanged) {
        switch (parentChanged) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= TITLE;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeVmMessage(ObservableField<String> vmMessage, int parentChanged) {
        switch (parentChanged) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= MESSAGE;
                }
                return true;
            default:
                return false;
        }
    }
    private boolean onChangeVmCancelLabel(ObservableField<String> vmCancelLabel, int parentChanged) {
        switch (parentChanged) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= CANCEL_LABEL;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * VIEW_MODEL is in every read mask, so the next pass re-reads all fields from the new model. A
     * null model unregisters all five listeners and clears the texts. notifyPropertyChanged(7)
     * tells observers of this binding that variable 7 changed, and requestRebind schedules the
     * pass.
     */
    @Override
    public void setViewModel(MoveDialogVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= VIEW_MODEL;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
