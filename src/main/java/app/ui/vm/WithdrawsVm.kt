/*
 * Loads the user's withdrawal history and balance summary into observable fields and a list
 * adapter, starting from the cached user balance and fetching once at construction. A successful
 * load also updates the saved user's balance and posts a BalanceUpdatedEvent so other screens can
 * refresh. Any other result posts its message to onFailed and sets loadState to 3.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.repo.BalanceRepo
import app.repo.UserRepo
import app.event.BalanceUpdatedEvent
import app.util.replaceWith
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.BalanceRequest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class WithdrawsVm(
    private val repo: BalanceRepo,
    private val userRepo: UserRepo
) : CoreVm() {

    @JvmField
    var balance = ObservableField(0L)
    @JvmField
    var withdrawnTotal = ObservableField(0L)
    @JvmField
    val totalPages = ObservableField(0)
    @JvmField
    val lastUpdated = ObservableField("")
    // 1 while loading, 0 when the list is shown, 3 on error
    @JvmField
    val loadState = ObservableField(1)
    @JvmField
    var listAdapter = CoreListAdapter(R.layout.item_balance_request)
    var requests = mutableListOf<BalanceRequest>()
    @JvmField
    val user = userRepo.user
    @JvmField
    val isEmpty = ObservableField(false)

    init {
        balance.set(user?.balance ?: 0L)
        listAdapter.setItems(requests)
        getList()
    }

    fun getList() = viewModelScope.launch {
        // Each call shows the loading state first, so a retry after an error goes from 3 back to
        // 1.
        loadState.set(1)
        val result = repo.getWithdraws()
        // The result message is posted only for a result that is not a success.
        if (result !is ApiResult.Success) onFailed.post(result.message)
        if (result is ApiResult.Success) {
            loadState.set(0)
            val data = result.value
            balance.set(data?.balance)
            withdrawnTotal.set(data?.codBalance)
            lastUpdated.set(data?.dateUpdatedAt)
            totalPages.set(data?.transactionTotal)
            // The user is read again here so the saved copy carries the new balance; with no user,
            // null is passed to saveUser.
            val currentUser = userRepo.user
            currentUser?.balance = data?.balance
            userRepo.saveUser(currentUser)
            EventBus.getDefault().post(BalanceUpdatedEvent(data?.balance))
            requests replaceWith data?.history
            listAdapter.notifyDataSetChanged()
        } else {
            loadState.set(3)
        }
        // isEmpty follows whether the list is empty after each load.
        isEmpty.set(requests.isEmpty())
    }
}
