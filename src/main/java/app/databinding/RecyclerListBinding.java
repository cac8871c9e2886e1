/*
 * Binds a screen holding one RecyclerView inside a scroll view to a ValuePickerVm. setViewModel
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under
 * the lock, adds a divider on a full invalidation, and hands the view model's adapter to the list
 * whenever either bit is set. Nothing is registered for observation, so onFieldChange has nothing
 * to handle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

import app.binding.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.vm.ValuePickerVm;

public class RecyclerListBinding extends ScreenBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public long dirtyFlags = -1L;


    public RecyclerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills two slots, the scroll view at 0 and the list at 1; no id map is needed
        // because every view is tagged.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes up 0 observable fields, matching an onFieldChange that always returns false.
        super(bindingComponent, view, 0, (NestedScrollView) bindings[0]);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ValuePickerVm vm = viewModel;
        CoreListAdapter adapter = null;
        // Mask 3 means a new view model and a full invalidation both reread the adapter; a null
        // view model leaves adapter null, and that null is passed to the list.
        long vmDirty = dirty & 3L;
        if (vmDirty != 0L && vm != null) {
            adapter = vm.adapter;
        }
        // The divider only needs to be set on the first binding.
        if ((dirty & 2L) != 0L) {
            RecyclerView view = recyclerView;
            ViewBindingAdapter.setDivider(view, AppCompatResources.getDrawable(view.getContext(), R.drawable.divider_line));
        }
        if (vmDirty != 0L) {
            ViewBindingAdapter.setAdapter(this.recyclerView, adapter, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean success = true;
        if (variableId == 7) {
            setViewModel((ValuePickerVm) variable);
        } else {
            success = false;
        }
        return success;
    }


    @Override
    public void setViewModel(@Nullable ValuePickerVm vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= (0x1L);
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x2 alone, and mask 3 still includes it, so the adapter is set again
            // along with the divider.
            dirtyFlags = (0x2L);
        }
        requestRebind();
    }
}
