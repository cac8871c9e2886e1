/*
 * Backs a voucher picker whose clicks toggle the clicked Voucher and clear every Voucher not equal
 * to it, so tapping the selected voucher again leaves none selected. Title and the empty-vouchers
 * failure message load from string resources at construction; list must be assigned before any
 * click.
 */
package app.ui.vm;

import androidx.databinding.ObservableField;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Voucher;
import com.eltemex.app.listener.OnDataSetListener;

import app.common.ResourceUtil;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class VoucherPickerVm extends CoreVm {
    public CoreListAdapter adapter;
    public final ObservableField<String> title;
    public final ObservableField<Integer> selectedIndex;

    public OnDataSetListener onDataSetListener;

    public List<Voucher> list;

    public VoucherPickerVm() {
        this.adapter = new CoreListAdapter(R.layout.item_pick_voucher);
        this.title = new ObservableField<>(ResourceUtil.getString(R.string.label_choose_use_voucher));

        this.selectedIndex = new ObservableField<>(0);
        this.adapter.setOnItemClick((view, index) -> {
            int position = index;
            Voucher selectVoucher = this.list.get(position);
            ObservableField<Boolean> selected = selectVoucher.getSelected();
            Boolean current = selectVoucher.getSelected().get();
            // A null flag counts as false: null or false becomes true, true becomes false.
            selected.set(!(current == null ? Boolean.FALSE : current));

            // Unselect other
            ArrayList<Voucher> others = new ArrayList<>();
            // Others are gathered by equals, so a Voucher equal to the clicked one is not cleared.
            for (Voucher voucher : this.list) {
                if (!Intrinsics.areEqual(voucher, selectVoucher)) {
                    others.add(voucher);
                }
            }
            for (Voucher voucher : others) {
                voucher.getSelected().set(false);
            }

            return Unit.INSTANCE;
        });
        // onFailed starts out holding this message before any vouchers load.
        this.getOnFailed().setValue(ResourceUtil.getString(R.string.message_empty_vouchers));
    }
}
