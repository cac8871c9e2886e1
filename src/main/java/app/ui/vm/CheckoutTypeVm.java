/*
 * Exposes a checkout type and a label that is chosen once, at construction, from the current order
 * in OrderRepo.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import app.common.ResourceUtil;
import app.repo.OrderRepo;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreVm;

public class CheckoutTypeVm extends CoreVm {
    public ObservableField<Integer> type;
    public ObservableField<String> label;

    static {
        new Companion();
    }

    public CheckoutTypeVm(OrderRepo repo) {
        ObservableField<String> observableField;
        String string;
        this.type = new ObservableField<>(1);
        this.label = new ObservableField<>("");
        // Order type 1 selects the delivery label, and every other type gets the pickup label. The
        // label is not refreshed if the order's type changes later.
        if (repo.getOrder().getType() == 1) {
            observableField = this.label;
            string = ResourceUtil.getString(R.string.label_checkout_delivery);
        } else {
            observableField = this.label;
            string = ResourceUtil.getString(R.string.label_checkout_pickup);
        }
        observableField.set(string);
    }

    public static final class Companion {

    }
}
