/*
 * Abstract base binding for a screen with a toolbar above a fragment container, with only the
 * toolbar kept as a field. Subclasses implement setToolbarModel to supply the CheckoutTypeVm,
 * which getToolbarModel returns from vm; vm is null until one is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.vm.CheckoutTypeVm;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarFragmentBinding(@NonNull Object component, @NonNull View root, int i, FragmentContainerView fragmentContainerView, Toolbar toolbar) {
        super(component, root, i);
        this.toolbar = toolbar;
    }
    @Nullable
    public CheckoutTypeVm vm;
    public static final int defaultValue = 0;

    @Nullable
    public CheckoutTypeVm getToolbarModel() {
        return vm;
    }

    public abstract void setToolbarModel(@Nullable CheckoutTypeVm model);
}
