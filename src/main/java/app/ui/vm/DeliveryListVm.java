/*
 * Backs a delivery list screen. On construction it hands deliveries to the adapter, registers a
 * row-click handler and starts a coroutine that loads deliveries. upsertDelivery merges one saved
 * delivery into the list. A tap on row i emits deliveries[i] through selectEvent for the screen to
 * handle.
 */
package app.ui.vm;

import android.view.View;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;
import app.repo.ServiceRepo;
import app.util.SingleLiveEvent;
import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Delivery;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DeliveryListVm extends CoreVm {
    public final ServiceRepo repo;
    public final ObservableField<Integer> count = new ObservableField<>(0);
    public CoreListAdapter adapter = new CoreListAdapter(R.layout.item_delivery);
    public final SingleLiveEvent<Delivery> selectEvent = new SingleLiveEvent<>();
    public final List<Delivery> deliveries = new ArrayList<>();

    public DeliveryListVm(ServiceRepo repo) {
        this.repo = repo;
        this.adapter.setItems(this.deliveries);
        ItemClick click = new ItemClick();
        this.adapter.setOnItemClick(click);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        LoadDeliveriesTask loadDeliveriesTask = new LoadDeliveriesTask(this, null);
        // Launched last, so the adapter and its click handler are already set up when the load
        // starts.
        BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadDeliveriesTask);
    }

    /**
     * Matches on id with a null-safe comparison, so two null ids count as a match. An unknown id
     * is inserted at index 0, which puts it at the top, and a known id is replaced at its current
     * position. Example: ids [7, 3] with an incoming 3 stay [7, 3] holding the new object, while
     * an incoming 9 gives [9, 7, 3].
     */
    public final void upsertDelivery(Delivery newDelivery) {
        Delivery existing = null;
        Iterator<Delivery> iterator = this.deliveries.iterator();
        while (iterator.hasNext()) {
            Delivery item = iterator.next();
            if (Intrinsics.areEqual(item.getId(), newDelivery.getId())) {
                existing = item;
                break;
            }
        }
        List<Delivery> list = this.deliveries;
        if (existing == null) {
            list.add(0, newDelivery);
        } else {
            int index = list.indexOf(existing);
            list.set(index, newDelivery);
        }
        // A full refresh is requested because the list may have gained an item or had one
        // replaced.
        adapter.notifyDataSetChanged();
    }

    final class ItemClick extends Lambda implements Function2 {
        ItemClick() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            invoke((View) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        /**
         * i is the adapter position and indexes deliveries directly, so it must be within that
         * list's range.
         */
        public final void invoke(View view, int i) {
            selectEvent.call(deliveries.get(i));
        }
    }
}
