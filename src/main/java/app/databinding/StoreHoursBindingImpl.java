/*
 * Keeps a store-hours form and a ServiceVm in sync: two switches, fourteen day checkboxes, six
 * time text fields, a ViewFlipper driven by a loading value, and two included layouts that show a
 * failure message. Each observed view-model field owns one bit of mDirtyFlags. A change sets that
 * bit through onFieldChange, and the base class then schedules executeBindings, which snapshots
 * and clears the flags, re-reads only the dirty fields and pushes them into the views. In the
 * other direction, sixteen InverseBindingListener fields copy a switch or checkbox state back into
 * its ObservableField, which in turn dirties that field's bit. Bits 20 (setViewModel) and 21
 * (invalidateAll) are in every value mask, so either one refreshes all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter;
import app.ui.vm.ServiceVm;
import app.util.SingleLiveEvent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import com.eltemex.app.data.OperationalHour;
import com.eltemex.app.data.StoreService;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Binds the layout to a ServiceVm on top of FormScreenBinding. The superclass constructor receives
 * the two buttons, the toolbar, the shimmer progress view, the failure header include and the six
 * time inputs. This class keeps the other bound views as mboundView fields, each named after its
 * slot in the bindings array.
 */
public class StoreHoursBindingImpl extends FormScreenBinding {

