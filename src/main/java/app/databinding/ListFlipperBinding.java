/*
 * Binds a DeliveryPickerVm to a ViewFlipper, a RecyclerView, an empty-state TextView and the
 * inherited action button. Setting the model, or any watched observable (selectedIndex, hint, the
 * onFailed LiveData), sets a bit in dirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Bit 0x1 is
 * selectedIndex, 0x2 is hint, 0x4 is onFailed, 0x8 is the model itself and 0x10 is a full
 * invalidation, so a model swap or invalidateAll refreshes every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

import app.binding.ViewBindingAdapter;
import app.util.SingleLiveEvent;
import app.ui.vm.DeliveryPickerVm;

public class ListFlipperBinding extends SummaryBinding  {

    // views
    @androidx.annotation.NonNull
    public final ViewFlipper flipper;
    @androidx.annotation.NonNull
    public final RecyclerView recycler;
    @androidx.annotation.NonNull
    public final TextView emptyText;
    // dirty flags
    public long dirtyFlags = -1L;

    /**
     * Finds the five tagged views under root and places them in a five-slot array. No included
     * layouts or id-only views are mapped.
     */
    public ListFlipperBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * Slot 4 is the action button, 0 the scroll view, 1 the flipper, 2 the recycler and 3 the
     * empty text. The 3 is how many observables this binding can watch at once. Clearing each tag
     * removes the marker mapBindings searched for, and tagging root lets
     * DataBindingUtil.getBinding find this binding from it.
     */
    private ListFlipperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[4]
            , (NestedScrollView) bindings[0]
            );
        this.actionButton.setTag(null);
        this.flipper = (ViewFlipper) bindings[1];
        this.flipper.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone satisfies every mask in
                // executeBindings, so any bits it replaces are still covered.
                dirtyFlags = 0x10L;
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
            setSummaryModel((DeliveryPickerVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryModel(@androidx.annotation.Nullable DeliveryPickerVm SummaryModel) {
        // The model is stored before bit 0x8 is set, so the next pass reads the new model, runs
        // every read block and moves all three registrations to its observables.
        this.summaryModel = SummaryModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryModelSelectedIndex(((ObservableField<java.lang.Integer>) object), fieldId);
            case 1 :
                return onChangeSummaryModelHint(((ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeSummaryModelOnFailed(((SingleLiveEvent) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryModelSelectedIndex(ObservableField<java.lang.Integer> SummaryModelSelectedIndex, int fieldId) {
        // Only whole-object notifications (fieldId 0, which ObservableField.set sends) mark the
        // field dirty. Other property ids are ignored and return false. The next two handlers
        // follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryModelHint(ObservableField<java.lang.String> SummaryModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryModelOnFailed(SingleLiveEvent SummaryModelOnFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while the views
            // are updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int summaryModelSelectedIndexGet = 0;
        java.lang.String summaryModelHintGet = null;
        ObservableField<java.lang.String> summaryModelHint = null;
        ObservableField<java.lang.Integer> summaryModelSelectedIndex = null;
        java.lang.String summaryModelOnFailedGetValue = null;
        CoreListAdapter summaryModelAdapter = null;
        DeliveryPickerVm summaryModel = this.summaryModel;
        LiveData summaryModelOnFailed = null;
        ObservableField<java.lang.String> summaryModelHintGet1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. A hint change alone (0x2) skips this block because 0x2 &
            // 0x19 is 0.
            if ((dirtyFlags & 0x19L) != 0) {
                if (summaryModel != null) {
                    // read summaryModel.selectedIndex
                    summaryModelSelectedIndex = summaryModel.selectedIndex;
                }

                // Re-registering slot 0 moves the listener to the current selectedIndex and drops
                // the old one. safeUnbox turns a null Integer into 0, so a missing model shows
                // child 0.
                updateRegistration(0, summaryModelSelectedIndex);


                // read summaryModel.selectedIndex.get()
                summaryModelSelectedIndexGet =
                        ViewDataBinding.safeUnbox((java.lang.Integer) (summaryModelSelectedIndex != null ? summaryModelSelectedIndex.get() : null));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (summaryModel != null) {
                    // read summaryModel.hint
                    summaryModelHint = summaryModel.hint;
                }

                updateRegistration(1, summaryModelHint);


                summaryModelHintGet1 = summaryModelHint;


                if (summaryModelHintGet1 != null) {
                    // read summaryModel.hint.get()
                    summaryModelHintGet = summaryModelHintGet1.get();
                }
            }
            // The adapter is a plain field that is not observed. It is re-read only on a model
            // swap or an invalidation (0x18), so replacing it in place does not reach the recycler
            // until one of those happens.
            if ((dirtyFlags & 0x18L) != 0) {
                if (summaryModel != null) {
                    // read summaryModel.adapter
                    summaryModelAdapter = summaryModel.adapter;
                }
            }
            // The LiveData value is cast to String, so a value of any other type throws
            // ClassCastException.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (summaryModel != null) {
                    // read summaryModel.onFailed
                    summaryModelOnFailed = summaryModel.getOnFailed();
                }

                updateLiveDataRegistration(2, summaryModelOnFailed);


                if (summaryModelOnFailed != null) {
                    // read summaryModel.onFailed.getValue()
                    summaryModelOnFailedGetValue = (java.lang.String) summaryModelOnFailed.getValue();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // its inputs were read. TextViewBindingAdapter.setText skips text that has not changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, summaryModelHintGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setDisplayedChild(this.flipper, summaryModelSelectedIndexGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.setAdapter(this.recycler, summaryModelAdapter, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, summaryModelOnFailedGetValue);
        }
    }
}
