/*
 * Handles a value picked for a product's category. It finds the category in the view model's list
 * whose id matches, stores it in the view model's observable category field and notifies the view
 * model. It then forces the fragment's data binding to rebind.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import app.ui.vm.AddProductVm;
import com.eltemex.app.data.Category;
import com.eltemex.app.data.Value;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.AddProductFragment;

import java.util.Iterator;

public final class AddProductCategorySelectListener extends OnDataSetListener {
    public final AddProductFragment fragment;

    public AddProductCategorySelectListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataSet(Object data) {
        AddProductFragment fragment = this.fragment;
        int defaultTab = AddProductFragment.DEFAULT_TAB;
        AddProductVm viewModel = fragment.getViewModel();
        // The incoming data is cast to Value; any other object fails here with ClassCastException.
        Value value = (Value) data;
        androidx.databinding.ObservableField selectedCategory = viewModel.category;
        Iterator<Category> iterator = viewModel.categories.iterator();
        // Picks the category whose id matches the chosen value, or null if none does.
        Object selected = null;
        while (iterator.hasNext()) {
            Category category = iterator.next();
            // areEqual is null-safe and the loop stops at the first match. For example, ids 1, 2,
            // 3 with chosen id 2 select the second category, and a later duplicate id is never
            // reached.
            if (Intrinsics.areEqual(category.getId(), value == null ? null : value.getId())) {
                selected = category;
                break;
            }
        }
        selectedCategory.set(selected);
        // Runs after set, so the view model already sees the new category when it reacts.
        viewModel.onCategorySelected();
        this.fragment.getBinding().invalidateAll();
    }
}
