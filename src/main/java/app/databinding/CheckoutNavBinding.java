/*
 * Binds a four-tab checkout header to a CheckoutTypeVm: the observable type picks which of tabOne,
 * tabTwo and tabFour gets the active background, and the observable label becomes tabThree's text.
 * Setting the model, or a change in either observable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and recomputes only the outputs
 * whose inputs changed. Local field 0 tracks type and 1 tracks label, so the registration slots in
 * executeBindings must match the cases in onFieldChange.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.eltemex.app.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.vm.CheckoutTypeVm;

public class CheckoutNavBinding extends ToolbarFragmentBinding {

    // 0x1: vm.type, 0x2: vm.label, 0x4: vm, 0x8: everything
    public long mDirtyFlags = -1;

    /**
     * Maps views that carry no binding expression to their slots in the bindings array: the
     * toolbar at 5 and the checkout fragment container at 6. Slots 0 to 4 hold the root and the
     * four tabs.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nav_checkout_fragment, 6);
    }

    public final TextView tabOne;

    public final TextView tabTwo;

    public final TextView tabThree;

    public final TextView tabFour;

    public CheckoutNavBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a seven-slot array; views tagged for binding
        // fill slots 0 to 4 and sViewsWithIds fills 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CheckoutNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, for the type and label observables registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (FragmentContainerView) bindings[6]
                , (Toolbar) bindings[5]
                );

        LinearLayout root_ = (LinearLayout) bindings[0];
        root_.setTag(null);

        TextView tabOne2 = (TextView) bindings[1];
        tabOne = tabOne2;
        tabOne.setTag(null);

        TextView tabTwo2 = (TextView) bindings[2];
        tabTwo = tabTwo2;
        tabTwo.setTag(null);

        TextView tabThree2 = (TextView) bindings[3];
        tabThree = tabThree2;
        tabThree.setTag(null);

        TextView tabFour2 = (TextView) bindings[4];
        tabFour = tabFour2;
        tabFour.setTag(null);

        // Storing this binding under R.id.dataBinding lets DataBindingUtil find it from the root
        // view; invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any model or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 means everything, so the next pass recomputes both the tab backgrounds and the
            // label.
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the id of the view model variable
        if (7 == variableId) {
            // Only variable id 7 is accepted; an object that is not a CheckoutTypeVm throws
            // ClassCastException here, while null is stored as is.
            setToolbarModel((CheckoutTypeVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarModel(CheckoutTypeVm viewModel) {
        // Bit 0x4 makes both the type and label branches re-read from the new model, and
        // notifyPropertyChanged(7) tells this binding's property callbacks the variable changed.
        vm = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for vm.type, 1 for vm.label;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onFieldType((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onFieldLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFieldType(ObservableField<Integer> Type, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onFieldLabel(ObservableField<String> Label, int fieldId) {
        // Same rule as onFieldType, marking the label bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving while bindings run
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int typeValue = 0;
        boolean isTypeTwo = false;
        ObservableField<Integer> type = null;
        boolean isTypeOne = false;
        boolean isTypeThree = false;
        ObservableField<String> label = null;
        CheckoutTypeVm vm = this.vm;
        Drawable tabTwoBackground = null;
        Drawable tabOneBackground = null;
        Drawable tabFourBackground = null;
        String labelValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a type change, a new model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.type
                        type = vm.type;
                    }
                    // Moves slot 0's listener to the current vm.type, dropping any earlier one;
                    // with a null vm, type stays null, the slot is unregistered and safeUnbox then
                    // yields 0.
                    updateRegistration(0, type);


                    // read safeUnbox(vm.type.get())
                    typeValue = ViewDataBinding.safeUnbox(type != null ? type.get() : null);
                    // read vm.type.value == 2
                    isTypeTwo = (typeValue) == (2);
                    // read vm.type.value == 3
                    isTypeThree = (typeValue) == (3);
                    // read vm.type.value == 1
                    isTypeOne = (typeValue) == (1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isTypeTwo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isTypeThree) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(isTypeOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vm.type.value == 2 ? @drawable/bg_nav_active : @drawable/bg_nav
                    tabTwoBackground = ((isTypeTwo) ? (AppCompatResources.getDrawable(tabTwo.getContext(), R.drawable.bg_nav_active)) : (AppCompatResources.getDrawable(tabTwo.getContext(), R.drawable.bg_nav)));
                    // read vm.type.value == 3 ? @drawable/bg_nav_active : @drawable/bg_nav
                    tabFourBackground = ((isTypeThree) ? (AppCompatResources.getDrawable(tabFour.getContext(), R.drawable.bg_nav_active)) : (AppCompatResources.getDrawable(tabFour.getContext(), R.drawable.bg_nav)));
                    // read vm.type.value == 1 ? @drawable/bg_nav_active : @drawable/bg_nav
                    tabOneBackground = ((isTypeOne) ? (AppCompatResources.getDrawable(tabOne.getContext(), R.drawable.bg_nav_active)) : (AppCompatResources.getDrawable(tabOne.getContext(), R.drawable.bg_nav)));
            }

            // 0xe is 0x2 | 0x4 | 0x8: a label change, a new model or a full invalidate; slot 1 is
            // re-registered the same way as slot 0.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.label
                        label = vm.label;
                    }
                    updateRegistration(1, label);


                    // A null vm, field or value leaves labelValue null, and that null is still
                    // passed on to tabThree.
                    if (label != null) {
                        // read vm.label.value
                        labelValue = label.get();
                    }
            }
        }
        // Backgrounds are set only when a type-related bit was dirty, so a label-only change
        // leaves them alone. Example: type 2 gives tabTwo bg_nav_active and tabOne and tabFour
        // bg_nav; type 3 marks tabFour, not tabThree; type 0 or null marks none.
        if ((dirtyFlags & 0xdL) != 0) {

            tabOne.setBackground(tabOneBackground);
            tabTwo.setBackground(tabTwoBackground);
            tabFour.setBackground(tabFourBackground);
        }
        // tabThree shows the label text rather than a selection background.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tabThree, labelValue);
        }
    }
}
