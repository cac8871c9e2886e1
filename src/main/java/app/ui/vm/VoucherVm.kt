/*
 * Loads the user's vouchers into a list adapter when created and emits the tapped voucher through
 * selectedVoucher. fetchVouchers sets emptyState before the request from the list already held. It
 * then sets 3 on error, or 2 or 0 on success depending on whether the list came back empty.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.VoucherRepo
import app.util.SingleLiveEvent
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Voucher
import kotlinx.coroutines.launch

class VoucherVm(
    val repo: VoucherRepo,
) : CoreVm() {

    @JvmField
    var voucherCode = ObservableField("")
    @JvmField
    var selectedVoucher = SingleLiveEvent<Voucher?>()
    @JvmField
    val emptyState =  ObservableField(0)
    @JvmField
    val errorMessage = ObservableField("")

    var vouchers = arrayListOf<Voucher>()

    @JvmField
    var adapter = CoreListAdapter(R.layout.item_voucher).apply {
        // pos indexes into vouchers, which is the same list handed to the adapter, so positions
        // line up.
        setOnItemClick { _, pos ->
            selectedVoucher.setValue(vouchers[pos])
        }
    }

    init {
        fetchVouchers()
    }

    fun fetchVouchers() = viewModelScope.launch {
        // On the first load the list is empty, so this is 1. On a refresh with items already shown
        // it is 0.
        emptyState.set(if (vouchers.isEmpty()) 1 else 0)
        val res = repo.fetchMyVoucher()

        // The message is read from either result kind before branching, so errorMessage can also
        // change on success.
        res.message?.also { errorMessage.set(it) }

        when (res) {
            is ApiResult.Error -> {
                emptyState.set(3)
            }
            is ApiResult.Success -> {
                // The list is cleared before adding, so a refetch replaces the items rather than
                // appending to them.
                vouchers.clear()
                res.value?.also { vouchers.addAll(it) }
                emptyState.set(1)
                emptyState.set(if (vouchers.isEmpty()) 2 else 0)
                adapter.setItems(vouchers)
            }
        }
    }
}
