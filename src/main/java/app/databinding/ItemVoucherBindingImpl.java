/*
 * Concrete binding that shows a voucher's image, title and subtitle and sends clicks on its inner
 * layout to the adapter holder with the item position. setVariable records which variable changed
 * as a bit in mDirtyFlags and asks for a rebind. executeBindings copies and clears those bits
 * under the lock, then touches only the views that the bits cover.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Voucher;
import app.callback.ItemClickListener;

public class ItemVoucherBindingImpl extends ItemVoucherBinding implements ItemClickListener.ClickHandler {

    // views
    public final ConstraintLayout mboundView1;
    // listeners
    public final View.OnClickListener mCallback1;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemVoucherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: index 0 is the root card, 1 the inner layout, 2 the icon, 3 the
        // title and 4 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Tags are cleared after mapping, and the root view then holds this binding under the
        // data-binding id.
        this.iconView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Callback id 1 forwards clicks on mboundView1 into onClick below.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x8 is set; on the next pass this refreshes the texts
                // and the image and attaches the click listener.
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
        // Id 3 is the holder (bit 0x1), 4 the position (0x2) and 2 the voucher (0x4). An unknown
        // id returns false.
        if (3 == variableId) {
            this.mHolder = (CoreListAdapter.Holder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.mPosition = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mVoucher = (Voucher) variable;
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
    public boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String voucherImage = null;
        Voucher voucher = mVoucher;
        String voucherTitle = null;
        String voucherSubtitle = null;

        // 0xc means the voucher changed (0x4) or a full refresh (0x8). A change to only the holder
        // or the position leaves the views as they are.
        if ((dirtyFlags & 0xcL) != 0) {
                if (voucher != null) {
                    voucherImage = voucher.getImage();
                    voucherTitle = voucher.getTitle();
                    voucherSubtitle = voucher.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null voucher, the image URL and both texts are passed on as null.
            ViewBindingAdapter.loadImage(this.iconView, voucherImage);
            TextViewBindingAdapter.setText(this.titleText, voucherTitle);
            TextViewBindingAdapter.setText(this.subtitleText, voucherSubtitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click goes on the inner layout, not on the card root.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The fields are copied into locals first, so a setter running at the same moment cannot
        // swap the holder between the null check and the call.
        CoreListAdapter.Holder holder = mHolder;
        Integer position = mPosition;
        if (holder != null) {
                holder.onClick(callbackArg_0, position);
        }
    }
}
