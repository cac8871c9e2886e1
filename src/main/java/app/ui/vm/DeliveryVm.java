/*
 * Observable form state for a single delivery. The repository, the delivery being shown and a
 * data-set listener are held as plain fields, and the class has no logic of its own.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;
import app.repo.ServiceRepo;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Delivery;
import com.eltemex.app.listener.OnDataSetListener;

public class DeliveryVm extends CoreVm {
    public final ServiceRepo repo;
    public Delivery delivery;
    public OnDataSetListener dataSetListener;

    public DeliveryVm(ServiceRepo repo) {
        this.repo = repo;
    }

    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableField<Integer> type = new ObservableField<>(0);
    /**
     * cost and totalCost both start at 0, and neither is derived from the other in this class.
     */
    public final ObservableField<Long> cost = new ObservableField<>(0l);
    public final ObservableField<Long> totalCost = new ObservableField<>(0l);
    public final ObservableField<Boolean> enabled = new ObservableField<>(true);
}
