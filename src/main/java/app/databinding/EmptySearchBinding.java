/*
 * Binds an empty-search message: a non-empty title is shown if one has been set, and otherwise the
 * message_empty_search string resource is shown. setTitle records bit 1 and requests a rebind,
 * then executeBindings picks the text and writes it to messageText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltemex.app.R;

public class EmptySearchBinding extends SectionBinding {
    public final TextView messageText;
    /**
     * Bit 1 means title set and bit 2 full invalidation. executeBindings also sets 4, 8, 16 and 32
     * on its local copy to record branch choices, but those never reach this field.
     */
    public long dirtyFlags = -1;

    public EmptySearchBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private EmptySearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed-field slots are reserved, which is why onFieldChange always returns false.
        super(component, root, 0, (LinearLayout) bindings[0]);
        container.setTag(null);

        messageText = (TextView) bindings[1];
        messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object object) {
        boolean z = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setTitle((String) object);
        } else {
            z = false;
        }
        return z;
    }

    public void setTitle(String title) {
        this.text = title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = null;
        String titleValue = this.text;
        boolean z = true;
        boolean showTitle = false;
        boolean hasTitle;
        // 3 covers a new title or a full invalidation; without either, nothing below writes to the
        // view.
        if ((dirtyFlags & 3) != 0) {
            if (titleValue != null) {
                hasTitle = true;
            } else {
                hasTitle = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (hasTitle) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            hasTitle = false;
        }
        // Any empty title counts as no title.
        if ((dirtyFlags & 32) == 0 || "".equals(titleValue)) {
            z = false;
        }
        // Example: the title "No matches" gives hasTitle true, bit 32, z true and showTitle true,
        // so the title is shown. A null title gives hasTitle false and "" clears z, so both fall
        // back to the resource string.
        if ((dirtyFlags & 3) != 0) {
            if (hasTitle) {
                showTitle = z;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= showTitle ? 8 : 4;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            text = showTitle ? titleValue : messageText.getResources().getString(R.string.message_empty_search);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(messageText, text);
        }
    }
}
