/*
 * Abstract base for a screen binding that holds a ValuePickerVm and the layout's NestedScrollView;
 * subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.ValuePickerVm;

public abstract class ScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public ValuePickerVm viewModel;
    public final NestedScrollView scrollView;

    public ScreenBinding(Object component, View root, int sourceArg_0, NestedScrollView scrollView) {
        // sourceArg_0 is passed through as the number of observed-field slots for the subclass.
        super(component, root, sourceArg_0);
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(ValuePickerVm valuePickerVm);
}
