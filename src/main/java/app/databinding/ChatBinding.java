/*
 * Binds an icon layout whose only bound state is an icon resource id: a non-zero id makes the
 * second image view visible, and zero or null hides it. The id arrives through setVariable or
 * setIconResId, which mark a dirty bit and request a rebind, and executeBindings then applies the
 * visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.R;

import app.binding.ViewBindingAdapter;

public class ChatBinding extends IconBinding {

    /**
     * Maps the view id to slot 2 of the bindings array, so that the chat image view can be handed
     * to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chat, 2);
    }
    public final AppCompatImageView mboundView1;

    /**
     * Dirty bits are 0x1 when the icon id changed and 0x2 for a full rebind. Starting at -1 makes
     * the first pass treat everything as dirty.
     */
    public long mDirtyFlags = -1L;

    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view found through its id in slot 2 goes to the superclass; the root layout
        // only has its tag cleared.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResId(java.lang.Integer IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        boolean iconResIdIsNonZero = false;
        java.lang.Integer iconResId = mIconResId;

        // Mask 0x3 covers either bit. safeUnbox turns a null id into 0, so both null and 0 give
        // false and hide the view, while an id such as 5 gives true.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(iconResId) != 0
                iconResIdIsNonZero = ViewDataBinding.safeUnbox(iconResId) != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setVisible(this.mboundView1, iconResIdIsNonZero);
        }
    }
}
