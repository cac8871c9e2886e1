/*
 * Abstract binding for a layout around a NestedScrollView, holding an AreaPickerVm item; the
 * constructor only stores the scroll view, and setItem is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public final androidx.core.widget.NestedScrollView scrollView;
    public final static int ROOT_ID  = 0;
    public  app.ui.vm.AreaPickerVm item;

    public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }
    public abstract void setItem(app.ui.vm.AreaPickerVm Item);
}
