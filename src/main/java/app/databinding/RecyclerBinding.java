/*
 * Binds a scroll view holding one RecyclerView to a DistrictVm's adapter. It observes no fields,
 * so onFieldChange never requests a rebind; only setViewModel (bit 1) and invalidateAll (bit 2)
 * mark it dirty. executeBindings applies the divider on a full rebind and sets the adapter when
 * either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import app.ui.vm.DistrictVm;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

public class RecyclerBinding extends ScrollBindingBase {
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    public final RecyclerView recyclerView;

    public RecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots with no includes and no id-only views: slot 0 is cast to the scroll view and
        // slot 1 to the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] arrayO) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (NestedScrollView) arrayO[0]);
        recyclerView = (RecyclerView) arrayO[1];
        recyclerView.setTag(null);
        scrollView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int varId, Object varValue) {
        boolean variableSet = true;
        if (7 == varId) {
            setViewModel((DistrictVm) varValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DistrictVm districtVm) {
        this.viewModel = districtVm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setViewModel call during the pass sets
            // bit 1 again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DistrictVm districtVmVar = this.viewModel;
        // 3 = 1|2. For example, after setViewModel(null) the bits are 1: 1&3 is nonzero, so the
        // adapter is null and setAdapter gets null, while 1&2 is zero, so the divider is not
        // reapplied.
        CoreListAdapter coreListAdapterVar = ((dirtyFlags & 3L) != 0 && districtVmVar != null) ? districtVmVar.adapter : null;
        if ((dirtyFlags & 2L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            ViewBindingAdapter.setDivider(recyclerView, androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerView.getContext(), R.drawable.divider_line));
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewBindingAdapter.setAdapter(recyclerView, coreListAdapterVar, true);
        }
    }

}
