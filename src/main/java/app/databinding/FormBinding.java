package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import app.binding.ViewBindingAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.eltemex.app.R;
import app.util.SingleLiveEvent;
import app.ui.vm.StatusListVm;

/**
 * Binds a status list form to a StatusListVm: three text inputs kept in sync both ways, and a
 * ViewFlipper page chosen by the view model's page state.
 */
public class FormBinding extends ShimmerToolbarBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root holds 12 bound slots; slots 7 and 8 are the no-data and failed layouts, both
        // included under slot 1, the ViewFlipper.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "layout_failed"},
            new int[] {7, 8},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_failed});
        // These views have ids but no expressions, so they are only looked up and are not
        // re-tagged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.b_save, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    /**
     * Two-way path: text typed into keywordInput is written back to viewModel.keyword. With no
     * view model or no field, the edit is dropped.
     */
    public InverseBindingListener keywordChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword
            String viewModelKeyword = TextViewBindingAdapter.getTextString(FormBinding.this.keywordInput);
            StatusListVm viewModel = FormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelKeyword1 = viewModel.keyword;
                if (viewModelKeyword1 != null) {
                    // Setting the field sets dirty bit 0x4 and rebinds keywordInput, which is how
                    // a view-model change reaches the view.
                    viewModelKeyword1.set(viewModelKeyword);
                }
            }
        }
    };
    public InverseBindingListener sortOrderChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sortOrder
            String viewModelSortOrder = TextViewBindingAdapter.getTextString(FormBinding.this.sortOrderInput);
            StatusListVm viewModel = FormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSortOrder1 = viewModel.sortOrder;
                if (viewModelSortOrder1 != null) {
                    viewModelSortOrder1.set(viewModelSortOrder);
                }
            }
        }
    };
    public InverseBindingListener filterChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.filter
            String viewModelFilter = TextViewBindingAdapter.getTextString(FormBinding.this.filterInput);
            StatusListVm viewModel = FormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFilter1 = viewModel.filter;
                if (viewModelFilter1 != null) {
                    viewModelFilter1.set(viewModelFilter);
                }
            }
        }
    };
    // Dirty bits: 0x1 failedLayout, 0x2 pageState, 0x4 keyword, 0x8 filter, 0x10 sortOrder,
    // 0x20 failure message, 0x40 viewModel, 0x80 rebind everything
    public long mDirtyFlags = -1L;
    public final ViewFlipper mboundView6;
    public final TextLayoutBinding noDataLayout;
    public final TextInputEditText keywordInput;
    public final TextInputEditText sortOrderInput;
    public final TextInputEditText filterInput;

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] oldValues) {
        // The 6 passed here is the number of observed local fields, ids 0 to 5, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (AppCompatButton) oldValues[10]
            , (HeaderTextBinding) oldValues[8]
            , (ShimmerFrameLayout) oldValues[11]
            , (Toolbar) oldValues[9]
            );
        // Included bindings point back to this binding so that changes inside them reach
        // onFieldChange as local field 0.
        ViewDataBinding failedBinding = this.failedLayout;
        if (failedBinding != null) {
            setContainedBinding(failedBinding);
        }
        ((LinearLayout) oldValues[0]).setTag(null);
        this.mboundView6 = (ViewFlipper) oldValues[1];
        this.mboundView6.setTag(null);
        this.noDataLayout = (TextLayoutBinding) oldValues[7];
        if (this.noDataLayout != null) {
            setContainedBinding(this.noDataLayout);
        }
        this.keywordInput = (TextInputEditText) oldValues[2];
        this.keywordInput.setTag(null);
        this.sortOrderInput = (TextInputEditText) oldValues[3];
        this.sortOrderInput.setTag(null);
        this.filterInput = (TextInputEditText) oldValues[4];
        this.filterInput.setTag(null);
        ((LinearLayout) oldValues[5]).setTag(null);
        // The save bar slot may be null when the layout variant has no such view; it is checked
        // only when present.
        if (oldValues[6] != null) {
            // The included save bar must contain the save button.
            View saveBar = (View) oldValues[6];
            if ((AppCompatButton) ViewBindings.findChildViewById(saveBar, R.id.b_save) == null) {
                String resourceName = saveBar.getResources().getResourceName(R.id.b_save);
                // A missing save button fails at construction rather than on a later click.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout saveBarLayout = (LinearLayout) saveBar;
        }
        // The tag lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind, which also installs the text
        // watchers.
        invalidateAll();
    }

    /**
     * Invalidates this binding and both included layouts, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is fine here, because 0x80 alone forces every group
                // in g() to run.
                mDirtyFlags = 0x80L;
        }
        noDataLayout.invalidateAll();
        failedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding or either included layout has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (failedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 7 is the generated id of the viewModel variable; any other id is declined by
            // returning false.
            if (7 == variableId) {
                setViewModel((StatusListVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(StatusListVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every per-field mask in g(), so a new view model refreshes every
            // view and re-registers every observer.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // g(); the order of the cases must match it.
        switch (localFieldId) {
            case 0 :
                return onChangeFailedLayout((HeaderTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPageState((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFilter((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSortOrder((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastFailedMessage((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFailedLayout(HeaderTextBinding FailedLayout, int fieldId) {
        // Only fieldId 0, the whole observable changing, marks the binding dirty. Other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageState(ObservableField<Integer> ViewModelPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilter(ObservableField<String> ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortOrder(ObservableField<String> ViewModelSortOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastFailedMessage(SingleLiveEvent ViewModelLastFailedMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the bind. The flags are read and cleared under the lock, so changes that arrive during
     * this run are kept for the next run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StatusListVm viewModel = this.viewModel;
        String viewModelLastFailedMessageGetValue;
        String viewModelKeywordGet;
        String viewModelFilterGet;
        String viewModelSortOrderGet;
        int viewModelPageStateGet;
        // 0xfe covers every bit except failedLayout's 0x1. A change only inside the failed layout
        // skips all reads of the view model.
        if ((dirtyFlags & 0xfeL) != 0L) {
            // 0xc2 is pageState (0x2), viewModel (0x40) or rebind all (0x80). Each block below
            // follows this pattern with its own bit.
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableField<Integer> viewModelPageState = viewModel != null ? viewModel.pageState : null;
                // Re-registering moves the observer from the old view model's field to the new
                // one, or removes it when the new one is null.
                updateRegistration(1, viewModelPageState);
                // A null view model, field or value becomes page 0.
                viewModelPageStateGet = ViewDataBinding.safeUnbox(viewModelPageState != null ? viewModelPageState.get() : null);
            } else {
                viewModelPageStateGet = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<String> viewModelKeyword = viewModel != null ? viewModel.keyword : null;
                updateRegistration(2, viewModelKeyword);
                viewModelKeywordGet = viewModelKeyword != null ? viewModelKeyword.get() : null;
            } else {
                viewModelKeywordGet = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField<String> viewModelFilter = viewModel != null ? viewModel.filter : null;
                updateRegistration(3, viewModelFilter);
                viewModelFilterGet = viewModelFilter != null ? viewModelFilter.get() : null;
            } else {
                viewModelFilterGet = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableField<String> viewModelSortOrder = viewModel != null ? viewModel.sortOrder : null;
                updateRegistration(4, viewModelSortOrder);
                viewModelSortOrderGet = viewModelSortOrder != null ? viewModelSortOrder.get() : null;
            } else {
                viewModelSortOrderGet = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                // This is registered as LiveData, so the binding observes it through its lifecycle
                // owner.
                LiveData viewModelLastFailedMessage = viewModel != null ? viewModel.getOnFailed() : null;
                updateLiveDataRegistration(5, viewModelLastFailedMessage);
                // The cast assumes the event holds a String.
                viewModelLastFailedMessageGetValue = viewModelLastFailedMessage != null ? (String) viewModelLastFailedMessage.getValue() : null;
            } else {
                viewModelLastFailedMessageGetValue = null;
            }
        } else {
            viewModelLastFailedMessageGetValue = null;
            viewModelKeywordGet = null;
            viewModelFilterGet = null;
            viewModelSortOrderGet = null;
            viewModelPageStateGet = 0;
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // The same failure message feeds both the failed header and the no-data text.
            this.failedLayout.setHeaderText(viewModelLastFailedMessageGetValue);
            this.noDataLayout.setText(viewModelLastFailedMessageGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            ViewBindingAdapter.setDisplayedChild(this.mboundView6, viewModelPageStateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.keywordInput, viewModelKeywordGet);
        }
        // Watchers are added only on a full rebind, so each input gets one listener, not one per
        // change.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.keywordInput, null, null, null, keywordChanged);
            TextViewBindingAdapter.setTextWatcher(this.sortOrderInput, null, null, null, sortOrderChanged);
            TextViewBindingAdapter.setTextWatcher(this.filterInput, null, null, null, filterChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.sortOrderInput, viewModelSortOrderGet);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.filterInput, viewModelFilterGet);
        }
        // Runs pending bindings in the included layouts after this one has pushed its values into
        // them.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(failedLayout);
    }
}
