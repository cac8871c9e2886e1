/*
 * Binds a scrolling list whose RecyclerView takes its adapter from an AreaPickerVm set as variable
 * 7. Bit 0x1 marks a new view model and bit 0x2 a full refresh. executeBindings installs the
 * divider decoration only on a full refresh and reapplies the adapter when either bit is set, so
 * swapping the view model never adds the divider again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindingAdapter;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.vm.AreaPickerVm;

public class CatalogListBinding extends ScrollContentBinding  {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public CatalogListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: slot 0 is the NestedScrollView handed to the superclass as
        // scrollView, and slot 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CatalogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // A value of another type makes the cast in setItem throw ClassCastException; any
            // other id returns false, telling the caller this layout has no such variable.
            setItem((AreaPickerVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AreaPickerVm Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaPickerVm item = this.item;
        CoreListAdapter adapter = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves adapter null, and that null is still passed to
                // setAdapter.
                if (item != null) {
                    // read item.adapter
                    adapter = item.adapter;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The divider drawable is looked up through the RecyclerView's own context, and only
            // when the full-refresh bit 0x2 is in the snapshot.
            ViewBindingAdapter.setDecorator(this.mboundView1, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.divider_line));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 means a new view model or a full refresh reattaches the adapter.
            ViewBindingAdapter.setAdapter(this.mboundView1, adapter, true);
        }
    }
    public long mDirtyFlags = -1L;
}
