/*
 * Backs a picker of delivery methods with single selection. The constructor sets the hint text and
 * creates an adapter for item_delivery_method rows with a click handler. It also puts the
 * empty-methods message into onFailed up front. Callers must assign list before any row is
 * clicked. A click marks the clicked delivery as selected and clears the flag on the others.
 */
package app.ui.vm;

import android.view.View;

import androidx.databinding.ObservableField;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Delivery;
import com.eltemex.app.listener.OnDataSetListener;

import java.util.ArrayList;
import java.util.List;

import app.common.ResourceUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class DeliveryPickerVm extends CoreVm {

    public final ObservableField<Integer> selectedIndex;

    public final ObservableField<String> hint;

    public List<Delivery> list;

    public OnDataSetListener onDataSet;

    public CoreListAdapter adapter;

    public DeliveryPickerVm() {
        this.selectedIndex = new ObservableField<Integer>(0);
        this.hint = new ObservableField<String>(ResourceUtil.getString(R.string.label_choose_delivery));
        this.adapter = new CoreListAdapter(R.layout.item_delivery_method);
        adapter.setOnItemClick(new DeliveryItemClick());
        // Set once at construction, before any list exists, so observers get this message as soon
        // as they subscribe.
        getOnFailed().setValue(ResourceUtil.getString(R.string.message_empty_delivery_methods));
    }

    /**
     * Row click callback receiving the view and the position. A null list throws an
     * uninitialized-property error before any flag changes.
     */
    class DeliveryItemClick extends Lambda implements Function2 {
        @Override
        public Object invoke(Object v, Object all) {
            View view = (View) v;
            int position = ((Number) all).intValue();
            Intrinsics.checkNotNullParameter(view, "$noName_0");
            List<Delivery> calculateAll = DeliveryPickerVm.this.list;

            if (calculateAll == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
            } else {
                final Delivery delivery = calculateAll.get(position);
                // The clicked entry is marked first; because the loop below skips it, it keeps
                // true.
                delivery.getSelected().set(Boolean.TRUE);
                final List<Delivery> deliveries = DeliveryPickerVm.this.list;

                if (deliveries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }

                // every other delivery method gets deselected
                ArrayList<Delivery> others = new ArrayList<>();
                for (Delivery item : deliveries) {
                    // Uses equals rather than identity, so an entry equal to the clicked one is
                    // neither cleared nor set. For example, with [A, B, A2] where A2 equals A,
                    // clicking A sets A true, sets B false and leaves A2 unchanged.
                    if (!Intrinsics.areEqual(item, delivery)) {
                        others.add(item);
                    }
                }
                for (final Delivery other : others) {
                    other.getSelected().set(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }

        DeliveryItemClick() {
            super(2);
        }
    }
}
