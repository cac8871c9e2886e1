package app.ui.vm;

import androidx.databinding.ObservableField;
import app.navigation.StoreCategoryFragmentArgs;
import app.repo.OrderRepo;
import app.repo.StoreRepo;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Product;
import app.util.SingleLiveEvent;
import kotlin.Unit;

/**
 * Store category view model: the category title and its products; flipperIndex is the list state
 * (0 shown, 1 loading, 2 empty, 3 failed).
 */
public final class StoreCategoryVm extends CoreVm {
    public final StoreRepo storeRepo;
    public final OrderRepo orderRepo;
    public final ObservableField<String> titleField = new ObservableField<>("");
    /**
     * Starts at 1 (loading) until navigate picks shown or empty.
     */
    public final ObservableField<Integer> flipperIndex = new ObservableField<>(1);
    public final CoreListAdapter adapter = new CoreListAdapter(R.layout.item_product_see_all);
    public final SingleLiveEvent<Product> productClick = new SingleLiveEvent<>();

    public StoreCategoryVm(StoreRepo storeRepo, OrderRepo orderRepo) {
        this.storeRepo = storeRepo;
        this.orderRepo = orderRepo;
        // Rows: the card opens the product, order and plus add one to the cart, minus takes one off.
        this.adapter.setOnItemClick((view, position) -> {
            // The items are read at click time, so the product matches what the adapter holds
            // then.
            Product product = (Product) this.adapter.getItems().get(position);
            int id = view.getId();
            if (id == R.id.tv_plus || id == R.id.b_order) {
                orderRepo.addProduct(product);
            } else if (id == R.id.tv_minus) {
                orderRepo.decreaseQuantity(product);
            } else if (id == R.id.cv_detail) {
                productClick.setValue(product);
            }
            // The listener is a Kotlin function returning Unit, so this Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the category given in the arguments, with the empty state when it has no products.
     */
    public final void navigate(StoreCategoryFragmentArgs args) {
        // A null category leaves the title null rather than empty.
        this.titleField.set(args.category == null ? null : args.category.getName());
        // Only the adapter's current items decide: null or empty gives 2, any items give 0; state
        // 3 is never set here.
        this.flipperIndex.set(this.adapter.getItems() == null || this.adapter.getItems().isEmpty() ? 2 : 0);
    }
}
