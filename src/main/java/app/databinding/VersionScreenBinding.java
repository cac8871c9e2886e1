/*
 * Binds a VersionInfo model to a version TextView and a RecyclerView. Setting the model with
 * variable id 2 marks a dirty bit and requests a rebind, and executeBindings then reads the
 * model's adapter and the version of its data. Fields inside the model are not observed, so later
 * changes to them appear only after the model is set again or everything is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Information;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import app.ui.vm.VersionInfo;

public class VersionScreenBinding extends BaseViewModelBinding {
    public VersionScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the version text and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private VersionScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Returning true reports ids 3 and 4 as consumed even though their values are
            // discarded.
            case 3:
                // accepted but not used by this layout
                CoreListAdapter.Holder rowBinding = (CoreListAdapter.Holder) variable;
                return true;
            case 4:
                // accepted but not used by this layout
                Integer index = (Integer) variable;
                return true;
            case 2:
                this.viewModel = (VersionInfo) variable;
                synchronized (this) {
                    this.dirtyFlags |= (long) 4;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoreListAdapter versionInfoVersionAdapter1 = null;
        Information versionInfoInformation = null;
        VersionInfo viewModel = this.viewModel;
        String informationVersion = null;

        // 0xc is the model bit 0x4 plus the invalidation bit 0x8. For example, setVariable(2,
        // model) leaves 0x4, which overlaps 0xc, so the text and the adapter are refreshed
        // together.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model, or a model whose data is null, leaves the version text null, and a
                // null model also passes a null adapter.
                if (viewModel != null) {
                    // read ViewModel.versionAdapter
                    versionInfoVersionAdapter1 = viewModel.versionAdapter;
                    // read ViewModel.information
                    versionInfoInformation = viewModel.data;
                }


                if (versionInfoInformation != null) {
                    // read ViewModel.information.version
                    informationVersion = versionInfoInformation.getVersion();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, informationVersion);
            ViewBindingAdapter.setAdapter(this.mboundView2, versionInfoVersionAdapter1, true);
        }
    }
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 overlaps 0xc, so the first pass fills both views even before a model is set.
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public final TextView mboundView1;
    public final RecyclerView mboundView2;

}
