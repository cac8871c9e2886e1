package app.ui.vm;

import androidx.databinding.ObservableField;
import app.navigation.StoreCategoryFragmentArgs;
import app.repo.OrderRepo;
import app.repo.StoreRepo;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;

/**
 * Store category view model: the category title and its products; flipperIndex is the list state
 * (0 shown, 1 loading, 2 empty, 3 failed).
 */
public final class ShimmerViewModel extends CoreVm {
    public final StoreRepo storeRepo;
    public final OrderRepo orderRepo;
    public final ObservableField<String> titleField = new ObservableField<>("");
    public final ObservableField<Integer> flipperIndex = new ObservableField<>(1);
    public final CoreListAdapter adapter = new CoreListAdapter(R.layout.item_product_see_all);

    public ShimmerViewModel(StoreRepo storeRepo, OrderRepo orderRepo) {
        this.storeRepo = storeRepo;
        this.orderRepo = orderRepo;
    }

    /**
     * Shows the category given in the arguments, with the empty state when it has no products.
     */
    public final void navigate(StoreCategoryFragmentArgs args) {
        this.titleField.set(args.category == null ? null : args.category.getName());
        this.flipperIndex.set(this.adapter.getItems() == null || this.adapter.getItems().isEmpty() ? 2 : 0);
    }
}
