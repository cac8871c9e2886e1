/*
 * Receives an Area chosen on another screen and passes it to the coverage view model's selectArea
 * under the type DISTRICT. It then invalidates the fragment's binding so every bound view
 * refreshes.
 */
package app.navigation;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.data.Area;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.CoverageFragment;

public final class CoverageDataSetListener extends OnDataSetListener {

    public final CoverageFragment fragment;

    @Override
    public void onDataSet(Object data) {
        CoverageFragment fragment = this.fragment;
        int i = CoverageFragment.DEFAULT_CODE;
        fragment.getViewModel().selectArea("DISTRICT", (Area) data);
        // If bind was never assigned, this throws an uninitialized-property exception instead of
        // skipping the refresh.
        ViewDataBinding viewDataBinding = this.fragment.bind;
        if (viewDataBinding != null) {
            viewDataBinding.invalidateAll();
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
    }

    public  CoverageDataSetListener(CoverageFragment fragment) {
        this.fragment = fragment;
    }
}
