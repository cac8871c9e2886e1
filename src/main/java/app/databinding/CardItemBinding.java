/*
 * Binds a layout whose root is a CardView, keeping a dirty-bit word that invalidateAll sets and
 * executeBindings clears. The constructor maps the single view, registers itself on the root and
 * schedules a first rebind. setVariable accepts three variable ids but updates no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

public class CardItemBinding extends CardBindingBase
{
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the word to 0x8.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public CardItemBinding(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // mapBindings collects one view into the array, and index 0 is the root CardView.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, null, null));
    }

    private CardItemBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        super(_bindingComponent, _root, 0
        );
        ((CardView) _bindings[0]).setTag(null); // root
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, and requestRebind then schedules executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(final int variableId, final Object object) {
        boolean handled;
        switch (variableId) {
            // Ids 3, 4 and 2 are accepted after a cast, so a value of another type throws
            // ClassCastException; any other id returns false.
            case 3: {
                CoreListAdapter.Holder holder = (CoreListAdapter.Holder) object;
                handled = true;
                break;
            }
            case 4: {
                Integer position = (Integer) object;
                handled = true;
                break;
            }
            case 2: {
                String prediction = (String) object;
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
            default: {  changed = false; }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the word under the same lock makes hasPendingBindings report false
            // afterwards.
            dirtyFlags = 0L;
            return;
        }
    }
}
