package app.ui.vm;

import androidx.databinding.ObservableField;
import app.repo.OrderRepo;
import com.eltemex.app.core.CoreVm;

/**
 * Order form state; quantity starts at zero.
 */
public final class RateDialogVm extends CoreVm {
    public final OrderRepo repo;
    public androidx.databinding.ObservableFloat observableFields;
    public ObservableField<Integer> quantity;

    public RateDialogVm(OrderRepo repo) {
        this.repo = repo;
        this.observableFields = new androidx.databinding.ObservableFloat();
        this.quantity = new ObservableField<>(0);
    }
}
