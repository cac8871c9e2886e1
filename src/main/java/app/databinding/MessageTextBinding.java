/*
 * Binds one String, the header text, into the message TextView of a layout with a LinearLayout
 * root and a Button. With no observable fields, it is driven only by setHeaderText and
 * invalidateAll, which set dirty bits and request a rebind. executeBindings then shows the text,
 * or the R.string.error_common string when the text is null or empty.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltemex.app.R;

public class MessageTextBinding extends HeaderTextBinding {
    /**
     *            State Values
     *             */
    public long mDirtyFlags = -1L;
    /**
     *                 Views
     *                  */
    public final android.widget.TextView mboundView1;

    public MessageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the LinearLayout root, 1 the message TextView and 2 the Button; there
        // are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private MessageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0], (android.widget.Button) bindings[2]);
        this.layout.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTextJavaLangObjectString = null;
        java.lang.String headerText = mHeaderText;
        boolean headerTextNotEmpty = true;
        boolean headerTextJavaLangObjectNullBooleanTrue = false;
        boolean headerTextJavaLangObjectNotNull;

        // Bit 0x1 marks a new header text and 0x2 a full invalidate; either one (mask 0x3)
        // recomputes the message.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read headerText != null
                    headerTextJavaLangObjectNotNull = (headerText) != (null);
                    // 0x20 records a non-null text and 0x10 a null one; both are set only on the
                    // local copy of the flags.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(headerTextJavaLangObjectNotNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
        } else {
            headerTextJavaLangObjectNotNull = false;
        }
        // Text counts as empty when 0x20 is missing or the text is exactly "", so null and "" are
        // both empty.
        if ((dirtyFlags & 0x20L) == 0 || "".equals(headerText)) {
            headerTextNotEmpty = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read (headerText != null) ? !headerText.empty : false
            if (headerTextJavaLangObjectNotNull) {
                headerTextJavaLangObjectNullBooleanTrue = headerTextNotEmpty;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(headerTextJavaLangObjectNullBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Worked cases: "Timeout" is shown as is, while null and "" both fall back to
        // R.string.error_common, read from the TextView's resources.
        if ((dirtyFlags & 0x3L) != 0) {
            if(headerTextJavaLangObjectNullBooleanTrue) {
                    headerTextJavaLangObjectString = headerText;
            }
            else {

                    headerTextJavaLangObjectString = this.mboundView1.getResources().getString(R.string.error_common);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, headerTextJavaLangObjectString);
        }
    }

    /**
     * There are no includes, so only this binding's own flags are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable id 5 is the header text, and its value must be a String or the cast fails.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setHeaderText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 and notifies property id 5 before scheduling; executeBindings reads mHeaderText
     * later, so the last value set before the pass is the one shown.
     */
    @Override
    public void setHeaderText(String HeaderText) {
        mHeaderText = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Replaces all flags with 0x2, which lies inside the 0x3 mask, so the next pass redraws the
     * text; the constructor relies on this for the first display.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
