/*
 * Concrete binding for the partner host layout. mapBindings walks the root and fills a three-slot
 * array using sViewsWithIds. The private constructor then casts those slots into the base fields.
 * The dirty-flag methods meet the ViewDataBinding contract, but there is no variable to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.eltemex.app.R;

public class FragmentMainPartnerBindingImpl extends FragmentMainPartnerBinding {

    /**
     * Maps the nav host and nav view ids to array slots 1 and 2. Slot 0 is read as the root
     * LinearLayout in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentMainPartnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array and matches the three casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMainPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (FragmentContainerView) bindings[1]
                , (BottomNavigationView) bindings[2]
        );
        // Clears the container's tag. The root is then tagged with this binding under
        // R.id.dataBinding.
        this.navContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1. invalidateAll sets
            // only bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so executing only clears the flags.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
