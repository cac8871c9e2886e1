/*
 * Binds a StoreCategoryVm to a screen whose ViewFlipper holds a list, a shimmer placeholder, a
 * no-data include and a failure include. The view model (bit 0x10) supplies an adapter, a title
 * field, a flipper index field and an onFailed LiveData. Each observable gets its own local slot
 * and dirty bit, so a change redraws only the views that use it, while invalidateAll (0x20)
 * redraws everything and also invalidates both includes. Each pass ends by running the included
 * bindings, so text pushed into them is drawn in that same pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.SingleLiveEvent;
import app.ui.vm.StoreCategoryVm;

public class StateListBinding extends ShimmerBinding  {

    /**
     * There are seven slots in all; the root at slot 0 includes layout_no_data into slot 5 and
     * layout_failed into slot 6, and mapBindings turns these into child bindings instead of plain
     * views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_no_data", "layout_failed"},
            new int[]{5, 6},
            new int[]{com.eltemex.app.R.layout.layout_no_data,
                com.eltemex.app.R.layout.layout_failed});
    }
    // views
    @NonNull
    public final android.widget.ViewFlipper flipper;
    @Nullable
    public final TextLayoutBinding mboundView5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public StateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private StateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields: 0 the failure header binding, 1 the title field, 2 the
        // flipper index and 3 onFailed, matching the cases in onFieldChange. Slot 6 becomes
        // headerBinding, slot 3 the shimmer layout and slot 1 the title view.
        super(bindingComponent, root, 4
            , (HeaderTextBinding) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Registering each include as a contained binding ties it to this binding, so its rebinds
        // run through this one's executeBindings.
        setContainedBinding(this.headerBinding);
        this.flipper = (android.widget.ViewFlipper) bindings[0];
        this.flipper.setTag(null);
        this.mboundView5 = (TextLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // the shimmer placeholder is bound only for its side effects
        if (bindings[4] != null) {
            // The returned binding is not kept, so nothing here updates that placeholder later.
            ItemRootBinding.bind((View) bindings[4]);
        }
        this.shimmerLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidating the includes makes their next pass redraw all of their views as well.
        mboundView5.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because executeBindings runs both.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((StoreCategoryVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreCategoryVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((HeaderTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleField((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlipperIndex((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOnFailed((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    /**
     * A slot 0 change sets bit 0x1, which no mask in executeBindings reads; the header itself is
     * redrawn by the executeBindingsOn call at the end of every pass.
     */
    private boolean onChangeHeaderBinding(HeaderTextBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlipperIndex(ObservableField<java.lang.Integer> ViewModelFlipperIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnFailed(SingleLiveEvent ViewModelOnFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreCategoryVm viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelTitleField = null;
        int viewModelFlipperIndex = 0;
        CoreListAdapter viewModelAdapter = null;
        ObservableField<java.lang.Integer> viewModelFlipperIndexField = null;
        java.lang.String viewModelTitleFieldGet = null;
        LiveData<java.lang.String> viewModelOnFailed = null;
        java.lang.String viewModelOnFailedValue = null;

        // 0x3e covers every bit except 0x1. Each inner mask pairs one observable's bit with 0x10
        // and 0x20, because a new view model or a full refresh can replace the object being read.
        // For example, a title-only change gives 0x2, so only the 0x32 block runs.
        if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel != null ? viewModel.adapter : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel != null ? viewModel.titleField : null;

                        // Points slot 1 at the current title field; a null view model passes null
                        // here.
                        updateRegistration(1, viewModelTitleField);

                        // read viewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField != null ? viewModelTitleField.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.flipperIndex
                        viewModelFlipperIndexField = viewModel != null ? viewModel.flipperIndex : null;

                        updateRegistration(2, viewModelFlipperIndexField);

                        // read viewModel.flipperIndex.get(), null as 0
                        viewModelFlipperIndex = safeUnbox(viewModelFlipperIndexField != null ? viewModelFlipperIndexField.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.onFailed
                        viewModelOnFailed = viewModel != null ? viewModel.getOnFailed() : null;

                        // LiveData is observed only while the binding has a lifecycle owner;
                        // without one, later onFailed values are not picked up through this slot.
                        updateLiveDataRegistration(3, viewModelOnFailed);

                        // read viewModel.onFailed.getValue()
                        viewModelOnFailedValue = viewModelOnFailed != null ? viewModelOnFailed.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The same failure message goes to both the no-data text and the failure header.
            this.mboundView5.setText(viewModelOnFailedValue);
            this.headerBinding.setHeaderText(viewModelOnFailedValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null or unset index shows child 0.
            ViewBindingAdapter.setDisplayedChild(this.flipper, viewModelFlipperIndex);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The divider drawable is applied only on a full refresh, never when the view model is
            // swapped.
            ViewBindingAdapter.setDecorator(this.recyclerView, AppCompatResources.getDrawable(this.recyclerView.getContext(), R.drawable.divider_content));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The adapter is reattached whenever the view model is replaced; a null view model
            // passes a null adapter.
            ViewBindingAdapter.setGridAdapter(this.recyclerView, viewModelAdapter, 2, true);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleFieldGet);
        }
        // The includes run last, after this pass has written their values, so the texts set above
        // are drawn in this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(headerBinding);
    }
    public long mDirtyFlags = -1L;
}
