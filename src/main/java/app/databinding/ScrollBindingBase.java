/*
 * Abstract base for a binding that holds one NestedScrollView and a public, mutable DistrictVm,
 * leaving setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.DistrictVm;

public abstract class ScrollBindingBase extends ViewDataBinding  {

    public static final int ID_INDEX;
    static {
        ID_INDEX = 0;
    }

    public ScrollBindingBase(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final NestedScrollView scrollView
    ) {
        // localFieldCount tells ViewDataBinding how many observable registrations to hold.
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable DistrictVm viewModel);

    /** The view model. */
    public DistrictVm viewModel;
    //region Views

    /** The scroll view. */
    public final NestedScrollView scrollView;
    //endregion
}
