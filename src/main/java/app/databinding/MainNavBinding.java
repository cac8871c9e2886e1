/*
 * Binds a layout holding a fragment host and a BottomNavigationView that have no binding
 * expressions. The dirty flags here only record whether the first bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.eltemex.app.R;

public class MainNavBinding extends BottomNavBinding {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id into slots 1 and 2; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }


    public MainNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are reserved, since nothing observable is ever registered.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (FragmentContainerView) bindings[1]
                , (BottomNavigationView) bindings[2]
                );

        LinearLayout root_ = (LinearLayout) bindings[0];
        root_.setTag(null);

        root.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // invalidateAll sets a single bit and this only clears it, so hasPendingBindings is
            // true just from an invalidate until the next execution.
            mDirtyFlags = 0L;
        }
    }
}
