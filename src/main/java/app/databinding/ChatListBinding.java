/*
 * Binds a NearestStoreVm to a list screen. The view model's observable empty state picks the
 * ViewFlipper child, and its empty-visibility value shows or hides the pulsing image. Its failure
 * LiveData sets the included error header, and its adapter and no-store message fill the
 * RecyclerView and the included no-data text. Listener callbacks and the setter only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, pushes only
 * the values whose bits are set, and then refreshes both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import app.ui.vm.NearestStoreVm;
import app.util.SingleLiveEvent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

public class ChatListBinding extends ShimmerProfileBinding {

    /**
     * The slot count of 20 must equal the count given to mapBindings in the public constructor,
     * since both index the same array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The constructor reads slot 2 as the ViewFlipper held in shimmer, and slots 15 and 16 as
        // the TextLayoutBinding and the HeaderTextBinding.
        sIncludes.setIncludes(2, new String[]{"layout_no_data", "layout_failed"}, new int[]{15, 16}, new int[]{R.layout.layout_no_data, R.layout.layout_failed});
        // Views found by id rather than by binding tag; slots 17 to 19 are read only in the
        // superclass constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.iv_chat, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }

    public final TextLayoutBinding layoutNoData;

    /**
     * Its displayed child follows the view model's emptyState value.
     */
    public final ViewFlipper shimmer;

    /**
     * Receives the view model's storeAdapter only when a view model is set or everything is
     * invalidated.
     */
    public final RecyclerView listLayout;

    /**
     * Visible only while emptyVisibility holds a nonzero value.
     */
    public final AppCompatImageView ivPulsing;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20. Bits:
     * 0x1 errorState, 0x2 emptyState, 0x4 emptyVisibility, 0x8 the failure LiveData, 0x10 a new
     * view model, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ChatListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 20, sIncludes, sViewsWithIds));
    }

    private ChatListBinding(DataBindingComponent component, View root, Object[] arrayOfObject) {
        // 4 is the number of local field ids, 0 to 3, that onFieldChange handles.
        super(component, root, 4, (AppCompatImageView) arrayOfObject[18], (HeaderTextBinding) arrayOfObject[16], (ShimmerFrameLayout) arrayOfObject[19], (Toolbar) arrayOfObject[17]);
        // Marking the include as contained routes its rebind requests through this binding.
        if (this.errorState != null)
            setContainedBinding(this.errorState);
        ((LinearLayout) arrayOfObject[0]).setTag(null);
        // Views with binding expressions have their lookup tag cleared once captured.
        this.ivPulsing = (AppCompatImageView) arrayOfObject[1];
        this.ivPulsing.setTag(null);
        this.shimmer = (ViewFlipper) arrayOfObject[2];
        this.shimmer.setTag(null);
        this.layoutNoData = (TextLayoutBinding) arrayOfObject[15];
        if (this.layoutNoData != null)
            setContainedBinding(this.layoutNoData);
        this.listLayout = (RecyclerView) arrayOfObject[3];
        this.listLayout.setTag(null);
        ((LinearLayout) arrayOfObject[4]).setTag(null);
        // mapBindings leaves a slot null when the layout has no such view, so each include in
        // slots 5 to 14 is bound only if present; the returned binding is not kept.
        if (arrayOfObject[5] != null)
            ItemRootBinding.bind((View) arrayOfObject[5]);
        if (arrayOfObject[14] != null)
            ItemRootBinding.bind((View) arrayOfObject[14]);
        if (arrayOfObject[6] != null)
            ItemRootBinding.bind((View) arrayOfObject[6]);
        if (arrayOfObject[7] != null)
            ItemRootBinding.bind((View) arrayOfObject[7]);
        if (arrayOfObject[8] != null)
            ItemRootBinding.bind((View) arrayOfObject[8]);
        if (arrayOfObject[9] != null)
            ItemRootBinding.bind((View) arrayOfObject[9]);
        if (arrayOfObject[10] != null)
            ItemRootBinding.bind((View) arrayOfObject[10]);
        if (arrayOfObject[11] != null)
            ItemRootBinding.bind((View) arrayOfObject[11]);
        if (arrayOfObject[12] != null)
            ItemRootBinding.bind((View) arrayOfObject[12]);
        if (arrayOfObject[13] != null)
            ItemRootBinding.bind((View) arrayOfObject[13]);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean c = false;
        // Ids match the updateRegistration calls in executeBindings, with 0 for errorState;
        // returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                c = onChangeErrorState((HeaderTextBinding) object, fieldId);
                break;
            case 1:
                c = onChangeProfileViewModelEmptyState((ObservableField) object, fieldId);
                break;
            case 2:
                c = onChangeProfileViewModelEmptyVisibility((ObservableField) object, fieldId);
                break;
            case 3:
                c = onChangeViewModelOnFailed((SingleLiveEvent) object, fieldId);
                break;
        }
        return c;
    }

    private boolean onChangeErrorState(HeaderTextBinding object, int error) {
        // The parameter carries the changed field id; only 0, a whole-object change, sets the bit,
        // and the three handlers below follow the same rule with their own bits.
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelEmptyState(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelEmptyVisibility(ObservableField object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnFailed(SingleLiveEvent object, int error) {
        if (error == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        CoreListAdapter adapter = null;
        long dirtyFlags = 0L;
        // Copying and clearing the bits under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NearestStoreVm activity = this.mActivity;
        boolean setVisibility = false;
        String safe = null;
        int counter = 0;
        String msg = null;
        // Every inner mask contains 0x30, so a new view model or invalidateAll recomputes all
        // values. If only emptyState changed, the flags are 0x2, so only the 0x32 block runs and
        // only the ViewFlipper is updated.
        if ((0x3eL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField observable = (activity != null) ? activity.emptyState : null;
                // Re-registering each pass moves the listener to the current view model's field; a
                // null observable drops the listener for id 1.
                updateRegistration(1, observable);
                Integer counter2 = (observable != null) ? (Integer) observable.get() : null;
                // A null view model or value unboxes to 0, so the first child is shown.
                counter = ViewDataBinding.safeUnbox(counter2);
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField observable = (activity != null) ? activity.emptyVisibility : null;
                updateRegistration(2, observable);
                Integer counter2 = (observable != null) ? (Integer) observable.get() : null;
                // Any nonzero value counts as visible; null becomes 0 and hides the image.
                setVisibility = (ViewDataBinding.safeUnbox(counter2) != 0);
            }
            // The adapter and message are plain fields with no listener, so they are reread only
            // under 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0L)
                if (activity != null) {
                    adapter = activity.storeAdapter;
                    msg = activity.noStoreMessage;
                }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData liveData = (activity != null) ? activity.getOnFailed() : null;
                updateLiveDataRegistration(3, liveData);
                safe = (liveData != null) ? (String) liveData.getValue() : null;
            }
        }
        // Bit 0x1 is in none of these masks, so an errorState change alone only reaches
        // executeBindingsOn below.
        if ((0x38L & dirtyFlags) != 0L)
            this.errorState.setHeaderText(safe);
        if ((0x34L & dirtyFlags) != 0L)
            ViewBindingAdapter.setVisible(this.ivPulsing, setVisibility);
        if ((dirtyFlags & 0x32L) != 0L)
            ViewBindingAdapter.setDisplayedChild(this.shimmer, counter);
        if ((dirtyFlags & 0x30L) != 0L) {
            this.layoutNoData.setText(msg);
            ViewBindingAdapter.setAdapter(this.listLayout, adapter, true);
        }
        // The includes run after their values were set above, so the new text shows in this same
        // pass.
        executeBindingsOn(this.layoutNoData);
        executeBindingsOn(this.errorState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.layoutNoData.hasPendingBindings())
            return true;
        if (this.errorState.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x20 alone suffices because every mask in executeBindings
            // contains it.
            this.mDirtyFlags = 32L;
        }
        this.layoutNoData.invalidateAll();
        this.errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean b = false;
        // Only variable id 7 is accepted; any other id returns false, so the caller knows this
        // layout lacks that variable.
        switch (variableId) {
            case 7:
                setProfileViewModel((NearestStoreVm) obj);
                b = true;
                break;
        }
        return b;
    }

    @Override
    public void setProfileViewModel(NearestStoreVm viewModel) {
        // mActivity is the inherited field executeBindings reads. Bit 0x10 makes the next pass
        // reread every value and move every listener to this view model.
        this.mActivity = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
