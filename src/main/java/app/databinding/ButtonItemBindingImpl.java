/*
 * Shows a CloseDialogVm as an optional icon, a title, a subtitle and an action button, and keeps
 * them in step with four ObservableFields on the item. setItem marks the item as changed;
 * executeBindings then reads each field and registers an observer on it in local slots 0 to 3.
 * When one of those fields later changes, onFieldChange sets only that field's bit, so the next
 * pass updates only its views. Title and subtitle are shown only when non-empty, and the icon only
 * when its value is not -1.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.vm.CloseDialogVm;
import app.binding.ViewBindingAdapter;
import androidx.core.content.ContextCompat;

public class ButtonItemBindingImpl extends ActionButtonBinding  {

    // views
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;

    public ButtonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields and matches the slots used with
        // updateRegistration; bindings[4] is the action button, handed to the superclass, which
        // owns the actionButton field.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.actionButton.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.image.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot n maps to flag 1 << n:
        // slot 0 to 0x1 for the icon, up to slot 3 to 0x8 for the close label. A true result tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeItemField((ObservableField) object, fieldId, 0x1L);
        case 1 :
            return onChangeItemField((ObservableField) object, fieldId, 0x2L);
        case 2 :
            return onChangeItemField((ObservableField) object, fieldId, 0x4L);
        case 3 :
            return onChangeItemField((ObservableField) object, fieldId, 0x8L);
        }
        return false;
    }
    private boolean onChangeItemField(ObservableField field, int fieldId, long flag) {
        // only a change of the whole field (id 0) marks it dirty
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        CloseDialogVm item = mItem;
        // item.image != -1
        boolean itemImageVisible;
        // item.title != ''
        boolean itemTitleNotEmpty;
        // item.message.get()
        java.lang.String itemMessageContent;
        // item.closeLabel.get()
        java.lang.String itemCloseLabelContent;
        // item.message != ''
        boolean itemMessageNotEmpty;
        // unbox item.image
        int itemImageSourceUnbox;
        // item.title.get()
        java.lang.String itemTitleContent;

        // 0x3f covers every input bit from 0x1 through 0x20; with none of them set, all values
        // take defaults and none of the view setters below runs, since each is guarded by its own
        // mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the icon field bit 0x1 plus item 0x10 plus full refresh 0x20; the title,
            // message and close label masks 0x32, 0x34 and 0x38 are built the same way, so a new
            // item re-reads and re-registers every field.
            long imageDirtyFlags = dirtyFlags & 0x31L;
            if (imageDirtyFlags != 0) {
                ObservableField itemImage = item != null ? item.status : null;
                // Registering on each pass moves the observer to the current item's field, and a
                // null field clears the slot, so an earlier item's changes no longer reach this
                // binding.
                updateRegistration(0, itemImage);
                // safeUnbox turns a missing value into 0, so a null item or field gives 0 here
                // rather than -1.
                itemImageSourceUnbox = ViewDataBinding.safeUnbox(itemImage != null ? (Integer) itemImage.get() : null);
                itemImageVisible = itemImageSourceUnbox != -1;
                if (imageDirtyFlags != 0) {
                    if (itemImageVisible) {
                        // The derived bits 0x80 and 0x40 are set only on the local copy and decide
                        // below whether a drawable is loaded. Example: a value of -1 gives 0x40,
                        // no drawable lookup, a null image and a hidden view.
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                itemImageSourceUnbox = 0;
                itemImageVisible = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField itemTitle = item != null ? item.title : null;
                updateRegistration(1, itemTitle);
                itemTitleContent = itemTitle != null ? (String) itemTitle.get() : null;
                // A null or empty title counts as absent and hides the title view; the message
                // below follows the same rule for the subtitle.
                itemTitleNotEmpty = itemTitleContent != null && !itemTitleContent.isEmpty();
            } else {
                itemTitleContent = null;
                itemTitleNotEmpty = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField itemMessage = item != null ? item.message : null;
                updateRegistration(2, itemMessage);
                itemMessageContent = itemMessage != null ? (String) itemMessage.get() : null;
                itemMessageNotEmpty = itemMessageContent != null && !itemMessageContent.isEmpty();
            } else {
                itemMessageContent = null;
                itemMessageNotEmpty = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField itemCloseLabel = item != null ? item.closeLabel : null;
                updateRegistration(3, itemCloseLabel);
                itemCloseLabelContent = itemCloseLabel != null ? (String) itemCloseLabel.get() : null;
            } else {
                itemCloseLabelContent = null;
            }
        } else {
            itemCloseLabelContent = null;
            itemTitleContent = null;
            itemImageVisible = false;
            itemMessageContent = null;
            itemMessageNotEmpty = false;
            itemImageSourceUnbox = 0;
            itemTitleNotEmpty = false;
        }
        Drawable itemImageDrawable;
        if ((dirtyFlags & 0x80L) != 0) {
            Context context = getRoot().getContext();
            // This runs only when the icon is visible, so ContextCompat is never given -1 as a
            // resource id.
            itemImageDrawable = ContextCompat.getDrawable(context, itemImageSourceUnbox);
        } else {
            itemImageDrawable = null;
        }
        // Recomputed here because the earlier variable of this name existed only inside the block
        // above.
        long imageDirtyFlags = dirtyFlags & 0x31L;
        Drawable imageDrawable = imageDirtyFlags != 0 ? (itemImageVisible ? itemImageDrawable : null) : null;
        // The close label changes only the button text, never its visibility, and a null label is
        // passed to the button as it is.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, itemCloseLabelContent);
        }
        if (imageDirtyFlags != 0) {
            this.image.setImageDrawable(imageDrawable);
            ViewBindingAdapter.setVisible(this.image, itemImageVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitleContent);
            ViewBindingAdapter.setVisible(this.title, itemTitleNotEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, itemMessageContent);
            ViewBindingAdapter.setVisible(this.subtitle, itemMessageNotEmpty);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (7 == variableId) {
            setItem((CloseDialogVm) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(CloseDialogVm item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks, so the next pass re-reads and re-registers
            // every field of the new item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit; assigning it replaces any pending field bits, which it
            // already covers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.image
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.message
        flag 3 (0x8L): item.closeLabel
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag 6 (0x40L): item.image == -1
        flag 7 (0x80L): item.image != -1
    flag mapping end*/
}
