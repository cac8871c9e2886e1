/*
 * Binds a recipe list screen to a RecipeListVm: vm.count chooses the ViewFlipper child index,
 * vm.adapter goes to the RecyclerView, and the onFailed LiveData value becomes the header text of
 * an included layout. Three included layouts are child bindings, so pending checks, invalidation
 * and execution all cascade to them after this binding's own work. Model and observable changes
 * set bits in mDirtyFlags, and executeBindings reads only what the dirty bits call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import app.util.SingleLiveEvent;
import app.ui.vm.RecipeListVm;

public class RecipeListBinding extends ButtonToolbarBinding {

    // 0x1: textHolder, 0x2: vm.count, 0x4: listHolder, 0x8: vm.onFailed, 0x10: vm, 0x20: everything
    public long mDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the flipper, contains three includes: layout_progress in slot 3,
        // layout_empty_recipes in slot 4 and layout_failed in slot 5. The toolbar and create
        // button are found by id in slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress", "layout_empty_recipes", "layout_failed"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_progress,
                R.layout.layout_empty_recipes,
                R.layout.layout_failed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.b_create, 7);
    }


    public final RecyclerView recyclerView;

    public final ViewFlipper flipper;

    public final SingleLayoutBindingBase includedLayout;

    public RecipeListBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 flipper, 2 recycler view, 3 to 5 the included bindings, 6 and 7
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four cases in onFieldChange; slots 5 and 3 go to the
        // superclass as its header-text and progress bindings.
        super(bindingComponent, root, 4
                , (AppCompatButton) bindings[7]
                , (HeaderTextBinding) bindings[5]
                , (ProgressBinding) bindings[3]
                , (Toolbar) bindings[6]
                );

        // Registers the include as a child of this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(textHolder);

        LinearLayout root_ = (LinearLayout) bindings[0];
        root_.setTag(null);

        ViewFlipper flipper2 = (ViewFlipper) bindings[1];
        flipper = flipper2;
        flipper.setTag(null);

        SingleLayoutBindingBase includedLayout1 = (SingleLayoutBindingBase) bindings[4];
        includedLayout = includedLayout1;
        setContainedBinding(includedLayout);

        RecyclerView recyclerView2 = (RecyclerView) bindings[2];
        recyclerView = recyclerView2;
        recyclerView.setTag(null);

        setContainedBinding(listHolder);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three child bindings also counts as pending here.
        if (listHolder.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (textHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full refresh rebinds the includes as well as this
        // layout's own views.
        listHolder.invalidateAll();
        includedLayout.invalidateAll();
        textHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the id of the view model variable
        if (7 == variableId) {
            // Only id 7 is accepted; an object that is not a RecipeListVm throws
            // ClassCastException here.
            setButtonModel((RecipeListVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonModel(RecipeListVm viewModel) {
        // Bit 0x10 makes executeBindings re-read count, adapter and onFailed from the new model.
        vm = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 3 match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings; slots 0 and 2 receive the header-text and progress bindings as the
        // changed object.
        switch (localFieldId) {
            case 0 :
                return onChangeTextHolder((HeaderTextBinding) object, fieldId);
            case 1 :
                return onFieldCount((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeListHolder((ProgressBinding) object, fieldId);
            case 3 :
                return onFieldOnFailed((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextHolder(HeaderTextBinding TextHolder, int fieldId) {
        // As in the other handlers, only fieldId 0, a change of the whole object, sets the bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }
    private boolean onFieldCount(ObservableField<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }
    private boolean onChangeListHolder(ProgressBinding ListHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onFieldOnFailed(SingleLiveEvent OnFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass schedule another
            // one.
            mDirtyFlags = 0L;
        }
        int countValue = 0;

        ObservableField<Integer> count = null;
        String failedMessage = null;
        RecipeListVm vm = this.vm;
        LiveData onFailed = null;
        CoreListAdapter vmAdapter = null;

        // 0x3a covers count, onFailed, vm and everything; a change only in the included bindings
        // (0x1 or 0x4) skips all model reads.
        if ((dirtyFlags & 0x3aL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.count
                        count = vm.count;
                    }
                    // Slot 1 follows the current vm.count; safeUnbox then maps a null model, field
                    // or value to 0.
                    updateRegistration(1, count);


                    // read safeUnbox(vm.count.get())
                    countValue = ViewDataBinding.safeUnbox(count != null ? count.get() : null);
            }
            // The adapter is a plain field, not an observable, so it is re-read only when the
            // model is replaced (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (vm != null) {
                        // read vm.onFailed
                        onFailed = vm.getOnFailed();
                    }
                    // Observes the onFailed LiveData in slot 3; LiveData updates reach
                    // onFieldChange only while this binding has a lifecycle owner set.
                    updateLiveDataRegistration(3, onFailed);


                    // The raw value is cast to String; a null model, LiveData or value leaves
                    // failedMessage null, and that null is still passed to setHeaderText.
                    if (onFailed != null) {
                        // read vm.onFailed.getValue()
                        failedMessage = (String) onFailed.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.textHolder.setHeaderText(failedMessage);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // countValue is passed as is: count 2 passes 2, and a null model or count passes 0.
            ViewBindingAdapter.setDisplayedChild(this.flipper, countValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a full invalidate or on any model set, even when the adapter is the same
            // object as before.
            ViewBindingAdapter.setAdapter(this.recyclerView, vmAdapter, true);
        }
        // Children execute after the header text is pushed into textHolder, so that value is bound
        // in this same pass.
        executeBindingsOn(listHolder);
        executeBindingsOn(includedLayout);
        executeBindingsOn(textHolder);
    }
}
