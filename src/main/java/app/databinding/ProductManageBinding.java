/*
 * Drives the product management layout from a ProductsVm through the RefreshableListBinding base,
 * which receives a button, an edit text, a floating action button, the failed header, a progress
 * shimmer, the list, the refresh layout and the toolbar. The header, productCount and onFailed
 * mark bits 1, 2 and 4 through onFieldChange, a new view model marks 8, and invalidateAll leaves
 * 16. executeBindings reads the marked values, switches the flipper, and sets the failure message,
 * the divider and the adapter on itemList. It then runs the no-data and failed includes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindingAdapter;
import app.ui.vm.ProductsVm;
import app.util.SingleLiveEvent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

public class ProductManageBinding extends RefreshableListBinding {
    /**
     * 21 slots; slot 1, the flipper, hosts the no-data include at 14 and the failed include at 15.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(21);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[]{"layout_no_data", "layout_failed"},
                new int[]{14, 15},
                new int[]{R.layout.layout_no_data, R.layout.layout_failed});
        // Views found by id rather than by binding tag go into slots 16 to 20 and are handed to
        // the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.b_mass_update, 17);
        sViewsWithIds.put(R.id.et_search, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.fab_add, 20);
    }

    /**
     * Every bit is set until the constructor's invalidateAll leaves only bit 16.
     */
    public long mDirtyFlags = -1L;

    public final ViewFlipper flipper;

    public final TextLayoutBinding noDataLayout;

    public ProductManageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private ProductManageBinding(DataBindingComponent bindingComponent, View view, Object[] arrayO) {
        // 3 is the number of observed sources, matching the three cases in onFieldChange.
        super(bindingComponent, view, 3, (AppCompatButton) arrayO[17], (AppCompatEditText) arrayO[18],
                (FloatingActionButton) arrayO[20], (HeaderTextBinding) arrayO[15], (ShimmerFrameLayout) arrayO[19],
                (RecyclerView) arrayO[2], (SwipeRefreshLayout) arrayO[0],
                (androidx.appcompat.widget.Toolbar) arrayO[16]);
        // Linking the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(emptyState);
        flipper = (ViewFlipper) arrayO[1];
        flipper.setTag(null);
        noDataLayout = (TextLayoutBinding) arrayO[14];
        setContainedBinding(noDataLayout);
        ((LinearLayout) arrayO[3]).setTag(null);
        // Bind the included placeholder layouts
        if (arrayO[4] != null) {
            // Slots 4 to 13 each get an ItemRootBinding when present, and the results are not
            // kept; each is null-checked because mapBindings leaves a slot null when no view
            // matched it.
            ItemRootBinding.bind((View) arrayO[4]);
        }
        if (arrayO[13] != null) {
            ItemRootBinding.bind((View) arrayO[13]);
        }
        if (arrayO[5] != null) {
            ItemRootBinding.bind((View) arrayO[5]);
        }
        if (arrayO[6] != null) {
            ItemRootBinding.bind((View) arrayO[6]);
        }
        if (arrayO[7] != null) {
            ItemRootBinding.bind((View) arrayO[7]);
        }
        if (arrayO[8] != null) {
            ItemRootBinding.bind((View) arrayO[8]);
        }
        if (arrayO[9] != null) {
            ItemRootBinding.bind((View) arrayO[9]);
        }
        if (arrayO[10] != null) {
            ItemRootBinding.bind((View) arrayO[10]);
        }
        if (arrayO[11] != null) {
            ItemRootBinding.bind((View) arrayO[11]);
        }
        if (arrayO[12] != null) {
            ItemRootBinding.bind((View) arrayO[12]);
        }
        // itemList and refreshLayout come from the base; their binding tags are cleared before the
        // root is tagged with this binding.
        itemList.setTag(null);
        refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the registration slots used in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((HeaderTextBinding) object, fieldId);
            case 1:
                return onChangeProductCount((ObservableField) object, fieldId);
            case 2:
                return onChangeOnFailed((SingleLiveEvent) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(HeaderTextBinding failedBinding, int fieldId) {
        // Only a whole-object change (field id 0) counts; bit 1 is in no executeBindings mask and
        // only keeps hasPendingBindings true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductCount(ObservableField observable, int fieldId) {
        // Bit 2 selects the productCount re-read and the flipper update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOnFailed(SingleLiveEvent singleLiveEvent, int fieldId) {
        // Bit 4 selects the onFailed re-read and the header text update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock that the change handlers use means a change
            // arriving mid-pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductsVm productsVmVar = this.viewModel;
        Drawable dividerLine = null;
        CoreListAdapter adapter = null;
        int visibility = 0;
        String msg = null;
        // For example, if productCount changes, the bits are 2: 2&30 and 2&26 re-read the count
        // and switch the flipper, while 2&24 and 2&16 are zero, so the adapter and divider are
        // untouched.
        if ((dirtyFlags & 30L) != 0) {
            if ((dirtyFlags & 26L) != 0) {
                ObservableField<Integer> observableVar = null;
                if (productsVmVar != null) {
                    observableVar = productsVmVar.productCount;
                }
                // Slot 1 subscribes to the current productCount field, or drops the subscription
                // when there is no model.
                updateRegistration(1, observableVar);
                Integer visibleCount = null;
                if (observableVar != null) {
                    visibleCount = observableVar.get();
                }
                // The count, or 0 when the model, field or value is missing, goes to
                // setDisplayedChild below.
                visibility = ViewDataBinding.safeUnbox(visibleCount);
            }
            // Fetched only for a new model or a full rebind (24 = 8|16).
            if ((dirtyFlags & 24L) != 0 && productsVmVar != null) {
                adapter = productsVmVar.adapter;
            }
            if ((dirtyFlags & 28L) != 0) {
                LiveData<String> failed = null;
                if (productsVmVar != null) {
                    failed = productsVmVar.getOnFailed();
                }
                // The LiveData is observed through slot 2; msg stays null without a model or a
                // value.
                updateLiveDataRegistration(2, failed);
                if (failed != null) {
                    msg = failed.getValue();
                }
            }
        }
        if ((dirtyFlags & 28L) != 0) {
            // Only the failed header gets the message here; noDataLayout is updated only through
            // its own executeBindingsOn.
            emptyState.setHeaderText(msg);
        }
        if ((dirtyFlags & 26L) != 0) {
            ViewBindingAdapter.setDisplayedChild(flipper, visibility);
        }
        if ((dirtyFlags & 16L) != 0) {
            RecyclerView recyclerView = itemList;
            // The divider drawable is resolved from itemList's context and applied only on a full
            // rebind.
            dividerLine = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerView.getContext(), R.drawable.divider_line);
            ViewBindingAdapter.setDivider(recyclerView, dividerLine);
        }
        if ((dirtyFlags & 24L) != 0) {
            ViewBindingAdapter.setAdapter(itemList, adapter, true);
        }
        // Included bindings run last, after this layout's own values are set.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since executeBindings
        // runs them.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // flag 16 forces the bindings that only run once
            mDirtyFlags = 16;
        }
        // Included bindings are invalidated too, so executeBindingsOn fully rebinds them on the
        // same pass.
        noDataLayout.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int varId, Object varValue) {
        boolean variableSet = true;
        // Only variable id 7, the same id passed to notifyPropertyChanged, is handled; any other
        // id returns false.
        if (7 == varId) {
            setViewModel((ProductsVm) varValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductsVm productsVm) {
        this.viewModel = productsVm;
        synchronized (this) {
            // Bit 8 makes the next pass re-read productCount, the adapter and onFailed from the
            // new model.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