    /**
     * Sized for 34 slots, indices 0 to 33, the same count the public constructor passes to
     * mapBindings; every bindings[n] cast below indexes into that array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Declares that the view in slot 1 hosts two includes: layout_no_data is bound into slot
        // 28 and layout_failed into slot 29. The three arrays are parallel, so reordering one
        // without the others mismatches names, slots and layout resources.
        sIncludes.setIncludes(1, new String[]{"layout_no_data", "layout_failed"}, new int[]{28, 29},
                new int[]{R.layout.layout_no_data, R.layout.layout_failed});
        // Views that have an id but no binding expression get slots 30 to 33 here, so mapBindings
        // can find them and the private constructor can pass them to the superclass.
        sViewsWithIds.put(R.id.toolbar, 30);
        sViewsWithIds.put(R.id.b_save_delivery, 31);
        sViewsWithIds.put(R.id.b_save_pickup, 32);
        sViewsWithIds.put(R.id.progress, 33);
    }
    // views
    @NonNull
    public final ViewFlipper mboundView1;
    /**
     * Checkbox that mirrors deliveryDays[4]; executeBindings writes it under bit 0x8, and
     * mDayCheckListener0 reads it back.
     */
    @NonNull
    public final CheckBox mboundView10;
    /**
     * Checkbox for deliveryDays[5], written under bit 0x80000 and read back by mDayCheckListener1.
     */
    @NonNull
    public final CheckBox mboundView11;
    /**
     * Checkbox for deliveryDays[6], written under bit 0x1000 and read back by mDayCheckListener2.
     */
    @NonNull
    public final CheckBox mboundView12;
    /**
     * Switch bound two-way to pickupActive through mDayCheckListener3; the same value also sets
     * the visibility of mboundView14.
     */
    @NonNull
    public final SwitchCompat mboundView13;
    /**
     * Container whose visibility follows pickupActive in the same step that sets the pickup
     * switch.
     */
    @NonNull
    public final LinearLayout mboundView14;
    /**
     * Binding of the included no-data layout in slot 28. invalidateAll, hasPendingBindings and
     * executeBindings each call it directly, and it receives the onFailed text.
     */
    @Nullable
    public final TextLayoutBinding mboundView28;
    /**
     * Checkbox for pickupDays[0], written under bit 0x2 and read back by mDayCheckListener4.
     */
    @NonNull
    public final CheckBox mboundView19;
    /**
     * Switch bound two-way to deliveryActive through mDayCheckListener5; the same value also sets
     * the visibility of mboundView3.
     */
    @NonNull
    public final SwitchCompat mboundView2;
    /**
     * Checkbox for pickupDays[1], written under bit 0x2000 and read back by mDayCheckListener6.
     */
    @NonNull
    public final CheckBox mboundView20;
    /**
     * Checkbox for pickupDays[2], written under bit 0x20 and read back by mDayCheckListener7.
     */
    @NonNull
    public final CheckBox mboundView21;
    /**
     * Checkbox for pickupDays[3], written under bit 0x8000 and read back by mDayCheckListener8.
     */
    @NonNull
    public final CheckBox mboundView22;
    /**
     * Checkbox for pickupDays[4], written under bit 0x10000 and read back by mDayCheckListener9.
     */
    @NonNull
    public final CheckBox mboundView23;
    /**
     * Checkbox for pickupDays[5], written under bit 0x400 and read back by mDayCheckListener10.
     */
    @NonNull
    public final CheckBox mboundView24;
    /**
     * Checkbox for pickupDays[6], written under bit 0x40000 and read back by mDayCheckListener11.
     */
    @NonNull
    public final CheckBox mboundView25;
    /**
     * Container whose visibility follows deliveryActive in the same step that sets the delivery
     * switch.
     */
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Checkbox for deliveryDays[0]; the delivery checkboxes sit in slots 6 to 12 for day indices 0
     * to 6. Written under bit 0x20000 and read back by mDayCheckListener12.
     */
    @NonNull
    public final CheckBox mboundView6;
    /**
     * Checkbox for deliveryDays[1], written under bit 0x200 and read back by mDayCheckListener13.
     */
    @NonNull
    public final CheckBox mboundView7;
    /**
     * Checkbox for deliveryDays[2], written under bit 0x80 and read back by mDayCheckListener14.
     */
    @NonNull
    public final CheckBox mboundView8;
    /**
     * Checkbox for deliveryDays[3], written under bit 0x4000 and read back by mDayCheckListener15.
     */
    @NonNull
    public final CheckBox mboundView9;
    // dirty flags, one bit per observed field; all set until the first rebind
    public long mDirtyFlags = -1L;
    // listeners
    public InverseBindingListener mDayCheckListener0 = new InverseBindingListener() {
        // Runs after mboundView10 changes its checked state and copies that state into
        // deliveryDays[4]. Three nested checks guard the view model, the list and the element; if
        // any of them is null, the edit is dropped without error and the checkbox keeps the state
        // the user gave it.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryDays[4]
            //         is mboundView10.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deliveryDays[4]
            ObservableField<java.lang.Boolean> viewModelDeliveryDays4 = null;
            // viewModel.deliveryDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelDeliveryDays = null;
            // mboundView10.isChecked()
            boolean dayCheckBox0IsChecked = false;



            // The checkbox is read before any null check, so the view is queried even when no view
            // model is attached, and the value is then discarded.
            dayCheckBox0IsChecked = mboundView10.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryDays = viewModel.deliveryDays;

                dayCheckJavaLangObjectNull = (viewModelDeliveryDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // Reads the list through the view model again rather than through the local
                    // copy; both refer to the same object here. With no size check first, a list
                    // of fewer than five entries makes get(4) throw IndexOutOfBoundsException.
                    viewModelDeliveryDays4 = viewModel.deliveryDays.get(4);

                    dayCheckJavaLangObjectNull = (viewModelDeliveryDays4) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // The ternary autoboxes to the cached Boolean.TRUE or Boolean.FALSE, so
                        // ObservableField.set, which compares by reference, notifies only on a
                        // real change. That notification reaches slot 3, sets bit 0x8, and the
                        // next pass writes the box back; setChecked skips an unchanged state,
                        // which ends the round trip.
                        viewModelDeliveryDays4.set((dayCheckBox0IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener1 = new InverseBindingListener() {
        // Same pattern as mDayCheckListener0, for mboundView11 and deliveryDays[5]; registration
        // slot 19 (bit 0x80000) carries the echo back to the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryDays[5]
            //         is mboundView11.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deliveryDays[5]
            ObservableField<java.lang.Boolean> viewModelDeliveryDays5 = null;
            // viewModel.deliveryDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelDeliveryDays = null;
            // mboundView11.isChecked()
            boolean dayCheckBox1IsChecked = false;



            // The view state is captured first, and only the view-model path is null-checked
            // afterwards.
            dayCheckBox1IsChecked = mboundView11.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryDays = viewModel.deliveryDays;

                dayCheckJavaLangObjectNull = (viewModelDeliveryDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // Needs at least six list entries; a shorter list throws here instead of being
                    // skipped like a null.
                    viewModelDeliveryDays5 = viewModel.deliveryDays.get(5);

                    dayCheckJavaLangObjectNull = (viewModelDeliveryDays5) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change notifies slot 19, so onChangeViewModelDeliveryDays5 sets
                        // bit 0x80000 and a rebind follows.
                        viewModelDeliveryDays5.set((dayCheckBox1IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener2 = new InverseBindingListener() {
        // Copies mboundView12 into deliveryDays[6], the last delivery index, so the list must hold
        // seven entries for this write to succeed.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryDays[6]
            //         is mboundView12.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deliveryDays[6]
            ObservableField<java.lang.Boolean> viewModelDeliveryDays6 = null;
            // viewModel.deliveryDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelDeliveryDays = null;
            // mboundView12.isChecked()
            boolean dayCheckBox2IsChecked = false;



            dayCheckBox2IsChecked = mboundView12.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryDays = viewModel.deliveryDays;

                dayCheckJavaLangObjectNull = (viewModelDeliveryDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // get(6) throws on a list of six or fewer entries; a null element at that
                    // index is skipped instead.
                    viewModelDeliveryDays6 = viewModel.deliveryDays.get(6);

                    dayCheckJavaLangObjectNull = (viewModelDeliveryDays6) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // Notifies slot 12 (bit 0x1000) when the stored Boolean differs from the
                        // new one.
                        viewModelDeliveryDays6.set((dayCheckBox2IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener3 = new InverseBindingListener() {
        // Copies the pickup switch mboundView13 into pickupActive. Only two levels are guarded
        // here, the view model and the field, because no list is involved.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickupActive
            //         is mboundView13.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel.pickupActive
            ObservableField<java.lang.Boolean> viewModelPickupActive = null;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mboundView13.isChecked()
            boolean dayCheckBox3IsChecked = false;



            // Reading the switch gives the state after the toggle, because this listener is called
            // from the switch's checked-change callback.
            dayCheckBox3IsChecked = mboundView13.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPickupActive = viewModel.pickupActive;

                dayCheckJavaLangObjectNull = (viewModelPickupActive) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // A real change notifies slot 11, setting bit 0x800. The next pass re-checks
                    // the switch and updates mboundView14's visibility, so the pickup section
                    // follows the toggle one rebind later.
                    viewModel.pickupActive.set((dayCheckBox3IsChecked) ? (true) : (false));
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener4 = new InverseBindingListener() {
        // Copies mboundView19 into pickupDays[0]; the pickup checkboxes occupy slots 19 to 25 for
        // day indices 0 to 6.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickupDays[0]
            //         is mboundView19.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel.pickupDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelPickupDays = null;
            // viewModel.pickupDays[0]
            ObservableField<java.lang.Boolean> viewModelPickupDays0 = null;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mboundView19.isChecked()
            boolean dayCheckBox4IsChecked = false;



            dayCheckBox4IsChecked = mboundView19.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickupDays = viewModel.pickupDays;

                dayCheckJavaLangObjectNull = (viewModelPickupDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // Index 0 only needs a non-empty list; an empty pickupDays list throws here.
                    viewModelPickupDays0 = viewModel.pickupDays.get(0);

                    dayCheckJavaLangObjectNull = (viewModelPickupDays0) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change notifies slot 1 and sets bit 0x2, which both the group
                        // mask 0x35a422 and the day mask 0x300002 contain.
                        viewModelPickupDays0.set((dayCheckBox4IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener5 = new InverseBindingListener() {
        // Copies the delivery switch mboundView2 into deliveryActive, guarding the view model and
        // the field the same way as the pickup switch.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryActive
            //         is mboundView2.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // mboundView2.isChecked()
            boolean dayCheckBox5IsChecked = false;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deliveryActive
            ObservableField<java.lang.Boolean> viewModelDeliveryActive = null;



            dayCheckBox5IsChecked = mboundView2.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDeliveryActive = viewModel.deliveryActive;

                dayCheckJavaLangObjectNull = (viewModelDeliveryActive) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // A real change notifies slot 8 (bit 0x100). The next pass sets the switch and
                    // the visibility of mboundView3 from the same boolean.
                    viewModel.deliveryActive.set((dayCheckBox5IsChecked) ? (true) : (false));
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener6 = new InverseBindingListener() {
        // Copies mboundView20 into pickupDays[1]; the echo returns through slot 13, bit 0x2000.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickupDays[1]
            //         is mboundView20.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mboundView20.isChecked()
            boolean dayCheckBox6IsChecked = false;
            // viewModel.pickupDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelPickupDays = null;
            // viewModel.pickupDays[1]
            ObservableField<java.lang.Boolean> viewModelPickupDays1 = null;



            dayCheckBox6IsChecked = mboundView20.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickupDays = viewModel.pickupDays;

                dayCheckJavaLangObjectNull = (viewModelPickupDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // Requires at least two list entries; a null element at index 1 is skipped
                    // without error.
                    viewModelPickupDays1 = viewModel.pickupDays.get(1);

                    dayCheckJavaLangObjectNull = (viewModelPickupDays1) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // Writes the cached Boolean, so setting the value the field already holds
                        // sends no notification and triggers no rebind.
                        viewModelPickupDays1.set((dayCheckBox6IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener7 = new InverseBindingListener() {
        // Copies mboundView21 into pickupDays[2]; the echo returns through slot 5, bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickupDays[2]
            //         is mboundView21.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mboundView21.isChecked()
            boolean dayCheckBox7IsChecked = false;
            // viewModel.pickupDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelPickupDays = null;
            // viewModel.pickupDays[2]
            ObservableField<java.lang.Boolean> viewModelPickupDays2 = null;



            dayCheckBox7IsChecked = mboundView21.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickupDays = viewModel.pickupDays;

                dayCheckJavaLangObjectNull = (viewModelPickupDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // Requires at least three entries in pickupDays.
                    viewModelPickupDays2 = viewModel.pickupDays.get(2);

                    dayCheckJavaLangObjectNull = (viewModelPickupDays2) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change sets bit 0x20 via onChangeViewModelPickupDays2.
                        viewModelPickupDays2.set((dayCheckBox7IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener8 = new InverseBindingListener() {
        // Copies mboundView22 into pickupDays[3]; the echo returns through slot 15, bit 0x8000.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickupDays[3]
            //         is mboundView22.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // mboundView22.isChecked()
            boolean dayCheckBox8IsChecked = false;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pickupDays[3]
            ObservableField<java.lang.Boolean> viewModelPickupDays3 = null;
            // viewModel.pickupDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelPickupDays = null;



            dayCheckBox8IsChecked = mboundView22.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickupDays = viewModel.pickupDays;

                dayCheckJavaLangObjectNull = (viewModelPickupDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // Requires at least four entries in pickupDays.
                    viewModelPickupDays3 = viewModel.pickupDays.get(3);

                    dayCheckJavaLangObjectNull = (viewModelPickupDays3) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change sets bit 0x8000, which the mask 0x308000 in
                        // executeBindings tests.
                        viewModelPickupDays3.set((dayCheckBox8IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener9 = new InverseBindingListener() {
        // Copies mboundView23 into pickupDays[4]; the echo returns through slot 16, bit 0x10000.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickupDays[4]
            //         is mboundView23.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pickupDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelPickupDays = null;
            // mboundView23.isChecked()
            boolean dayCheckBox9IsChecked = false;
            // viewModel.pickupDays[4]
            ObservableField<java.lang.Boolean> viewModelPickupDays4 = null;



            dayCheckBox9IsChecked = mboundView23.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickupDays = viewModel.pickupDays;

                dayCheckJavaLangObjectNull = (viewModelPickupDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // Requires at least five entries in pickupDays.
                    viewModelPickupDays4 = viewModel.pickupDays.get(4);

                    dayCheckJavaLangObjectNull = (viewModelPickupDays4) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change sets bit 0x10000, which the mask 0x310000 in
                        // executeBindings tests.
                        viewModelPickupDays4.set((dayCheckBox9IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener10 = new InverseBindingListener() {
        // Copies mboundView24 into pickupDays[5]; the echo returns through slot 10, bit 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickupDays[5]
            //         is mboundView24.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pickupDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelPickupDays = null;
            // viewModel.pickupDays[5]
            ObservableField<java.lang.Boolean> viewModelPickupDays5 = null;
            // mboundView24.isChecked()
            boolean dayCheckBox10IsChecked = false;



            dayCheckBox10IsChecked = mboundView24.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickupDays = viewModel.pickupDays;

                dayCheckJavaLangObjectNull = (viewModelPickupDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // Requires at least six entries in pickupDays.
                    viewModelPickupDays5 = viewModel.pickupDays.get(5);

                    dayCheckJavaLangObjectNull = (viewModelPickupDays5) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change sets bit 0x400, which the mask 0x300400 in executeBindings
                        // tests.
                        viewModelPickupDays5.set((dayCheckBox10IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener11 = new InverseBindingListener() {
        // Copies mboundView25 into pickupDays[6], the last pickup index, so the list needs seven
        // entries.
        @Override
        public void onChange() {
            // Inverse of viewModel.pickupDays[6]
            //         is mboundView25.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel.pickupDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelPickupDays = null;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mboundView25.isChecked()
            boolean dayCheckBox11IsChecked = false;
            // viewModel.pickupDays[6]
            ObservableField<java.lang.Boolean> viewModelPickupDays6 = null;



            dayCheckBox11IsChecked = mboundView25.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickupDays = viewModel.pickupDays;

                dayCheckJavaLangObjectNull = (viewModelPickupDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // get(6) throws on a list of six or fewer entries.
                    viewModelPickupDays6 = viewModel.pickupDays.get(6);

                    dayCheckJavaLangObjectNull = (viewModelPickupDays6) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change sets bit 0x40000, which the mask 0x340000 in
                        // executeBindings tests.
                        viewModelPickupDays6.set((dayCheckBox11IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener12 = new InverseBindingListener() {
        // Copies mboundView6 into deliveryDays[0], the first delivery checkbox; the echo returns
        // through slot 17, bit 0x20000.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryDays[0]
            //         is mboundView6.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel.deliveryDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelDeliveryDays = null;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mboundView6.isChecked()
            boolean dayCheckBox12IsChecked = false;
            // viewModel.deliveryDays[0]
            ObservableField<java.lang.Boolean> viewModelDeliveryDays0 = null;



            dayCheckBox12IsChecked = mboundView6.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryDays = viewModel.deliveryDays;

                dayCheckJavaLangObjectNull = (viewModelDeliveryDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    // Index 0 only needs a non-empty list; an empty deliveryDays list throws here.
                    viewModelDeliveryDays0 = viewModel.deliveryDays.get(0);

                    dayCheckJavaLangObjectNull = (viewModelDeliveryDays0) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change sets bit 0x20000, which the mask 0x320000 in
                        // executeBindings tests.
                        viewModelDeliveryDays0.set((dayCheckBox12IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener13 = new InverseBindingListener() {
        // Copies mboundView7 into deliveryDays[1]; the echo returns through slot 9, bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryDays[1]
            //         is mboundView7.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // mboundView7.isChecked()
            boolean dayCheckBox13IsChecked = false;
            // viewModel.deliveryDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelDeliveryDays = null;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deliveryDays[1]
            ObservableField<java.lang.Boolean> viewModelDeliveryDays1 = null;



            dayCheckBox13IsChecked = mboundView7.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryDays = viewModel.deliveryDays;

                dayCheckJavaLangObjectNull = (viewModelDeliveryDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    viewModelDeliveryDays1 = viewModel.deliveryDays.get(1);

                    dayCheckJavaLangObjectNull = (viewModelDeliveryDays1) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change sets bit 0x200, which the mask 0x300200 in executeBindings
                        // tests.
                        viewModelDeliveryDays1.set((dayCheckBox13IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener14 = new InverseBindingListener() {
        // Copies mboundView8 into deliveryDays[2]; the echo returns through slot 7, bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryDays[2]
            //         is mboundView8.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // mboundView8.isChecked()
            boolean dayCheckBox14IsChecked = false;
            // viewModel.deliveryDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelDeliveryDays = null;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deliveryDays[2]
            ObservableField<java.lang.Boolean> viewModelDeliveryDays2 = null;



            dayCheckBox14IsChecked = mboundView8.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryDays = viewModel.deliveryDays;

                dayCheckJavaLangObjectNull = (viewModelDeliveryDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    viewModelDeliveryDays2 = viewModel.deliveryDays.get(2);

                    dayCheckJavaLangObjectNull = (viewModelDeliveryDays2) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change sets bit 0x80, which the mask 0x300080 in executeBindings
                        // tests.
                        viewModelDeliveryDays2.set((dayCheckBox14IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };
    public InverseBindingListener mDayCheckListener15 = new InverseBindingListener() {
        // Copies mboundView9 into deliveryDays[3]; the echo returns through slot 14, bit 0x4000.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryDays[3]
            //         is mboundView9.isChecked()
            boolean dayCheckJavaLangObjectNull = false;
            // viewModel
            ServiceVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deliveryDays[3]
            ObservableField<java.lang.Boolean> viewModelDeliveryDays3 = null;
            // viewModel.deliveryDays
            ArrayList<ObservableField<java.lang.Boolean>> viewModelDeliveryDays = null;
            // mboundView9.isChecked()
            boolean dayCheckBox15IsChecked = false;



            dayCheckBox15IsChecked = mboundView9.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryDays = viewModel.deliveryDays;

                dayCheckJavaLangObjectNull = (viewModelDeliveryDays) != (null);
                if (dayCheckJavaLangObjectNull) {




                    viewModelDeliveryDays3 = viewModel.deliveryDays.get(3);

                    dayCheckJavaLangObjectNull = (viewModelDeliveryDays3) != (null);
                    if (dayCheckJavaLangObjectNull) {




                        // A real change sets bit 0x4000, which the mask 0x304000 in
                        // executeBindings tests.
                        viewModelDeliveryDays3.set((dayCheckBox15IsChecked) ? (true) : (false));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 34-slot array with the views, the include
     * bindings and the id-mapped views described by sIncludes and sViewsWithIds. The private
     * constructor then casts each slot to its view or binding type.
     */
    public StoreHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private StoreHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots, matching the localFieldId values 0 to 19 that
        // onFieldChange dispatches. The remaining arguments hand the superclass the views from
        // slots 31, 32, 29, 33, 30, and the six time inputs from slots 5, 4, 16, 15, 18 and 17, in
        // that order.
        super(bindingComponent, root, 20
            , (AppCompatButton) bindings[31]
            , (AppCompatButton) bindings[32]
            , (HeaderTextBinding) bindings[29]
            , (ShimmerFrameLayout) bindings[33]
            , (Toolbar) bindings[30]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[17]
            );
        // Links the included failure-layout binding to this one as its container, so the included
        // layout's state is handled through this binding.
        setContainedBinding(this.layoutFailed);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing each view's tag removes the marker mapBindings used to find it, which leaves
        // the tag free for other code.
        this.mboundView1 = (ViewFlipper) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (SwitchCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        // Slot 28 holds a binding for the included no-data layout, not a view, so it is linked as
        // a contained binding instead of having its tag cleared.
        this.mboundView28 = (TextLayoutBinding) bindings[28];
        setContainedBinding(this.mboundView28);
        this.mboundView19 = (CheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (CheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (CheckBox) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (CheckBox) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (CheckBox) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (CheckBox) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (CheckBox) bindings[25];
        this.mboundView25.setTag(null);
        ((LinearLayout) bindings[26]).setTag(null);
        // the view at index 27 is only checked to be a LinearLayout root, nothing is bound to it
        if (bindings[27] != null) {
            View includedRoot = (View) bindings[27];
            Objects.requireNonNull(includedRoot, "rootView");
            LinearLayout includedLayout = (LinearLayout) includedRoot;
        }
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        // The six time inputs are superclass fields, and their tags are cleared the same way as
        // this class's views.
        this.firstCloseTime.setTag(null);
        this.firstOpenTime.setTag(null);
        this.secondCloseTime.setTag(null);
        this.secondOpenTime.setTag(null);
        this.thirdCloseTime.setTag(null);
        this.thirdOpenTime.setTag(null);
        // Stores this binding as a tag on the root view so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Invalidation comes last because it schedules executeBindings, which dereferences every
        // view field assigned above.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 21 alone instead of OR-ing into them. This also drops the -1
     * start value, yet loses nothing: every value mask contains bit 21, so the next pass refreshes
     * every view and attaches the sixteen listeners. Both included bindings are invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        mboundView28.invalidateAll();
        layoutFailed.invalidateAll();
        // requestRebind schedules the pass rather than running it, so several invalidations before
        // the next frame merge into one executeBindings call.
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or either included binding has
     * its own pending bindings. The flag read is synchronized because setViewModel, invalidateAll
     * and every onChange handler write the same word under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (layoutFailed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing. For id 7, an object that is not a ServiceVm throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ServiceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 20 (which every value mask includes), announces id 7, and
     * schedules a rebind. Observer registrations move to the new model's fields only when
     * executeBindings re-registers each slot. With null, every slot is unregistered, switches and
     * checkboxes get false, text fields get null and the loading value passes as 0.
     */
    @Override
    public void setViewModel(@Nullable ServiceVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Routes a notification from observer slot localFieldId to its handler. Slots 1 to 19 match
     * the first argument of the updateRegistration and updateLiveDataRegistration calls in
     * executeBindings; slot 0 goes to the failure-layout handler. A true result makes the base
     * class request a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFailed((HeaderTextBinding) object, fieldId);
            case 1 :
                // The unchecked casts hold only because each slot is registered with the one field
                // type its handler expects.
                return onChangeViewModelPickupDays0((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOnFailed((SingleLiveEvent) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryDays4((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPickupDays2((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelService((ObservableField<StoreService>) object, fieldId);
            case 7 :
                return onChangeViewModelDeliveryDays2((ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDeliveryActive((ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDeliveryDays1((ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPickupDays5((ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPickupActive((ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelDeliveryDays6((ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPickupDays1((ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelDeliveryDays3((ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelPickupDays3((ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelPickupDays4((ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDeliveryDays0((ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelPickupDays6((ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelDeliveryDays5((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object change id, by setting bit 0x1; any narrower
     * property id returns false, so no rebind is scheduled. Bit 0 lies outside 0x3ffffe and every
     * view mask, so on its own it re-reads nothing; the included binding still runs at the end of
     * executeBindings.
     */
    private boolean onChangeLayoutFailed(HeaderTextBinding LayoutFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2 for pickupDays[0]. Slot numbers follow no day order, so a new observed
     * field needs its own unused slot and bit, and every mask that should react to it must gain
     * that bit.
     */
    private boolean onChangeViewModelPickupDays0(ObservableField<java.lang.Boolean> ViewModelPickupDays0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is fed by a LiveData observer rather than an ObservableField callback; bit 0x4
     * re-reads onFailed and rewrites the text of both included layouts.
     */
    private boolean onChangeViewModelOnFailed(SingleLiveEvent ViewModelOnFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8 for deliveryDays[4], which updates only mboundView10.
     */
    private boolean onChangeViewModelDeliveryDays4(ObservableField<java.lang.Boolean> ViewModelDeliveryDays4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10 for loading, which changes only the child index passed for mboundView1.
     */
    private boolean onChangeViewModelLoading(ObservableField<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20 for pickupDays[2], which updates only mboundView21.
     */
    private boolean onChangeViewModelPickupDays2(ObservableField<java.lang.Boolean> ViewModelPickupDays2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40 whenever the service object is replaced or reports a whole change. All
     * six time fields are then rewritten together, even if only one hour differs.
     */
    private boolean onChangeViewModelService(ObservableField<StoreService> ViewModelService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80 for deliveryDays[2], which updates only mboundView8.
     */
    private boolean onChangeViewModelDeliveryDays2(ObservableField<java.lang.Boolean> ViewModelDeliveryDays2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100 for deliveryActive, which updates the delivery switch and the
     * visibility of its container.
     */
    private boolean onChangeViewModelDeliveryActive(ObservableField<java.lang.Boolean> ViewModelDeliveryActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200 for deliveryDays[1], which updates only mboundView7.
     */
    private boolean onChangeViewModelDeliveryDays1(ObservableField<java.lang.Boolean> ViewModelDeliveryDays1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400 for pickupDays[5], which updates only mboundView24.
     */
    private boolean onChangeViewModelPickupDays5(ObservableField<java.lang.Boolean> ViewModelPickupDays5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800 for pickupActive, which updates the pickup switch and the visibility
     * of its container.
     */
    private boolean onChangeViewModelPickupActive(ObservableField<java.lang.Boolean> ViewModelPickupActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000 for deliveryDays[6], which updates only mboundView12.
     */
    private boolean onChangeViewModelDeliveryDays6(ObservableField<java.lang.Boolean> ViewModelDeliveryDays6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000 for pickupDays[1], which updates only mboundView20.
     */
    private boolean onChangeViewModelPickupDays1(ObservableField<java.lang.Boolean> ViewModelPickupDays1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000 for deliveryDays[3], which updates only mboundView9.
     */
    private boolean onChangeViewModelDeliveryDays3(ObservableField<java.lang.Boolean> ViewModelDeliveryDays3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000 for pickupDays[3], which updates only mboundView22.
     */
    private boolean onChangeViewModelPickupDays3(ObservableField<java.lang.Boolean> ViewModelPickupDays3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000 for pickupDays[4], which updates only mboundView23.
     */
    private boolean onChangeViewModelPickupDays4(ObservableField<java.lang.Boolean> ViewModelPickupDays4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000 for deliveryDays[0], which updates only mboundView6.
     */
    private boolean onChangeViewModelDeliveryDays0(ObservableField<java.lang.Boolean> ViewModelDeliveryDays0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000 for pickupDays[6], which updates only mboundView25.
     */
    private boolean onChangeViewModelPickupDays6(ObservableField<java.lang.Boolean> ViewModelPickupDays6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000 for deliveryDays[5], the highest field bit. Bits 20 and 21 above it
     * are reserved for setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelDeliveryDays5(ObservableField<java.lang.Boolean> ViewModelDeliveryDays5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass in two phases. First it reads each dirty view-model value and
     * re-registers that value's observer slot; then it writes the gathered values into the views,
     * and finally it runs the two included bindings. Every read tolerates null, so a missing
     * model, field or element leaves its local at null, false or 0.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // during this pass sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once into a local so that every branch of this pass reads the same view model.
        ServiceVm viewModel = mViewModel;
        LiveData viewModelOnFailed = null;
        java.lang.String viewModelOnFailedGetValue = null;
        ObservableField<java.lang.Integer> viewModelLoading = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        int viewModelLoadingGetValueInt0 = 0;
        ObservableField<StoreService> viewModelService = null;
        StoreService viewModelServiceGetValue = null;
        OperationalHour viewModelServicePickup = null;
        OperationalHour viewModelServiceDelivery = null;
        java.lang.String viewModelServicePickupStartHour = null;
        java.lang.String viewModelServicePickupEndHour = null;
        java.lang.String viewModelServicePickupTakeOrderStartHour = null;
        java.lang.String viewModelServicePickupTakeOrderEndHour = null;
        java.lang.String viewModelServiceDeliveryStartHour = null;
        java.lang.String viewModelServiceDeliveryEndHour = null;
        ObservableField<java.lang.Boolean> viewModelDeliveryActive = null;
        java.lang.Boolean viewModelDeliveryActiveGetValue = null;
        boolean viewModelDeliveryActiveGetValueBoolean = false;
        ObservableField<java.lang.Boolean> viewModelPickupActive = null;
        java.lang.Boolean viewModelPickupActiveGetValue = null;
        boolean viewModelPickupActiveGetValueBoolean = false;
        ArrayList<ObservableField<java.lang.Boolean>> viewModelPickupDays = null;
        ArrayList<ObservableField<java.lang.Boolean>> viewModelDeliveryDays = null;
        ObservableField<java.lang.Boolean> viewModelPickupDays0 = null;
        ObservableField<java.lang.Boolean> viewModelPickupDays1 = null;
        ObservableField<java.lang.Boolean> viewModelPickupDays2 = null;
        ObservableField<java.lang.Boolean> viewModelPickupDays3 = null;
        ObservableField<java.lang.Boolean> viewModelPickupDays4 = null;
        ObservableField<java.lang.Boolean> viewModelPickupDays5 = null;
        ObservableField<java.lang.Boolean> viewModelPickupDays6 = null;
        java.lang.Boolean viewModelPickupDays0GetValue = null;
        java.lang.Boolean viewModelPickupDays1GetValue = null;
        java.lang.Boolean viewModelPickupDays2GetValue = null;
        java.lang.Boolean viewModelPickupDays3GetValue = null;
        java.lang.Boolean viewModelPickupDays4GetValue = null;
        java.lang.Boolean viewModelPickupDays5GetValue = null;
        java.lang.Boolean viewModelPickupDays6GetValue = null;
        boolean viewModelPickupDays0GetValueBoolean = false;
        boolean viewModelPickupDays1GetValueBoolean = false;
        boolean viewModelPickupDays2GetValueBoolean = false;
        boolean viewModelPickupDays3GetValueBoolean = false;
        boolean viewModelPickupDays4GetValueBoolean = false;
        boolean viewModelPickupDays5GetValueBoolean = false;
        boolean viewModelPickupDays6GetValueBoolean = false;
        ObservableField<java.lang.Boolean> viewModelDeliveryDays0 = null;
        ObservableField<java.lang.Boolean> viewModelDeliveryDays1 = null;
        ObservableField<java.lang.Boolean> viewModelDeliveryDays2 = null;
        ObservableField<java.lang.Boolean> viewModelDeliveryDays3 = null;
        ObservableField<java.lang.Boolean> viewModelDeliveryDays4 = null;
        ObservableField<java.lang.Boolean> viewModelDeliveryDays5 = null;
        ObservableField<java.lang.Boolean> viewModelDeliveryDays6 = null;
        java.lang.Boolean viewModelDeliveryDays0GetValue = null;
        java.lang.Boolean viewModelDeliveryDays1GetValue = null;
        java.lang.Boolean viewModelDeliveryDays2GetValue = null;
        java.lang.Boolean viewModelDeliveryDays3GetValue = null;
        java.lang.Boolean viewModelDeliveryDays4GetValue = null;
        java.lang.Boolean viewModelDeliveryDays5GetValue = null;
        java.lang.Boolean viewModelDeliveryDays6GetValue = null;
        boolean viewModelDeliveryDays0GetValueBoolean = false;
        boolean viewModelDeliveryDays1GetValueBoolean = false;
        boolean viewModelDeliveryDays2GetValueBoolean = false;
        boolean viewModelDeliveryDays3GetValueBoolean = false;
        boolean viewModelDeliveryDays4GetValueBoolean = false;
        boolean viewModelDeliveryDays5GetValueBoolean = false;
        boolean viewModelDeliveryDays6GetValueBoolean = false;

        // 0x3ffffe covers bits 1 to 21, every slot except the failure layout's bit 0, so a pass
        // started by bit 0 alone skips all reads.
        if ((dirtyFlags & 0x3ffffeL) != 0) {


            // Runs for bit 2, 20 or 21. Registration is updated even when the LiveData is null,
            // which removes an observer left over from an earlier view model.
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFailed
                        viewModelOnFailed = viewModel.getOnFailed();
                    }
                    updateLiveDataRegistration(2, viewModelOnFailed);


                    // The value is cast to String, so the LiveData must carry strings for this
                    // read to succeed.
                    if (viewModelOnFailed != null) {
                        // read viewModel.onFailed.getValue()
                        viewModelOnFailedGetValue = (java.lang.String) viewModelOnFailed.getValue();
                    }
            }
            // Runs for bit 4, 20 or 21. A null field or null value leaves viewModelLoadingGetValue
            // null, and safeUnbox turns that into 0.
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGetValue = viewModelLoading.get();
                    }


                    // read safeUnbox(viewModel.loading.get())
                    viewModelLoadingGetValueInt0 = safeUnbox(viewModelLoadingGetValue);
            }
            // Runs for bit 6, 20 or 21. Only the service field itself is observed, not its pickup
            // or delivery parts, so editing an hour inside the same StoreService shows up only
            // after the field is set again or the whole binding is invalidated.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.service
                        viewModelService = viewModel.service;
                    }
                    updateRegistration(6, viewModelService);


                    if (viewModelService != null) {
                        // read viewModel.service.get()
                        viewModelServiceGetValue = viewModelService.get();
                    }


                    // Both halves come from one service snapshot. A null service leaves all six
                    // strings null, and a null pickup or delivery leaves only its own strings
                    // null.
                    if (viewModelServiceGetValue != null) {
                        // read viewModel.service.get().pickup and .delivery
                        viewModelServicePickup = viewModelServiceGetValue.getPickup();
                        viewModelServiceDelivery = viewModelServiceGetValue.getDelivery();
                    }
                    if (viewModelServicePickup != null) {
                        // read viewModel.service.get().pickup.startHour
                        viewModelServicePickupStartHour = viewModelServicePickup.getStartHour();
                        // read viewModel.service.get().pickup.endHour
                        viewModelServicePickupEndHour = viewModelServicePickup.getEndHour();
                        // read viewModel.service.get().pickup.takeOrderStartHour
                        viewModelServicePickupTakeOrderStartHour = viewModelServicePickup.getTakeOrderStartHour();
                        // read viewModel.service.get().pickup.takeOrderEndHour
                        viewModelServicePickupTakeOrderEndHour = viewModelServicePickup.getTakeOrderEndHour();
                    }
                    if (viewModelServiceDelivery != null) {
                        // read viewModel.service.get().delivery.endHour
                        viewModelServiceDeliveryEndHour = viewModelServiceDelivery.getEndHour();
                        // read viewModel.service.get().delivery.startHour
                        viewModelServiceDeliveryStartHour = viewModelServiceDelivery.getStartHour();
                    }
            }
            // Runs for bit 8, 20 or 21; safeUnbox turns a null Boolean into false, which unchecks
            // the switch and hides the delivery container.
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryActive
                        viewModelDeliveryActive = viewModel.deliveryActive;
                    }
                    updateRegistration(8, viewModelDeliveryActive);


                    if (viewModelDeliveryActive != null) {
                        // read viewModel.deliveryActive.get()
                        viewModelDeliveryActiveGetValue = viewModelDeliveryActive.get();
                    }


                    // read safeUnbox(viewModel.deliveryActive.get())
                    viewModelDeliveryActiveGetValueBoolean = safeUnbox(viewModelDeliveryActiveGetValue);
            }
            // 0x35a422 is bits 1, 5, 10, 13, 15, 16 and 18, the seven pickup-day slots, plus bits
            // 20 and 21. The list is read once here, and each inner block then tests its own day
            // bit.
            if ((dirtyFlags & 0x35a422L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupDays
                        viewModelPickupDays = viewModel.pickupDays;
                    }


                // Each inner mask pairs one day's bit with bits 20 and 21; for example, 0x300002
                // is pickupDays[0]. Only dirty days are re-read and re-registered.
                if ((dirtyFlags & 0x300002L) != 0) {

                        // No size check guards these reads, so indices 0 to 6 require the list to
                        // hold seven entries; a null list is skipped instead.
                        if (viewModelPickupDays != null) {
                            // read viewModel.pickupDays[0]
                            viewModelPickupDays0 = viewModelPickupDays.get(0);
                        }
                        // Re-registering slot 1 moves the observer to whatever element now sits at
                        // index 0, so the old element no longer triggers this binding.
                        updateRegistration(1, viewModelPickupDays0);


                        if (viewModelPickupDays0 != null) {
                            // read viewModel.pickupDays[0].get()
                            viewModelPickupDays0GetValue = viewModelPickupDays0.get();
                        }


                        // read safeUnbox(viewModel.pickupDays[0].get())
                        viewModelPickupDays0GetValueBoolean = safeUnbox(viewModelPickupDays0GetValue);
                }
                // Runs for pickupDays[2] through slot 5 and bit 0x20.
                if ((dirtyFlags & 0x300020L) != 0) {

                        if (viewModelPickupDays != null) {
                            // read viewModel.pickupDays[2]
                            viewModelPickupDays2 = viewModelPickupDays.get(2);
                        }
                        updateRegistration(5, viewModelPickupDays2);


                        if (viewModelPickupDays2 != null) {
                            // read viewModel.pickupDays[2].get()
                            viewModelPickupDays2GetValue = viewModelPickupDays2.get();
                        }


                        // read safeUnbox(viewModel.pickupDays[2].get())
                        viewModelPickupDays2GetValueBoolean = safeUnbox(viewModelPickupDays2GetValue);
                }
                // Runs for pickupDays[5] through slot 10 and bit 0x400.
                if ((dirtyFlags & 0x300400L) != 0) {

                        if (viewModelPickupDays != null) {
                            // read viewModel.pickupDays[5]
                            viewModelPickupDays5 = viewModelPickupDays.get(5);
                        }
                        updateRegistration(10, viewModelPickupDays5);


                        if (viewModelPickupDays5 != null) {
                            // read viewModel.pickupDays[5].get()
                            viewModelPickupDays5GetValue = viewModelPickupDays5.get();
                        }


                        // read safeUnbox(viewModel.pickupDays[5].get())
                        viewModelPickupDays5GetValueBoolean = safeUnbox(viewModelPickupDays5GetValue);
                }
                // Runs for pickupDays[1] through slot 13 and bit 0x2000.
                if ((dirtyFlags & 0x302000L) != 0) {

                        if (viewModelPickupDays != null) {
                            // read viewModel.pickupDays[1]
                            viewModelPickupDays1 = viewModelPickupDays.get(1);
                        }
                        updateRegistration(13, viewModelPickupDays1);


                        if (viewModelPickupDays1 != null) {
                            // read viewModel.pickupDays[1].get()
                            viewModelPickupDays1GetValue = viewModelPickupDays1.get();
                        }


                        // read safeUnbox(viewModel.pickupDays[1].get())
                        viewModelPickupDays1GetValueBoolean = safeUnbox(viewModelPickupDays1GetValue);
                }
                // Runs for pickupDays[3] through slot 15 and bit 0x8000.
                if ((dirtyFlags & 0x308000L) != 0) {

                        if (viewModelPickupDays != null) {
                            // read viewModel.pickupDays[3]
                            viewModelPickupDays3 = viewModelPickupDays.get(3);
                        }
                        updateRegistration(15, viewModelPickupDays3);


                        if (viewModelPickupDays3 != null) {
                            // read viewModel.pickupDays[3].get()
                            viewModelPickupDays3GetValue = viewModelPickupDays3.get();
                        }


                        // read safeUnbox(viewModel.pickupDays[3].get())
                        viewModelPickupDays3GetValueBoolean = safeUnbox(viewModelPickupDays3GetValue);
                }
                // Runs for pickupDays[4] through slot 16 and bit 0x10000.
                if ((dirtyFlags & 0x310000L) != 0) {

                        if (viewModelPickupDays != null) {
                            // read viewModel.pickupDays[4]
                            viewModelPickupDays4 = viewModelPickupDays.get(4);
                        }
                        updateRegistration(16, viewModelPickupDays4);


                        if (viewModelPickupDays4 != null) {
                            // read viewModel.pickupDays[4].get()
                            viewModelPickupDays4GetValue = viewModelPickupDays4.get();
                        }


                        // read safeUnbox(viewModel.pickupDays[4].get())
                        viewModelPickupDays4GetValueBoolean = safeUnbox(viewModelPickupDays4GetValue);
                }
                // Runs for pickupDays[6] through slot 18 and bit 0x40000.
                if ((dirtyFlags & 0x340000L) != 0) {

                        if (viewModelPickupDays != null) {
                            // read viewModel.pickupDays[6]
                            viewModelPickupDays6 = viewModelPickupDays.get(6);
                        }
                        updateRegistration(18, viewModelPickupDays6);


                        if (viewModelPickupDays6 != null) {
                            // read viewModel.pickupDays[6].get()
                            viewModelPickupDays6GetValue = viewModelPickupDays6.get();
                        }


                        // read safeUnbox(viewModel.pickupDays[6].get())
                        viewModelPickupDays6GetValueBoolean = safeUnbox(viewModelPickupDays6GetValue);
                }
            }
            // Runs for bit 11, 20 or 21; a null field or value becomes false, which unchecks the
            // pickup switch and drives its container with false.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupActive
                        viewModelPickupActive = viewModel.pickupActive;
                    }
                    updateRegistration(11, viewModelPickupActive);


                    if (viewModelPickupActive != null) {
                        // read viewModel.pickupActive.get()
                        viewModelPickupActiveGetValue = viewModelPickupActive.get();
                    }


                    // read safeUnbox(viewModel.pickupActive.get())
                    viewModelPickupActiveGetValueBoolean = safeUnbox(viewModelPickupActiveGetValue);
            }
            // 0x3a5288 is bits 3, 7, 9, 12, 14, 17 and 19: 0x8 + 0x80 + 0x200 + 0x1000 + 0x4000 +
            // 0x20000 + 0x80000 = 0xa5288, plus 0x300000 for bits 20 and 21.
            if ((dirtyFlags & 0x3a5288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryDays
                        viewModelDeliveryDays = viewModel.deliveryDays;
                    }


                // Runs for deliveryDays[4] through slot 3 and bit 0x8.
                if ((dirtyFlags & 0x300008L) != 0) {

                        if (viewModelDeliveryDays != null) {
                            // read viewModel.deliveryDays[4]
                            viewModelDeliveryDays4 = viewModelDeliveryDays.get(4);
                        }
                        updateRegistration(3, viewModelDeliveryDays4);


                        if (viewModelDeliveryDays4 != null) {
                            // read viewModel.deliveryDays[4].get()
                            viewModelDeliveryDays4GetValue = viewModelDeliveryDays4.get();
                        }


                        // read safeUnbox(viewModel.deliveryDays[4].get())
                        viewModelDeliveryDays4GetValueBoolean = safeUnbox(viewModelDeliveryDays4GetValue);
                }
                // Runs for deliveryDays[2] through slot 7 and bit 0x80.
                if ((dirtyFlags & 0x300080L) != 0) {

                        if (viewModelDeliveryDays != null) {
                            // read viewModel.deliveryDays[2]
                            viewModelDeliveryDays2 = viewModelDeliveryDays.get(2);
                        }
                        updateRegistration(7, viewModelDeliveryDays2);


                        if (viewModelDeliveryDays2 != null) {
                            // read viewModel.deliveryDays[2].get()
                            viewModelDeliveryDays2GetValue = viewModelDeliveryDays2.get();
                        }


                        // read safeUnbox(viewModel.deliveryDays[2].get())
                        viewModelDeliveryDays2GetValueBoolean = safeUnbox(viewModelDeliveryDays2GetValue);
                }
                // Runs for deliveryDays[1] through slot 9 and bit 0x200.
                if ((dirtyFlags & 0x300200L) != 0) {

                        if (viewModelDeliveryDays != null) {
                            // read viewModel.deliveryDays[1]
                            viewModelDeliveryDays1 = viewModelDeliveryDays.get(1);
                        }
                        updateRegistration(9, viewModelDeliveryDays1);


                        if (viewModelDeliveryDays1 != null) {
                            // read viewModel.deliveryDays[1].get()
                            viewModelDeliveryDays1GetValue = viewModelDeliveryDays1.get();
                        }


                        // read safeUnbox(viewModel.deliveryDays[1].get())
                        viewModelDeliveryDays1GetValueBoolean = safeUnbox(viewModelDeliveryDays1GetValue);
                }
                // Runs for deliveryDays[6] through slot 12 and bit 0x1000; this needs seven list
                // entries.
                if ((dirtyFlags & 0x301000L) != 0) {

                        if (viewModelDeliveryDays != null) {
                            // read viewModel.deliveryDays[6]
                            viewModelDeliveryDays6 = viewModelDeliveryDays.get(6);
                        }
                        updateRegistration(12, viewModelDeliveryDays6);


                        if (viewModelDeliveryDays6 != null) {
                            // read viewModel.deliveryDays[6].get()
                            viewModelDeliveryDays6GetValue = viewModelDeliveryDays6.get();
                        }


                        // read safeUnbox(viewModel.deliveryDays[6].get())
                        viewModelDeliveryDays6GetValueBoolean = safeUnbox(viewModelDeliveryDays6GetValue);
                }
                // Runs for deliveryDays[3] through slot 14 and bit 0x4000.
                if ((dirtyFlags & 0x304000L) != 0) {

                        if (viewModelDeliveryDays != null) {
                            // read viewModel.deliveryDays[3]
                            viewModelDeliveryDays3 = viewModelDeliveryDays.get(3);
                        }
                        updateRegistration(14, viewModelDeliveryDays3);


                        if (viewModelDeliveryDays3 != null) {
                            // read viewModel.deliveryDays[3].get()
                            viewModelDeliveryDays3GetValue = viewModelDeliveryDays3.get();
                        }


                        // read safeUnbox(viewModel.deliveryDays[3].get())
                        viewModelDeliveryDays3GetValueBoolean = safeUnbox(viewModelDeliveryDays3GetValue);
                }
                // Runs for deliveryDays[0] through slot 17 and bit 0x20000.
                if ((dirtyFlags & 0x320000L) != 0) {

                        if (viewModelDeliveryDays != null) {
                            // read viewModel.deliveryDays[0]
                            viewModelDeliveryDays0 = viewModelDeliveryDays.get(0);
                        }
                        updateRegistration(17, viewModelDeliveryDays0);


                        if (viewModelDeliveryDays0 != null) {
                            // read viewModel.deliveryDays[0].get()
                            viewModelDeliveryDays0GetValue = viewModelDeliveryDays0.get();
                        }


                        // read safeUnbox(viewModel.deliveryDays[0].get())
                        viewModelDeliveryDays0GetValueBoolean = safeUnbox(viewModelDeliveryDays0GetValue);
                }
                // Runs for deliveryDays[5] through slot 19 and bit 0x80000.
                if ((dirtyFlags & 0x380000L) != 0) {

                        if (viewModelDeliveryDays != null) {
                            // read viewModel.deliveryDays[5]
                            viewModelDeliveryDays5 = viewModelDeliveryDays.get(5);
                        }
                        updateRegistration(19, viewModelDeliveryDays5);


                        if (viewModelDeliveryDays5 != null) {
                            // read viewModel.deliveryDays[5].get()
                            viewModelDeliveryDays5GetValue = viewModelDeliveryDays5.get();
                        }


                        // read safeUnbox(viewModel.deliveryDays[5].get())
                        viewModelDeliveryDays5GetValueBoolean = safeUnbox(viewModelDeliveryDays5GetValue);
                }
            }
        }

        // Both included layouts get the same failure text; a null LiveData or a null value passes
        // null to both.
        if ((dirtyFlags & 0x300004L) != 0) {

            this.layoutFailed.setHeaderText(viewModelOnFailedGetValue);
            this.mboundView28.setText(viewModelOnFailedGetValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // The unboxed loading integer is passed as the child index for the ViewFlipper; with
            // no model or no value, that index is 0.
            ViewBindingAdapter.setDisplayedChild(this.mboundView1, viewModelLoadingGetValueInt0);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelDeliveryDays4GetValueBoolean);
        }
        // Listeners are attached only on bit 21, so setViewModel (bit 20) does not re-attach them.
        // That is enough because each listener reads mViewModel when it fires and so always writes
        // into the current model.
        if ((dirtyFlags & 0x200000L) != 0) {

            // With a null plain listener, the adapter installs a checked-change callback that
            // calls only the inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.mboundView10, null, mDayCheckListener0);
            CompoundButtonBindingAdapter.setListeners(this.mboundView11, null, mDayCheckListener1);
            CompoundButtonBindingAdapter.setListeners(this.mboundView12, null, mDayCheckListener2);
            CompoundButtonBindingAdapter.setListeners(this.mboundView13, null, mDayCheckListener3);
            CompoundButtonBindingAdapter.setListeners(this.mboundView19, null, mDayCheckListener4);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mDayCheckListener5);
            CompoundButtonBindingAdapter.setListeners(this.mboundView20, null, mDayCheckListener6);
            CompoundButtonBindingAdapter.setListeners(this.mboundView21, null, mDayCheckListener7);
            CompoundButtonBindingAdapter.setListeners(this.mboundView22, null, mDayCheckListener8);
            CompoundButtonBindingAdapter.setListeners(this.mboundView23, null, mDayCheckListener9);
            CompoundButtonBindingAdapter.setListeners(this.mboundView24, null, mDayCheckListener10);
            CompoundButtonBindingAdapter.setListeners(this.mboundView25, null, mDayCheckListener11);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mDayCheckListener12);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, mDayCheckListener13);
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mDayCheckListener14);
            CompoundButtonBindingAdapter.setListeners(this.mboundView9, null, mDayCheckListener15);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelDeliveryDays5GetValueBoolean);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelDeliveryDays6GetValueBoolean);
        }
        // The pickup switch and its container both receive the same unboxed pickupActive value in
        // this one step.
        if ((dirtyFlags & 0x300800L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelPickupActiveGetValueBoolean);
            ViewBindingAdapter.setVisible(this.mboundView14, viewModelPickupActiveGetValueBoolean);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView19, viewModelPickupDays0GetValueBoolean);
        }
        // The delivery switch and mboundView3 both receive the same unboxed deliveryActive value,
        // so they never disagree after a pass.
        if ((dirtyFlags & 0x300100L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelDeliveryActiveGetValueBoolean);
            ViewBindingAdapter.setVisible(this.mboundView3, viewModelDeliveryActiveGetValueBoolean);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView20, viewModelPickupDays1GetValueBoolean);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView21, viewModelPickupDays2GetValueBoolean);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView22, viewModelPickupDays3GetValueBoolean);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView23, viewModelPickupDays4GetValueBoolean);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView24, viewModelPickupDays5GetValueBoolean);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView25, viewModelPickupDays6GetValueBoolean);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelDeliveryDays0GetValueBoolean);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelDeliveryDays1GetValueBoolean);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelDeliveryDays2GetValueBoolean);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelDeliveryDays3GetValueBoolean);
        }
        // Delivery hours fill the first field pair, pickup hours the second, and pickup take-order
        // hours the third. TextViewBindingAdapter.setText skips unchanged text, so a rebind does
        // not reset the cursor of a field being edited; null clears a field.
        if ((dirtyFlags & 0x300040L) != 0) {

            TextViewBindingAdapter.setText(this.firstCloseTime, viewModelServiceDeliveryEndHour);
            TextViewBindingAdapter.setText(this.firstOpenTime, viewModelServiceDeliveryStartHour);
            TextViewBindingAdapter.setText(this.secondCloseTime, viewModelServicePickupEndHour);
            TextViewBindingAdapter.setText(this.secondOpenTime, viewModelServicePickupStartHour);
            TextViewBindingAdapter.setText(this.thirdCloseTime, viewModelServicePickupTakeOrderEndHour);
            TextViewBindingAdapter.setText(this.thirdOpenTime, viewModelServicePickupTakeOrderStartHour);
        }
        // The included bindings execute after this binding's writes, so the failure text set above
        // shows in the same pass.
        executeBindingsOn(this.mboundView28);
        executeBindingsOn(this.layoutFailed);
    }

}
