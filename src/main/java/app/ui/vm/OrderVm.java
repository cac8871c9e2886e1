/*
 * Holds an order, plus its editable address and note, as observable fields next to OrderRepo.
 * order starts with no value and status starts at 2.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import app.repo.OrderRepo;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Order;

public final class OrderVm extends CoreVm {
    public final OrderRepo orderRepo;
    public ObservableField<Integer> status = new ObservableField<>(2);
    public ObservableField<Order> order = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> note = new ObservableField<>("");

    public OrderVm(OrderRepo orderRepo) {
        this.orderRepo = orderRepo;
    }
}
