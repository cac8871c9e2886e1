/*
 * Binds a single String to a TextView, showing the string when it is non-null and non-empty and
 * the message_no_data resource otherwise. setText records the value and requests a rebind;
 * executeBindings works out which case holds through temporary flag bits and writes the chosen
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageBinding extends TextLayoutBinding {
    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root container and the TextView; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setText((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setText(String text) {
        super.text = text;
        synchronized (this) {
            // Bit 0x1 marks a new text value; invalidateAll uses 0x2, and both fall in the 0x3
            // mask.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidStringMessageNoData = null;
        String text = super.text;
        boolean textNotEmpty = true;
        boolean textNotNullNotEmpty = false;
        boolean textNotNull = false;

        // Bits 0x4 to 0x20 are set only on the local copy as scratch state: 0x20 means non-null
        // and 0x10 null, 0x8 means non-null and non-empty and 0x4 the fallback.
        if ((dirtyFlags & 0x3L) != 0) {

                    textNotNull = (text) != (null);

            if ((dirtyFlags & 0x3L) != 0) {
                if (textNotNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the empty check only counts when text is not null
        if ((dirtyFlags & 0x20L) == 0 || "".equals(text)) {
            textNotEmpty = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (textNotNull) {
                textNotNullNotEmpty = textNotEmpty;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textNotNullNotEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // For example, "abc" sets 0x20 and keeps textNotEmpty true, so it is shown; "" sets 0x20
        // but fails the equality check, and null sets 0x10, so both fall back to message_no_data.
        if ((dirtyFlags & 0x3L) != 0) {

                if (textNotNullNotEmpty) {
                    // read text
                    androidStringMessageNoData = text;

                } else {
                    // read android.string.message_no_data
                    androidStringMessageNoData = this.mboundView1.getResources().getString(R.string.message_no_data);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidStringMessageNoData);
        }
    }
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls in the 0x3 mask, so the first pass fills the TextView even if setText is
            // never called.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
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
    public final TextView mboundView1;

}
