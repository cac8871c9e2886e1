/*
 * Binds a category row: a CategoryItem view model supplies an adapter for the nested RecyclerView
 * and a category whose name fills subtitleText. A click on titleText is passed to the row's
 * adapter holder along with the row position. Setting a variable records a dirty bit and schedules
 * a rebind. executeBindings later reads and clears the bits under the lock and updates only the
 * views tied to them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Category;
import app.callback.ItemClickListener;
import app.ui.vm.CategoryItem;

public class CategoryItemBinding extends CoreListItemBinding implements ItemClickListener.ClickHandler {

    // views
    public final RecyclerView mboundView3;
    // listeners
    public final View.OnClickListener mCallback1;

    // dirty flag
    public long mDirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four binding slots are mapped from the root; no views with ids only are listed, so both
        // extra arguments are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built with this binding as handler and source id 1; onClick ignores the id, so this one
        // listener serves titleText.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value; 0x8 is the
                // full-invalidation bit, which covers both the view model work and the click
                // listener.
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
        // Ids 3, 4 and 2 set bits 0x1, 0x2 and 0x4; a value of the wrong type fails the cast.
        // executeBindings does no view work for the holder and position bits, because onClick
        // reads those fields when the click happens.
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
            this.mViewModel = (CategoryItem) variable;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear under the lock, so a variable set during the pass adds fresh
            // bits and its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        CoreListAdapter viewModelAdapter = null;
        Category viewModelCategory = null;
        CategoryItem viewModel = mViewModel;
        String viewModelCategoryName = null;

        // 0xc means view model or full invalidation; with a null view model or category, a null
        // adapter and name are pushed to the views.
        if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelAdapter = viewModel.adapter;
                        viewModelCategory = viewModel.category;
                    }

                    if (viewModelCategory != null) {
                        viewModelCategoryName = viewModelCategory.getName();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setAdapter(this.mboundView3, viewModelAdapter, false);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 never changes, so it is attached only on full invalidation.
            this.titleText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable is ever registered here.
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        CoreListAdapter.Holder holder = mHolder;
        Integer position = mPosition;
        // Clicks before a holder is set are dropped; the position passed on may still be null.
        if (holder != null) {
                holder.onClick(callbackArg_0, position);
        }
    }
}
