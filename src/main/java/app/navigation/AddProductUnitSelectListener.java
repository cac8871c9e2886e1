/*
 * Handles a value picked for a product's unit. It stores the first unit whose id matches the
 * chosen value's id in the view model's observable unit field, or null when none matches, then
 * rebinds the fragment's layout. Unlike the category listener, it does not notify the view model
 * afterwards.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import app.ui.vm.AddProductVm;
import com.eltemex.app.data.ProductUnit;
import com.eltemex.app.data.Value;
import com.eltemex.app.listener.OnDataSetListener;
import com.eltemex.app.ui.fragment.AddProductFragment;

import java.util.Iterator;

public final class AddProductUnitSelectListener extends OnDataSetListener {
    public final AddProductFragment fragment;

    public AddProductUnitSelectListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataSet(Object data) {
        AddProductFragment fragment = this.fragment;
        int defaultTab = AddProductFragment.DEFAULT_TAB;
        AddProductVm viewModel = fragment.getViewModel();
        Value value = (Value) data;
        androidx.databinding.ObservableField selectedUnit = viewModel.unit;
        Iterator<ProductUnit> iterator = viewModel.units.iterator();
        // Picks the unit whose id matches the chosen value, or null if none does.
        Object selected = null;
        while (iterator.hasNext()) {
            ProductUnit unit = iterator.next();
            // With no match, selected stays null and clears any unit chosen before. For example,
            // units with ids 10 and 20 and a chosen id 30 leave the unit field empty.
            if (Intrinsics.areEqual(unit.getId(), value == null ? null : value.getId())) {
                selected = unit;
                break;
            }
        }
        selectedUnit.set(selected);
        // invalidateAll makes the binding re-evaluate every expression, so views showing the unit
        // refresh.
        this.fragment.getBinding().invalidateAll();
    }
}
