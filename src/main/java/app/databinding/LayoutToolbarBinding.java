/*
 * Binding for the toolbar layout that shows a nullable title on the toolbar that the base class
 * provides. Variable id 6 stores the title, sets bit 0x1 and asks for a rebind. invalidateAll sets
 * bit 0x2, and executeBindings reads both bits together through the mask 3.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.eltemex.app.R;

public class LayoutToolbarBinding extends ToolbarBindingBase
{
    // binding flags
    public long dirtyFlags = 0xffffffffffffffffL;

    public LayoutToolbarBinding(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // Two views are mapped: index 0 is the app bar root and index 1 the toolbar, which goes to
        // the base constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private LayoutToolbarBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (Toolbar) _bindings[1] // toolbar
        );
        ((AppBarLayout) _bindings[0]).setTag(null); // root
        this.toolbar.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean handled;
        switch (variableId) {
            // Id 6 is the only variable handled; each call marks the title dirty even when the
            // value has not changed.
            case 6: {
                this.title = (String) object;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(6);
                requestRebind();
                handled = true;
                break;
            }
            default: {
                handled = false;
            }
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed;
        switch (localFieldId) {
            // No observable fields are registered, so field changes never cause a rebind.
            default: {  changed = false; }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String title = this.title;
        String titleText = null;
        int hasTitle = 0;
        // Mask 3 covers the title bit 0x1 and the full-refresh bit 0x2. For example,
        // setVariable(6, "Cart") leaves flags at 1, so titleFlags is 1, hasTitle becomes 1 and the
        // toolbar gets "Cart".
        long titleFlags = flags & 3L;
        if (titleFlags != 0L) {
            if (title != null) {
                hasTitle = 1;
            }
            if (titleFlags != 0L) {
                flags |= hasTitle != 0 ? 8L : 4L;
            }
        }
        long titleDirty = flags & 3L;
        if (titleDirty != 0L) {
            // a missing title shows as empty
            titleText = hasTitle == 0 ? "" : title;
        }
        if (titleDirty != 0L) {
            toolbar.setTitle(titleText);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which executeBindings treats the same as a
            // changed title.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
