/*
 * Binds one banner item: the banner's image is loaded into an image view, and a click on the
 * item's root layout goes to a pager item handler together with the item's position. setVariable
 * stores the handler, the position or the banner and marks a dirty bit. executeBindings later
 * reads and clears those bits to decide which views to update. The handler and the position never
 * reach a view; onClick reads them at the moment of the click.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;
import com.eltemex.app.data.Banner;

import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;
import ui.pager.BindingPagerAdapter;

public class BannerBinding extends BannerItemBinding implements ItemClickListener.ClickHandler {

    public final LinearLayout mboundView0;
    public final AppCompatImageView bannerImage;
    /**
     * Built once with this binding as its handler and id 1, and attached to the root layout on a
     * full rebind.
     */
    public final View.OnClickListener mCallback1;

    /**
     * Dirty bits are 0x1 for the click handler, 0x2 for the position, 0x4 for the banner and 0x8
     * for a full rebind. Starting at -1 sets every bit, so the first check reports pending work.
     */
    public long mDirtyFlags = -1L;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bannerImage = (AppCompatImageView) bindings[1];
        this.bannerImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, but executeBindings treats it as covering both the
            // image and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.mClickHandler = (BindingPagerAdapter.ItemHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.mPosition = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.mBanner = (Banner) variable;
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
        java.lang.String bannerGetImage = null;
        Banner banner = mBanner;

        // Mask 0xc means the banner changed or a full rebind is due. After setVariable(2, banner)
        // the flags are 0x4, so the image is reloaded, while a position change alone (0x2) updates
        // no view. A null banner leaves the URL null, and loadImage is still called with it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (banner != null) {
                    // read banner.image
                    bannerGetImage = banner.getImage();
                }
        }
        // The listener is attached only on a full rebind, because it never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.loadImage(this.bannerImage, bannerGetImage);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        BindingPagerAdapter.ItemHandler clickHandler = mClickHandler;
        // position
        java.lang.Integer position = mPosition;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // When no handler is set, the click does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onClick(callbackArg_0, (int) position);
        }
    }
}
