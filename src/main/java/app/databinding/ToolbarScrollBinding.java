/*
 * Abstract binding for a scrolling form with a toolbar, whose subclasses bind a ContactFormVm
 * through setToolbarViewModel. Only the toolbar is kept; the ScrollView argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.vm.ContactFormVm;

public abstract class ToolbarScrollBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final Toolbar toolbar;
    public ContactFormVm viewModel;

    public ToolbarScrollBinding(Object component, View rootView, int fieldId, ScrollView container,
            Toolbar toolbar) {
        super(component, rootView, fieldId);
        this.toolbar = toolbar;
    }

    public abstract void setToolbarViewModel(ContactFormVm ViewModel);
}
