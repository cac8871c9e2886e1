/*
 * Concrete list-row binding that shows an area's name in a TextView and forwards row clicks to the
 * adapter holder. setVariable stores the holder, position or area under ids 3, 4 and 2 and raises
 * dirty bits 0x1, 0x2 and 0x4. executeBindings writes the name when the area bit or the
 * full-invalidate bit is set, and attaches the click listener only on a full invalidate. onClick
 * reads the holder and position at click time, so later setVariable calls change where clicks go.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Area;

public class ItemAreaBinding extends AreaItemBinding implements app.callback.ItemClickListener.ClickHandler  {

    /**
     * Starts as all ones, so the row counts as pending. The constructor's invalidateAll then
     * narrows it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvName;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback;

    public ItemAreaBinding(
        @NonNull DataBindingComponent bindingComponent, 
        @NonNull View root
    ) {
        // 2 is the bindings array size and matches slots 0 and 1 cast below. No include or id map
        // is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemAreaBinding(
        DataBindingComponent bindingComponent, 
        View root, 
        Object[] bindings
    ) {
        super(bindingComponent, root, 0
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback = new app.callback.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 stands for the whole layout. It is the only bit that attaches the click
            // listener, and it also rewrites the name because mask 0xc covers it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 3, 4 and 2 select holder, position and area. Any other id changes nothing and
            // returns false, which tells the caller the variable was not taken.
            if (3 == variableId) {
                mHolder = (CoreListAdapter.Holder) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(3);
                requestRebind();
            }
            else if (4 == variableId) {
                mPosition = (java.lang.Integer) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(4);
                requestRebind();
            }
            else if (2 == variableId) {
                mArea = (Area) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(2);
                requestRebind();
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
        java.lang.String areaName = null;
        Area area = mArea;

        // 0xc combines the area bit 0x4 and the full bit 0x8. For example, after only
        // setVariable(4, …) the flags are 0x2, so neither the name nor the listener is touched.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null area leaves areaName null, and that null is still written to the
                // TextView.
                if (area != null) {
                    // read area.name
                    areaName = area.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set once per full invalidate. The callback reads the current holder and position on
            // each click, so it need not be reattached when they change.
            this.llRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, areaName);
        }
    }

    @Override
    public final void onClick(int viewId, android.view.View callbackArg_0) {
        CoreListAdapter.Holder handler = mHolder;
        java.lang.Integer position = mPosition;
        boolean holderNotNull = false;
        // A null holder makes the click do nothing. position is passed as is and may be null.
        holderNotNull = handler != null;


        if(holderNotNull) {
            handler.onClick(callbackArg_0, position);
        
        }

    }
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): position
        flag 2 (0x4L): area
        flag 3 (0x8L): null
    flag mapping end*/
}
