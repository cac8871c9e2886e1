/*
 * Shows the text of a Description in one TextView inside a LinearLayout root. Variable 2 stores
 * the Description and sets dirty bit 0x4, and invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under the lock, and when either bit is set it reads getDescription and writes
 * the result to the view. Ids 3 and 4 are accepted and ignored, so a shared list adapter can set
 * them on this row without failing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Description;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DescriptionBindingImpl extends DescriptionBinding  {

    // views
    @NonNull
    public final android.widget.TextView descriptionView;

    public DescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 is the description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private DescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[1];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // accepted but not bound in this layout
            CoreListAdapter.Holder holder = (CoreListAdapter.Holder) variable;
        }
        else if (4 == variableId) {
            // accepted but not bound in this layout
            java.lang.Integer position = (java.lang.Integer) variable;
        }
        else if (2 == variableId) {
            // No observable is registered, so later edits inside the same Description appear only
            // when it is set again or the binding is invalidated.
            this.mDescription = (Description) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Description description = this.mDescription;
        java.lang.String descriptionDescription = null;

        // 0xc covers both the new-variable bit 0x4 and the full-refresh bit 0x8, so either one
        // reruns the read.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null Description writes null text, which clears whatever a recycled view
                // showed.
                if (description != null) {
                    // read description.description
                    descriptionDescription = description.getDescription();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionDescription);
        }
    }
    public long mDirtyFlags = -1L;
}
