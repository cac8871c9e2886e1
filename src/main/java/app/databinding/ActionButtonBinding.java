/*
 * Abstract data-binding base for a layout with a single button. It keeps that button and the
 * current CloseDialogVm item as fields, and concrete subclasses must implement setItem to store a
 * new item and update the views from it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.CloseDialogVm;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public static final int NONE;
    public CloseDialogVm mItem;
    public final AppCompatButton actionButton;

    static {
        NONE = 0;
    }

    public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setItem(CloseDialogVm item);
}
