/*
 * Binds one shopping list row: a date label and a nested RecyclerView follow a ShoppingItem view
 * model, while the holder and position are kept only for forwarding button clicks. setVariable
 * stores a value, marks its dirty bit and requests a rebind, and executeBindings later takes and
 * clears those bits to update only the affected views. Both paths share dirtyFlags under a lock on
 * this.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdapter;
import app.callback.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.vm.ShoppingItem;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Shopping;

public class ShoppingListBinding extends ItemShoppingListBinding implements ItemClickListener.ClickHandler {
    // bit 0: holder, bit 1: position, bit 2: viewModel, bit 3: full rebind
    public long dirtyFlags = -1L;

    // views
    public final TextView tvDate;

    public final RecyclerView shoppingList;

    public final android.view.View.OnClickListener clickListener;

    public ShoppingListBinding(DataBindingComponent bindingComponent,
                               View root) {
        // mapBindings gathers four tagged views: index 0 the root LinearLayout, 1 the date text, 2
        // the list, 3 the button handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShoppingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
        );
        // Tags used to locate views are cleared once mapped, and the root is then tagged with this
        // binding so it can be found from the view.
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.shoppingList = (RecyclerView) bindings[2];
        this.shoppingList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit, so the first pass sets the
        // listener and the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.holder = (CoreListAdapter.Holder) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else if (4 == variableId) {
            this.position = (java.lang.Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (2 == variableId) {
            this.viewModel = (ShoppingItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            // Unknown ids leave all state untouched and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside the lock, so a setVariable that runs during this pass
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String shoppingDateShoppingList = null;
        ShoppingItem viewModel = this.viewModel;

        Shopping shopping = null;

        CoreListAdapter adapter = null;

        // Mask 0xC is the viewModel bit plus the full-rebind bit; a change to holder or position
        // alone (0x1, 0x2) updates no view, since both are read only on a click.
        if ((dirtyFlags & 0xCL) != 0) {
            if (viewModel != null) {
                shopping = viewModel.shopping;
                adapter = viewModel.adapter;
            }

            if (shopping != null) {
                shoppingDateShoppingList = shopping.getDateShoppingList();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full rebind attaches the listener; flags of 0x4 skip it, as clickListener
            // does not change after construction.
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            TextViewBindingAdapter.setText(tvDate, shoppingDateShoppingList);
            ViewBindingAdapter.setAdapter(shoppingList, adapter, true);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CoreListAdapter.Holder holder = this.holder;
        java.lang.Integer position = this.position;

        boolean holderJavaLangObjectNull = holder != null;

        // Without a holder the click is dropped.
        if (holderJavaLangObjectNull) {
            holder.onClick(view, position);
        }
    }
}
