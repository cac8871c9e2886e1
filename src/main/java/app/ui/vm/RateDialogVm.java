/*
 * Holds the rating value and the target order id for a rating dialog, next to OrderRepo. The class
 * has no logic.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import app.repo.OrderRepo;
import com.eltemex.app.core.CoreVm;

/**
 * Rating form state; the order id starts at zero.
 */
public final class RateDialogVm extends CoreVm {
    public final OrderRepo repo;
    /**
     * Starts at 0.0, the default value of ObservableFloat.
     */
    public androidx.databinding.ObservableFloat rating;
    public ObservableField<Integer> orderId;

    public RateDialogVm(OrderRepo repo) {
        this.repo = repo;
        this.rating = new androidx.databinding.ObservableFloat();
        this.orderId = new ObservableField<>(0);
    }
}
