package app.ui.vm;

import androidx.databinding.ObservableField;
import app.repo.OrderRepo;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Product;

/**
 * Product detail view model: the shown product's fields and the quantity chosen for the cart.
 */
public final class ActionViewModel extends CoreVm {
    public final OrderRepo orderRepo;
    public Product product;
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableField<String> unit = new ObservableField<>("");
    public final ObservableField<Long> price = new ObservableField<>(0L);
    public final ObservableField<Long> marketPrice = new ObservableField<>(0L);
    public final ObservableField<Double> discount = new ObservableField<>(0.0);
    public final ObservableField<Integer> discountPercentage = new ObservableField<>(0);
    public final ObservableField<Integer> quantity = new ObservableField<>(0);

    public ActionViewModel(OrderRepo orderRepo) {
        this.orderRepo = orderRepo;
    }
}
