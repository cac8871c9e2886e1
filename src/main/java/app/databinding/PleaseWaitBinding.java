/*
 * Binds a wait screen that has a progress bar and a message but no variables or observed fields.
 * The constructor locates the views, passes them to ProgressBinding and calls invalidateAll, which
 * sets one dirty bit and requests a rebind. executeBindings only clears that bit, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;

public class PleaseWaitBinding extends ProgressBinding {

    /**
     * Maps the progress bar and text view ids to slots 1 and 2 of the three-slot array from
     * mapBindings; slot 0 holds the root layout that the constructor casts.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();


    static {
        viewIndexes.put(R.id.pb_please_wait, 1);
        viewIndexes.put(R.id.tv_please_wait, 2);
    }
    public long dirtyFlags = -1L;

    public PleaseWaitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }
    private PleaseWaitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object inObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
