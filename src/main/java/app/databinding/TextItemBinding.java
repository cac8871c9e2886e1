/*
 * Binds a layout whose root LinearLayout becomes the base class's container. No expression updates
 * any view, so a rebind only clears the pending flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;

public class TextItemBinding extends SingleLayoutBindingBase {

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot returns just the root, which is cast and handed to the
        // superclass before its tag is cleared below.
        super(bindingComponent, root, 0
            , (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag set. executeBindings reads none of them and zeroes them
                // all, after which hasPendingBindings reports false.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            java.lang.String text = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
