/*
 * Finds the form's views in the inflated tree, pushes view model values into the name,
 * description, kilometer and switch views, and writes user edits back through four inverse
 * listeners. setViewModel, invalidateAll and onFieldChange each set bits in mDirtyFlags under the
 * object lock. executeBindings later takes and clears those bits and updates only the views whose
 * mask they hit. The listeners are wired on the full-rebind pass that the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;

import app.ui.vm.DeliveryVm;

/**
 * Binding for the add-delivery form: name, description and kilometer inputs and the same-day
 * switch are kept in sync both ways with the view model; the two price inputs are read by the
 * fragment's own text watchers. Bits: 0x1 name, 0x2 address, 0x4 type, 0x8 enabled, 0x10 the view
 * model, 0x20 a full rebind.
 */
public class FragmentAddDeliveryBindingImpl extends FragmentAddDeliveryBinding {

    /**
     * Maps view ids to slots in the array mapBindings returns; the constructor reads the toolbar,
     * both price inputs and the save button back from slots 5 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.et_price_first, 6);
        sViewsWithIds.put(R.id.et_price_next, 7);
        sViewsWithIds.put(R.id.b_save, 8);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20; it is
     * read and written only inside synchronized blocks.
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText nameInput;
    public final TextInputEditText descriptionInput;
    public final TextInputEditText kilometerInput;
    public final SwitchCompat sameDaySwitch;

    /**
     * Copies the name input's text into viewModel.name; edits made while no view model or field is
     * present are dropped.
     */
    public InverseBindingListener nameInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            DeliveryVm viewModel = FragmentAddDeliveryBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.name != null) {
                viewModel.name.set(text);
            }
        }
    };
    public InverseBindingListener descriptionInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(descriptionInput);
            DeliveryVm viewModel = FragmentAddDeliveryBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.address != null) {
                viewModel.address.set(text);
            }
        }
    };
    public InverseBindingListener kilometerInputChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(kilometerInput);
            DeliveryVm viewModel = FragmentAddDeliveryBindingImpl.this.viewModel;
            // ViewDataBinding.parse falls back to the current value when the text is not an
            // integer: with type holding 12, typing "12a" keeps 12, and with type null the
            // fallback unboxes to 0.
            if (viewModel != null && viewModel.type != null) {
                // a cleared field leaves no kilometres (null), which the save refuses
                viewModel.type.set(text.isEmpty() ? null : ViewDataBinding.parse(text, ViewDataBinding.safeUnbox(viewModel.type.get())));
            }
        }
    };
    /**
     * Copies the switch state into viewModel.enabled whenever it is toggled.
     */
    public InverseBindingListener sameDaySwitchChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = sameDaySwitch.isChecked();
            DeliveryVm viewModel = FragmentAddDeliveryBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.enabled != null) {
                viewModel.enabled.set(checked);
            }
        }
    };

    /**
     * Asks mapBindings for 9 slots: 0 is the root layout, 1 to 4 the tagged inputs and switch, 5
     * to 8 the views listed in sViewsWithIds.
     */
    public FragmentAddDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentAddDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding registers, local ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
                , (AppCompatButton) bindings[8]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[7]
                , (Toolbar) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameInput = (TextInputEditText) bindings[1];
        this.nameInput.setTag(null);
        this.descriptionInput = (TextInputEditText) bindings[2];
        this.descriptionInput.setTag(null);
        this.kilometerInput = (TextInputEditText) bindings[3];
        this.kilometerInput.setTag(null);
        this.sameDaySwitch = (SwitchCompat) bindings[4];
        this.sameDaySwitch.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 appears in every mask in executeBindings, so the other
            // bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted, as the view model; any other id returns false so the caller knows
        // the variable was not taken.
        if (7 == variableId) {
            setViewModel((DeliveryVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DeliveryVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in all four field masks, so the next pass re-reads every field from the new
            // model and moves the registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks anything. Local ids 0 to 3 map
        // straight to bits: id 2, the type field, sets 1 << 2 = 0x4.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
            case 1:
            case 2:
            case 3:
                synchronized (this) {
                    mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DeliveryVm viewModel = this.viewModel;
        String viewModelNameGet = null;
        String viewModelAddressGet = null;
        String viewModelTypeText = null;
        boolean viewModelEnabledGet = false;

        // 0x31 is the name bit 0x1 plus 0x10 and 0x20, so the name is re-read when it changes,
        // when the model is replaced, or on a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelName = viewModel != null ? viewModel.name : null;
            // Moves the change listener for local id 0 to the current name field, or drops it when
            // there is none, so later set calls reach onFieldChange.
            updateRegistration(0, viewModelName);
            viewModelNameGet = viewModelName != null ? viewModelName.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelAddress = viewModel != null ? viewModel.address : null;
            updateRegistration(1, viewModelAddress);
            viewModelAddressGet = viewModelAddress != null ? viewModelAddress.get() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<Integer> viewModelType = viewModel != null ? viewModel.type : null;
            updateRegistration(2, viewModelType);
            Integer viewModelTypeGet = viewModelType != null ? viewModelType.get() : null;
            // A null type shows as an empty field; 15 becomes "15".
            viewModelTypeText = viewModelTypeGet == null ? "" : String.valueOf(viewModelTypeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<Boolean> viewModelEnabled = viewModel != null ? viewModel.enabled : null;
            updateRegistration(3, viewModelEnabled);
            // safeUnbox turns a missing value into false, so the switch shows off when there is no
            // model.
            viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.kilometerInput, viewModelTypeText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sameDaySwitch, viewModelEnabledGet);
        }
        // Runs only on a full rebind, so the listeners are attached on that pass rather than on
        // every model change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionInputChanged);
            TextViewBindingAdapter.setTextWatcher(this.kilometerInput, null, null, null, kilometerInputChanged);
            CompoundButtonBindingAdapter.setListeners(this.sameDaySwitch, null, sameDaySwitchChanged);
        }
    }
}
