/*
 * Fills a chat-thread row from ChatThreadItemVm and passes taps on the row to the list adapter's
 * holder. setVariable stores the holder, position or item and marks a dirty bit. executeBindings
 * copies the item's name, last chat and unread flag into the views, while the holder and position
 * are only read when a click arrives. None of the item's values are observed, so the row refreshes
 * only when a new item is set or all bindings are invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;

import app.ui.vm.ChatThreadItemVm;
import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;

public class ItemSummaryBinding extends ListItemBinding implements ItemClickListener.ClickHandler  {

    public final LinearLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are filled: 0 is the root layout, 1 the title, 2 the unread icon and 3 the
        // subtitle. No id table is passed, because every view is tagged.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[2];
        this.iconImage.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is built with this binding as its click handler and a source id of 1.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The constructor reserves no observable slots, so every field change is refused.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Dirty bits: 0x1 is the holder, 0x2 the position, 0x4 the item and 0x8 a full rebind.
        switch (variableId) {
            case 3:
                this.mHolder = (CoreListAdapter.Holder) value;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
                return true;
            case 4:
                this.mPosition = (Integer) value;
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                notifyPropertyChanged(4);
                super.requestRebind();
                return true;
            case 2:
                this.mItem = (ChatThreadItemVm) value;
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean itemHasUnread = false;
        String itemName = null;
        String itemLastChat = null;
        ChatThreadItemVm item = this.mItem;

        // The 0xc test passes for a new item or a full rebind. Holder or position bits alone
        // change no view. With a null item, both texts are set to null and the icon's visibility
        // is passed false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (item != null) {
                itemHasUnread = item.hasUnread;
                itemName = item.name;
                itemLastChat = item.lastChat;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on the full-rebind pass, which invalidateAll
            // starts.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemLastChat);
            ViewBindingAdapter.setVisible(this.iconImage, itemHasUnread);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The holder and position are read at click time, so a click uses whatever was set most
        // recently. sourceId is not checked, and a null position is passed on unchanged.
        CoreListAdapter.Holder holder = mHolder;
        Integer position = mPosition;

        boolean hasHolder = holder != null;
        if (hasHolder) {
            holder.onClick(callbackArg_0, position);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

}
