/*
 * Binds a PersonalShopperServiceVm to a form with seven day checkboxes and two text inputs, in
 * both directions. From model to view, each dayFlags entry 0–6 and storeService is an observable
 * registered in a local slot; a change sets a dirty bit, and executeBindings refreshes only the
 * affected views. From view to model, each checkbox has an InverseBindingListener that writes its
 * checked state back into dayFlags. That change returns through the same dirty bit without
 * toggling the box again. Bit 0x100 marks a new model and 0x200 a full invalidation, and every
 * group mask includes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.data.OperationalHour;
import com.eltemex.app.data.StoreService;

import app.ui.vm.PersonalShopperServiceVm;

import java.util.ArrayList;

public class PersonalShopperHoursBinding extends EditFormBinding  {

    /**
     * These views have ids but no binding expressions. mapBindings puts the toolbar in slot 10 and
     * the save button in slot 11 so the constructor can pass them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eltemex.app.R.id.toolbar, 10);
        sViewsWithIds.put(com.eltemex.app.R.id.b_save, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final CheckBox dayCheckBox0;
    @androidx.annotation.NonNull
    public final CheckBox dayCheckBox1;
    @androidx.annotation.NonNull
    public final CheckBox dayCheckBox2;
    @androidx.annotation.NonNull
    public final CheckBox dayCheckBox3;
    @androidx.annotation.NonNull
    public final CheckBox dayCheckBox4;
    @androidx.annotation.NonNull
    public final CheckBox dayCheckBox5;
    @androidx.annotation.NonNull
    public final CheckBox dayCheckBox6;
    /**
     * Runs whenever dayCheckBox0's checked state changes, whether from a user toggle or from
     * setChecked, once setListeners has attached it. It copies the new state into
     * formModel.dayFlags.get(0). It reads mFormModel at call time, so it always writes into the
     * current model, and it does nothing if the model, the list or the entry is null.
     */
    public InverseBindingListener dayCheckBox0androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.dayFlags.get(0)
            boolean callbackArg_0 = dayCheckBox0.isChecked();
            // formModel
            PersonalShopperServiceVm formModel = mFormModel;
            // formModel.dayFlags
            ArrayList<ObservableField<Boolean>> dayFlagsFormModel = null;
            // formModel.dayFlags.get(0) != null
            boolean dayFlagsFormModelGet0JavaLangObjectNull = false;
            // formModel != null
            boolean formModelJavaLangObjectNull1 = false;
            // formModel.dayFlags.get(0)
            ObservableField<Boolean> dayFlagsFormModelGet0 = null;
            // formModel.dayFlags != null
            boolean dayFlagsFormModelJavaLangObjectNull = false;

            // Each null check guards the next read, so a model without dayFlags, or with a null
            // entry 0, is skipped silently.
            formModelJavaLangObjectNull1 = (formModel) != (null);
            if (formModelJavaLangObjectNull1) {

                dayFlagsFormModel = formModel.dayFlags;

                dayFlagsFormModelJavaLangObjectNull = (dayFlagsFormModel) != (null);
                if (dayFlagsFormModelJavaLangObjectNull) {

                    // ArrayList.get throws IndexOutOfBoundsException when the index is past the
                    // end, so dayFlags must hold at least one entry for this box.
                    dayFlagsFormModelGet0 = dayFlagsFormModel.get(0);

                    dayFlagsFormModelGet0JavaLangObjectNull = (dayFlagsFormModelGet0) != (null);
                    if (dayFlagsFormModelGet0JavaLangObjectNull) {

                        // ObservableField.set notifies only when the value differs. Writing back
                        // the state that setChecked just applied therefore starts no new rebind,
                        // while a real toggle reaches slot 0 and sets bit 0x1.
                        dayFlagsFormModelGet0.set(((callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the day-0 listener, but for dayCheckBox1 and dayFlags.get(1). The written field is
     * watched at slot 1, so a toggle sets bit 0x2.
     */
    public InverseBindingListener dayCheckBox1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.dayFlags.get(1)
            boolean callbackArg_0 = dayCheckBox1.isChecked();
            // formModel
            PersonalShopperServiceVm formModel = mFormModel;
            // formModel.dayFlags
            ArrayList<ObservableField<Boolean>> dayFlagsFormModel = null;
            // formModel.dayFlags.get(1) != null
            boolean dayFlagsFormModelGet1JavaLangObjectNull = false;
            // formModel != null
            boolean formModelJavaLangObjectNull1 = false;
            // formModel.dayFlags.get(1)
            ObservableField<Boolean> dayFlagsFormModelGet1 = null;
            // formModel.dayFlags != null
            boolean dayFlagsFormModelJavaLangObjectNull = false;

            formModelJavaLangObjectNull1 = (formModel) != (null);
            if (formModelJavaLangObjectNull1) {

                dayFlagsFormModel = formModel.dayFlags;

                dayFlagsFormModelJavaLangObjectNull = (dayFlagsFormModel) != (null);
                if (dayFlagsFormModelJavaLangObjectNull) {

                    dayFlagsFormModelGet1 = dayFlagsFormModel.get(1);

                    dayFlagsFormModelGet1JavaLangObjectNull = (dayFlagsFormModelGet1) != (null);
                    if (dayFlagsFormModelGet1JavaLangObjectNull) {

                        dayFlagsFormModelGet1.set(((callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes dayCheckBox2 into dayFlags.get(2). That field is watched at slot 6, so a toggle sets
     * bit 0x40, not 0x4.
     */
    public InverseBindingListener dayCheckBox2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.dayFlags.get(2)
            boolean callbackArg_0 = dayCheckBox2.isChecked();
            // formModel
            PersonalShopperServiceVm formModel = mFormModel;
            // formModel.dayFlags
            ArrayList<ObservableField<Boolean>> dayFlagsFormModel = null;
            // formModel.dayFlags.get(2) != null
            boolean dayFlagsFormModelGet2JavaLangObjectNull = false;
            // formModel != null
            boolean formModelJavaLangObjectNull1 = false;
            // formModel.dayFlags.get(2)
            ObservableField<Boolean> dayFlagsFormModelGet2 = null;
            // formModel.dayFlags != null
            boolean dayFlagsFormModelJavaLangObjectNull = false;

            formModelJavaLangObjectNull1 = (formModel) != (null);
            if (formModelJavaLangObjectNull1) {

                dayFlagsFormModel = formModel.dayFlags;

                dayFlagsFormModelJavaLangObjectNull = (dayFlagsFormModel) != (null);
                if (dayFlagsFormModelJavaLangObjectNull) {

                    dayFlagsFormModelGet2 = dayFlagsFormModel.get(2);

                    dayFlagsFormModelGet2JavaLangObjectNull = (dayFlagsFormModelGet2) != (null);
                    if (dayFlagsFormModelGet2JavaLangObjectNull) {

                        dayFlagsFormModelGet2.set(((callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes dayCheckBox3 into dayFlags.get(3), which is watched at slot 7 with bit 0x80.
     */
    public InverseBindingListener dayCheckBox3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.dayFlags.get(3)
            boolean callbackArg_0 = dayCheckBox3.isChecked();
            // formModel
            PersonalShopperServiceVm formModel = mFormModel;
            // formModel.dayFlags
            ArrayList<ObservableField<Boolean>> dayFlagsFormModel = null;
            // formModel.dayFlags.get(3) != null
            boolean dayFlagsFormModelGet3JavaLangObjectNull = false;
            // formModel != null
            boolean formModelJavaLangObjectNull1 = false;
            // formModel.dayFlags.get(3)
            ObservableField<Boolean> dayFlagsFormModelGet3 = null;
            // formModel.dayFlags != null
            boolean dayFlagsFormModelJavaLangObjectNull = false;

            formModelJavaLangObjectNull1 = (formModel) != (null);
            if (formModelJavaLangObjectNull1) {

                dayFlagsFormModel = formModel.dayFlags;

                dayFlagsFormModelJavaLangObjectNull = (dayFlagsFormModel) != (null);
                if (dayFlagsFormModelJavaLangObjectNull) {

                    dayFlagsFormModelGet3 = dayFlagsFormModel.get(3);

                    dayFlagsFormModelGet3JavaLangObjectNull = (dayFlagsFormModelGet3) != (null);
                    if (dayFlagsFormModelGet3JavaLangObjectNull) {

                        dayFlagsFormModelGet3.set(((callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes dayCheckBox4 into dayFlags.get(4), which is watched at slot 4 with bit 0x10.
     */
    public InverseBindingListener dayCheckBox4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.dayFlags.get(4)
            boolean callbackArg_0 = dayCheckBox4.isChecked();
            // formModel
            PersonalShopperServiceVm formModel = mFormModel;
            // formModel.dayFlags
            ArrayList<ObservableField<Boolean>> dayFlagsFormModel = null;
            // formModel.dayFlags.get(4) != null
            boolean dayFlagsFormModelGet4JavaLangObjectNull = false;
            // formModel != null
            boolean formModelJavaLangObjectNull1 = false;
            // formModel.dayFlags.get(4)
            ObservableField<Boolean> dayFlagsFormModelGet4 = null;
            // formModel.dayFlags != null
            boolean dayFlagsFormModelJavaLangObjectNull = false;

            formModelJavaLangObjectNull1 = (formModel) != (null);
            if (formModelJavaLangObjectNull1) {

                dayFlagsFormModel = formModel.dayFlags;

                dayFlagsFormModelJavaLangObjectNull = (dayFlagsFormModel) != (null);
                if (dayFlagsFormModelJavaLangObjectNull) {

                    dayFlagsFormModelGet4 = dayFlagsFormModel.get(4);

                    dayFlagsFormModelGet4JavaLangObjectNull = (dayFlagsFormModelGet4) != (null);
                    if (dayFlagsFormModelGet4JavaLangObjectNull) {

                        dayFlagsFormModelGet4.set(((callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes dayCheckBox5 into dayFlags.get(5), which is watched at slot 5 with bit 0x20.
     */
    public InverseBindingListener dayCheckBox5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.dayFlags.get(5)
            boolean callbackArg_0 = dayCheckBox5.isChecked();
            // formModel
            PersonalShopperServiceVm formModel = mFormModel;
            // formModel.dayFlags
            ArrayList<ObservableField<Boolean>> dayFlagsFormModel = null;
            // formModel.dayFlags.get(5) != null
            boolean dayFlagsFormModelGet5JavaLangObjectNull = false;
            // formModel != null
            boolean formModelJavaLangObjectNull1 = false;
            // formModel.dayFlags.get(5)
            ObservableField<Boolean> dayFlagsFormModelGet5 = null;
            // formModel.dayFlags != null
            boolean dayFlagsFormModelJavaLangObjectNull = false;

            formModelJavaLangObjectNull1 = (formModel) != (null);
            if (formModelJavaLangObjectNull1) {

                dayFlagsFormModel = formModel.dayFlags;

                dayFlagsFormModelJavaLangObjectNull = (dayFlagsFormModel) != (null);
                if (dayFlagsFormModelJavaLangObjectNull) {

                    dayFlagsFormModelGet5 = dayFlagsFormModel.get(5);

                    dayFlagsFormModelGet5JavaLangObjectNull = (dayFlagsFormModelGet5) != (null);
                    if (dayFlagsFormModelGet5JavaLangObjectNull) {

                        dayFlagsFormModelGet5.set(((callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes dayCheckBox6 into dayFlags.get(6), which is watched at slot 3 with bit 0x8.
     */
    public InverseBindingListener dayCheckBox6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formModel.dayFlags.get(6)
            boolean callbackArg_0 = dayCheckBox6.isChecked();
            // formModel
            PersonalShopperServiceVm formModel = mFormModel;
            // formModel.dayFlags
            ArrayList<ObservableField<Boolean>> dayFlagsFormModel = null;
            // formModel.dayFlags.get(6) != null
            boolean dayFlagsFormModelGet6JavaLangObjectNull = false;
            // formModel != null
            boolean formModelJavaLangObjectNull1 = false;
            // formModel.dayFlags.get(6)
            ObservableField<Boolean> dayFlagsFormModelGet6 = null;
            // formModel.dayFlags != null
            boolean dayFlagsFormModelJavaLangObjectNull = false;

            formModelJavaLangObjectNull1 = (formModel) != (null);
            if (formModelJavaLangObjectNull1) {

                dayFlagsFormModel = formModel.dayFlags;

                dayFlagsFormModelJavaLangObjectNull = (dayFlagsFormModel) != (null);
                if (dayFlagsFormModelJavaLangObjectNull) {

                    // Index 6 is the highest any listener or read block uses, so the form works
                    // fully only when dayFlags holds at least seven entries.
                    dayFlagsFormModelGet6 = dayFlagsFormModel.get(6);

                    dayFlagsFormModelGet6JavaLangObjectNull = (dayFlagsFormModelGet6) != (null);
                    if (dayFlagsFormModelGet6JavaLangObjectNull) {

                        dayFlagsFormModelGet6.set(((callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flags
    public long dirtyFlags = -1L;

    /**
     * Fills a twelve-slot array from the tagged views plus the two id-only views in sViewsWithIds,
     * then hands it to the private constructor.
     */
    public PersonalShopperHoursBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, slots 1 and 2 are the two text inputs given to the base
     * class, 3–9 are dayCheckBox0 to dayCheckBox6 in order, 10 is the toolbar and 11 the save
     * button. The 8 is how many observables this binding can watch at once. Clearing tags removes
     * the markers mapBindings searched for, and root is tagged so DataBindingUtil.getBinding can
     * find this binding.
     */
    private PersonalShopperHoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (AppCompatButton) bindings[11]
            , (Toolbar) bindings[10]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.dayCheckBox0 = (CheckBox) bindings[3];
        this.dayCheckBox0.setTag(null);
        this.dayCheckBox1 = (CheckBox) bindings[4];
        this.dayCheckBox1.setTag(null);
        this.dayCheckBox2 = (CheckBox) bindings[5];
        this.dayCheckBox2.setTag(null);
        this.dayCheckBox3 = (CheckBox) bindings[6];
        this.dayCheckBox3.setTag(null);
        this.dayCheckBox4 = (CheckBox) bindings[7];
        this.dayCheckBox4.setTag(null);
        this.dayCheckBox5 = (CheckBox) bindings[8];
        this.dayCheckBox5.setTag(null);
        this.dayCheckBox6 = (CheckBox) bindings[9];
        this.dayCheckBox6.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        root.setTag(com.eltemex.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing other bits. Every mask in
                // executeBindings includes 0x200, so nothing pending is lost. 0x200 is also the
                // only bit that attaches the checkbox listeners.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setFormModel((PersonalShopperServiceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormModel(@androidx.annotation.Nullable PersonalShopperServiceVm FormModel) {
        // Storing first, then setting bit 0x100, makes the next pass read every group from the new
        // model and move all eight registrations to its observables. notifyPropertyChanged informs
        // outside observers, and requestRebind schedules the pass.
        this.mFormModel = FormModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // local field ids 0, 1 and 3-7 watch day flags, 2 watches the store service
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the order in which executeBindings registers them, so a slot number is not
        // a day index. Slot 3 is day 6, 4 is day 4, 5 is day 5, 6 is day 2 and 7 is day 3.
        switch (localFieldId) {
            case 0 :
                return onChangeFormModelDayFlagsIndex0(((ObservableField<Boolean>) object), fieldId);
            case 1 :
                return onChangeFormModelDayFlagsIndex1(((ObservableField<Boolean>) object), fieldId);
            case 2 :
                return onChangeFormModelStoreServiceStoreService(((ObservableField<StoreService>) object), fieldId);
            case 3 :
                return onChangeFormModelDayFlagsIndex6(((ObservableField<Boolean>) object), fieldId);
            case 4 :
                return onChangeFormModelDayFlagsIndex4(((ObservableField<Boolean>) object), fieldId);
            case 5 :
                return onChangeFormModelDayFlagsIndex5(((ObservableField<Boolean>) object), fieldId);
            case 6 :
                return onChangeFormModelDayFlagsIndex2(((ObservableField<Boolean>) object), fieldId);
            case 7 :
                return onChangeFormModelDayFlagsIndex3(((ObservableField<Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeFormModelDayFlagsIndex0(ObservableField<Boolean> FormModelDayFlagsIndex0, int fieldId) {
        // Only whole-object notifications (fieldId 0, which ObservableField.set sends) set the
        // bit. Any other property id is ignored and returns false. The handlers below keep the
        // same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelDayFlagsIndex1(ObservableField<Boolean> FormModelDayFlagsIndex1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both text inputs together, because they come from the same storeService
     * value.
     */
    private boolean onChangeFormModelStoreServiceStoreService(ObservableField<StoreService> FormModelStoreServiceStoreService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds day index 6, so its bit 0x8 drives dayCheckBox6 through the 0x308 mask.
     */
    private boolean onChangeFormModelDayFlagsIndex6(ObservableField<Boolean> FormModelDayFlagsIndex6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelDayFlagsIndex4(ObservableField<Boolean> FormModelDayFlagsIndex4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelDayFlagsIndex5(ObservableField<Boolean> FormModelDayFlagsIndex5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds day index 2, so its bit 0x40 drives dayCheckBox2 through the 0x340 mask.
     */
    private boolean onChangeFormModelDayFlagsIndex2(ObservableField<Boolean> FormModelDayFlagsIndex2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormModelDayFlagsIndex3(ObservableField<Boolean> FormModelDayFlagsIndex3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives mid-pass sets a
            // fresh bit and schedules another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The Boolean locals are numbered in reading order, not by day. Boolean0 is index 0,
        // Boolean1 is 1, Boolean2 is 6, Boolean3 is 4, Boolean4 is 5, Boolean5 is 2 and Boolean6
        // is 3. Each defaults to false, which safeUnbox also returns for a null value.
        boolean formModelDayFlagsBoolean0 = false;
        ObservableField<Boolean> formModelDayFlagsIndex6 = null;
        ObservableField<Boolean> formModelDayFlagsIndex4 = null;
        ObservableField<Boolean> formModelDayFlagsIndex5 = null;
        ObservableField<Boolean> formModelDayFlagsIndex2 = null;
        ObservableField<Boolean> formModelDayFlagsIndex3 = null;
        ObservableField<Boolean> formModelDayFlagsIndex0 = null;
        ObservableField<Boolean> formModelDayFlagsIndex1 = null;
        java.lang.String formModelStoreServiceEndHour = null;
        boolean formModelDayFlagsBoolean1 = false;
        boolean formModelDayFlagsBoolean2 = false;
        java.lang.String formModelStoreServiceStartHour = null;
        ObservableField<StoreService> formModelStoreService = null;
        boolean formModelDayFlagsBoolean3 = false;
        boolean formModelDayFlagsBoolean4 = false;
        ArrayList<ObservableField<Boolean>> formModelDayFlags = null;
        boolean formModelDayFlagsBoolean5 = false;
        boolean formModelDayFlagsBoolean6 = false;
        // formModel
        PersonalShopperServiceVm formModel = mFormModel;
        // formModel.storeService.get()
        StoreService formModelStoreServiceStoreService = null;
        // formModel.storeService.get().personalShopper
        OperationalHour formModelStoreServiceStoreServicePersonalShopper = null;

        // 0x3ff is the union of all ten bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is 0x300 plus its own bit, so a new model or an invalidation reads
            // every group while one flag change reads only its own. For example, toggling day 2
            // sets 0x40: 0x40 & 0x301 is 0 but 0x40 & 0x340 is 0x40, so only the index-2 block
            // runs.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (formModel != null) {
                        // read formModel.dayFlags
                        formModelDayFlags = formModel.dayFlags;
                    }


                    if (formModelDayFlags != null) {
                        // read formModel.dayFlags.get(0)
                        formModelDayFlagsIndex0 = formModelDayFlags.get(0);
                    }
                    // Re-registering slot 0 moves its listener to the current entry and drops the
                    // previous one. With a null entry, the slot ends up watching nothing.
                    updateRegistration(0, formModelDayFlagsIndex0);
                    // read formModel.dayFlags.get(0).get()
                    formModelDayFlagsBoolean0 = ViewDataBinding.safeUnbox((java.lang.Boolean) (formModelDayFlagsIndex0 != null ? formModelDayFlagsIndex0.get() : null));
            }
            // formModel.dayFlags is re-read in every block because a block runs only when its own
            // bits are set, so none can rely on another having filled the local.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (formModel != null) {
                        // read formModel.dayFlags
                        formModelDayFlags = formModel.dayFlags;
                    }


                    if (formModelDayFlags != null) {
                        // read formModel.dayFlags.get(1)
                        formModelDayFlagsIndex1 = formModelDayFlags.get(1);
                    }
                    updateRegistration(1, formModelDayFlagsIndex1);
                    // read formModel.dayFlags.get(1).get()
                    formModelDayFlagsBoolean1 = ViewDataBinding.safeUnbox((java.lang.Boolean) (formModelDayFlagsIndex1 != null ? formModelDayFlagsIndex1.get() : null));
            }
            // Only the storeService field itself is observed. Editing the StoreService or its
            // personal-shopper hours in place does not reach the inputs until storeService is set
            // again, the model is replaced or everything is invalidated. A null at any step leaves
            // both hour strings null.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (formModel != null) {
                        // read formModel.storeService
                        formModelStoreService = formModel.storeService;
                    }
                    updateRegistration(2, formModelStoreService);


                    if (formModelStoreService != null) {
                        // read formModel.storeService.get()
                        formModelStoreServiceStoreService = formModelStoreService.get();
                    }
                    if (formModelStoreServiceStoreService != null) {
                        // read formModel.storeService.get().personalShopper
                        formModelStoreServiceStoreServicePersonalShopper = formModelStoreServiceStoreService.getPersonalShopper();
                    }
                    if (formModelStoreServiceStoreServicePersonalShopper != null) {
                        // read formModel.storeService.get().personalShopper.startHour
                        formModelStoreServiceStartHour = formModelStoreServiceStoreServicePersonalShopper.getStartHour();
                        // read formModel.storeService.get().personalShopper.endHour
                        formModelStoreServiceEndHour = formModelStoreServiceStoreServicePersonalShopper.getEndHour();
                    }
            }
            // This block reads day index 6 into formModelDayFlagsBoolean2 under slot 3 and mask
            // 0x308.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (formModel != null) {
                        // read formModel.dayFlags
                        formModelDayFlags = formModel.dayFlags;
                    }


                    if (formModelDayFlags != null) {
                        // read formModel.dayFlags.get(6)
                        formModelDayFlagsIndex6 = formModelDayFlags.get(6);
                    }
                    updateRegistration(3, formModelDayFlagsIndex6);
                    // read formModel.dayFlags.get(6).get()
                    formModelDayFlagsBoolean2 = ViewDataBinding.safeUnbox((java.lang.Boolean) (formModelDayFlagsIndex6 != null ? formModelDayFlagsIndex6.get() : null));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (formModel != null) {
                        // read formModel.dayFlags
                        formModelDayFlags = formModel.dayFlags;
                    }


                    if (formModelDayFlags != null) {
                        // read formModel.dayFlags.get(4)
                        formModelDayFlagsIndex4 = formModelDayFlags.get(4);
                    }
                    updateRegistration(4, formModelDayFlagsIndex4);
                    // read formModel.dayFlags.get(4).get()
                    formModelDayFlagsBoolean3 = ViewDataBinding.safeUnbox((java.lang.Boolean) (formModelDayFlagsIndex4 != null ? formModelDayFlagsIndex4.get() : null));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (formModel != null) {
                        // read formModel.dayFlags
                        formModelDayFlags = formModel.dayFlags;
                    }


                    if (formModelDayFlags != null) {
                        // read formModel.dayFlags.get(5)
                        formModelDayFlagsIndex5 = formModelDayFlags.get(5);
                    }
                    updateRegistration(5, formModelDayFlagsIndex5);
                    // read formModel.dayFlags.get(5).get()
                    formModelDayFlagsBoolean4 = ViewDataBinding.safeUnbox((java.lang.Boolean) (formModelDayFlagsIndex5 != null ? formModelDayFlagsIndex5.get() : null));
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (formModel != null) {
                        // read formModel.dayFlags
                        formModelDayFlags = formModel.dayFlags;
                    }


                    if (formModelDayFlags != null) {
                        // read formModel.dayFlags.get(2)
                        formModelDayFlagsIndex2 = formModelDayFlags.get(2);
                    }
                    updateRegistration(6, formModelDayFlagsIndex2);
                    // read formModel.dayFlags.get(2).get()
                    formModelDayFlagsBoolean5 = ViewDataBinding.safeUnbox((java.lang.Boolean) (formModelDayFlagsIndex2 != null ? formModelDayFlagsIndex2.get() : null));
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (formModel != null) {
                        // read formModel.dayFlags
                        formModelDayFlags = formModel.dayFlags;
                    }


                    if (formModelDayFlags != null) {
                        // read formModel.dayFlags.get(3)
                        formModelDayFlagsIndex3 = formModelDayFlags.get(3);
                    }
                    updateRegistration(7, formModelDayFlagsIndex3);
                    // read formModel.dayFlags.get(3).get()
                    formModelDayFlagsBoolean6 = ViewDataBinding.safeUnbox((java.lang.Boolean) (formModelDayFlagsIndex3 != null ? formModelDayFlagsIndex3.get() : null));
            }
        }
        // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state differs.
        // This is what stops the view-to-model-to-view round trip after one pass.
        if ((dirtyFlags & 0x301L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.dayCheckBox0, formModelDayFlagsBoolean0);
        }
        // Listeners are attached only under bit 0x200, which includes the first bind, and not on a
        // model swap. setListeners replaces any other OnCheckedChangeListener on these boxes, so
        // the InverseBindingListener is the only one called.
        if ((dirtyFlags & 0x200L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.dayCheckBox0, null, this.dayCheckBox0androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.dayCheckBox1, null, this.dayCheckBox1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.dayCheckBox2, null, this.dayCheckBox2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.dayCheckBox3, null, this.dayCheckBox3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.dayCheckBox4, null, this.dayCheckBox4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.dayCheckBox5, null, this.dayCheckBox5androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.dayCheckBox6, null, this.dayCheckBox6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.dayCheckBox1, formModelDayFlagsBoolean1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.dayCheckBox2, formModelDayFlagsBoolean5);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.dayCheckBox3, formModelDayFlagsBoolean6);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.dayCheckBox4, formModelDayFlagsBoolean3);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.dayCheckBox5, formModelDayFlagsBoolean4);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // dayCheckBox6 takes Boolean2, the index-6 value, under mask 0x308.
            CompoundButtonBindingAdapter.setChecked(this.dayCheckBox6, formModelDayFlagsBoolean2);
        }
        // Both inputs refresh together under 0x304 from the personal-shopper start and end hours.
        // TextViewBindingAdapter.setText skips text that has not changed, so a pass triggered only
        // by a new model does not reset unchanged fields.
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, formModelStoreServiceEndHour);
            TextViewBindingAdapter.setText(this.emailInput, formModelStoreServiceStartHour);
        }
    }
}
