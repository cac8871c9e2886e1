/*
 * Binds an OrdersListVm to a list screen whose swipe-refresh root holds a ViewFlipper containing
 * the included no-data and failed layouts, plus a RecyclerView. setItem and the three field-change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, reads the view model's listState, onFailed and adapter, and pushes only the values
 * whose bits are set. The failure text goes to both included bindings, the list state picks the
 * flipper child, and the adapter is attached to the RecyclerView. Bit 0x10, set by invalidateAll,
 * forces every update at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

import app.binding.ViewBindingAdapter;
import app.ui.vm.OrdersListVm;
import app.util.SingleLiveEvent;

public class ContentListBinding extends ShimmerScrollBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots. Slot 1, the ViewFlipper, hosts two includes: layout_no_data
        // lands in slot 14 and layout_failed in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"layout_no_data", "layout_failed"}, new int[]{14, 15}, new int[]{com.eltemex.app.R.layout.layout_no_data, com.eltemex.app.R.layout.layout_failed});
        // Views located by id rather than by binding tag get fixed slots: the scroll view goes to
        // 16 and the progress view to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eltemex.app.R.id.scrollView2, 16);
        sViewsWithIds.put(com.eltemex.app.R.id.progress, 17);
    }
    @NonNull
    public final TextLayoutBinding noDataBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Each observed source owns one bit, as listed in the flag mapping at the end. Starting at -1
     * keeps every bit set until the constructor's invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ContentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 18-slot array, which the private
        // constructor unpacks by index. The slot numbers must agree with sIncludes and
        // sViewsWithIds, or the casts below fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange. The
        // failed layout's HeaderTextBinding from slot 15 is passed up, and slot 0 is the root
        // SwipeRefreshLayout.
        super(bindingComponent, root, 3
            , (HeaderTextBinding) bindings[15]
            , (ShimmerFrameLayout) bindings[17]
            , (NestedScrollView) bindings[16]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Registering content as a contained binding lets its own changes reach onFieldChange as
        // local field 0.
        if (content != null) {
            setContainedBinding(content);
        }
        this.viewFlipper = (ViewFlipper) bindings[1];
        // Clearing the tag drops the binding marker that mapBindings used to find this view.
        this.viewFlipper.setTag(null);
        this.noDataBinding = (TextLayoutBinding) bindings[14];
        if (this.noDataBinding != null) {
            setContainedBinding(this.noDataBinding);
        }
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Slots 4 to 13 are each bound with ItemRootBinding only when present. The null checks
        // skip any slot the inflated layout lacks.
        if (bindings[4] != null) {
            ItemRootBinding.bind((View) bindings[4]);
        }
        if (bindings[13] != null) {
            ItemRootBinding.bind((View) bindings[13]);
        }
        if (bindings[5] != null) {
            ItemRootBinding.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            ItemRootBinding.bind((View) bindings[6]);
        }
        if (bindings[7] != null) {
            ItemRootBinding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ItemRootBinding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ItemRootBinding.bind((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ItemRootBinding.bind((View) bindings[10]);
        }
        if (bindings[11] != null) {
            ItemRootBinding.bind((View) bindings[11]);
        }
        if (bindings[12] != null) {
            ItemRootBinding.bind((View) bindings[12]);
        }
        this.refresh.setTag(null);

        // Tagging the root lets a later binding lookup on this view return this instance instead
        // of binding it again.
        root.setTag(R.id.dataBinding, this);
        // This has to come after every field is assigned, because it calls into noDataBinding and
        // content.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the same lock the writers use. The included bindings are
        // asked afterwards, so a change pending only inside them still counts.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.noDataBinding.hasPendingBindings()) {
            return true;
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x10, which every mask in executeBindings contains, so the next pass
            // re-reads and re-applies everything. The included bindings are invalidated as well.
            mDirtyFlags = 16L;
        }
        this.noDataBinding.invalidateAll();
        this.content.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 7 is accepted, and it must be an OrdersListVm or the cast throws. Any
        // other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setItem((OrdersListVm) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setItem(OrdersListVm item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x8 is in all four item masks of executeBindings, so a new item re-reads
            // listState, onFailed and adapter. notifyPropertyChanged(7) tells observers of this
            // binding that the variable changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is content, 1 is item.listState and 2 is item.onFailed. A true result
        // reports that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((HeaderTextBinding) object, fieldId);
            case 1 :
                return onChangeItemListState((ObservableField) object, fieldId);
            case 2 :
                return onChangeItemOnFailed((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(HeaderTextBinding content, int fieldId) {
        // Only fieldId 0 marks bit 0x1. No mask in executeBindings reads that bit, so it just
        // makes the next pass run and reach executeBindingsOn(content).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemListState(ObservableField itemListState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOnFailed(SingleLiveEvent itemOnFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. Changes that arrive while the
            // views are being updated set fresh bits and trigger another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int itemListStateGet = 0;
        OrdersListVm item = this.item;
        String itemOnFailedGet;
        CoreListAdapter itemAdapter;

        // 0x1e is the union of the item-related bits, so a pass caused only by content (0x1) skips
        // every read. After setItem the flags are 0x8, so listState, onFailed and adapter are all
        // read. After only listState changes (0x2), just the 0x1a branch runs.
        if ((dirtyFlags & 0x1eL) != 0L) {
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField itemListState = (item != null) ? item.listState : null;
                // updateRegistration moves slot 1's listener onto the current item's listState, so
                // changes to the field of a replaced item stop arriving.
                updateRegistration(1, itemListState);
                // safeUnbox turns a null item, field or value into 0, so the flipper falls back to
                // its first child.
                itemListStateGet = ViewDataBinding.safeUnbox(itemListState != null ? (Integer) itemListState.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData itemOnFailed = (item != null) ? item.getOnFailed() : null;
                updateLiveDataRegistration(2, itemOnFailed);
                itemOnFailedGet = (itemOnFailed != null) ? (String) itemOnFailed.getValue() : null;
            } else {
                itemOnFailedGet = null;
            }
            // The adapter is a plain field with no listener, so it is re-read only when the item
            // is replaced or everything is invalidated (0x18).
            itemAdapter = (dirtyFlags & 0x18L) != 0L && item != null ? item.adapter : null;
        } else {
            itemAdapter = null;
            itemOnFailedGet = null;
        }
        // The same failure text drives both the failed layout's header and the no-data layout's
        // text.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.content.setHeaderText(itemOnFailedGet);
            this.noDataBinding.setText(itemOnFailedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewBindingAdapter.setDisplayedChild(this.viewFlipper, itemListStateGet);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            ViewBindingAdapter.setAdapter(this.recyclerView, itemAdapter, true);
        }

        // These run after the setters above, so the text just pushed into the included bindings is
        // applied in this same pass.
        executeBindingsOn(this.noDataBinding);
        executeBindingsOn(this.content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): item.listState
        flag 2 (0x4L): item.onFailed
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
