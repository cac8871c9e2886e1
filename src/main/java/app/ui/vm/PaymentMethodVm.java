/*
 * Backs a payment-method picker whose clicks mark the clicked Bank selected and clear the flag on
 * every Bank not equal to it. The title and the empty-list failure message load from string
 * resources at construction, and list must be assigned before the first click.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Bank;
import com.eltemex.app.listener.OnDataSetListener;

import app.common.ResourceUtil;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodVm extends CoreVm {
    public CoreListAdapter adapter;
    public final ObservableField<String> title;
    public final ObservableField<Integer> selectedIndex;

    public OnDataSetListener onDataSetListener;

    public List<Bank> list;

    public PaymentMethodVm() {
        this.adapter = new CoreListAdapter(R.layout.item_payment_method);
        this.title = new ObservableField<>(ResourceUtil.getString(R.string.label_choose_payment));

        this.selectedIndex = new ObservableField<>(0);
        this.adapter.setOnItemClick((view, index) -> {
            int position = index;
            Bank selectedBank = list.get(position);
            // Re-clicking the selected Bank keeps it selected; there is no toggle.
            selectedBank.getSelected().set(true);

            // Others are gathered by equals, so a Bank equal to the clicked one keeps its flag.
            ArrayList<Bank> others = new ArrayList<>();
            for (Bank bank : this.list) {
                if (!Intrinsics.areEqual(bank, selectedBank)) {
                    others.add(bank);
                }
            }
            for (Bank bank : others) {
                bank.getSelected().set(false);
            }

            return Unit.INSTANCE;
        });
        this.getOnFailed().setValue(ResourceUtil.getString(R.string.message_empty_payment_methods));
    }
}
