package app.navigation

import app.ui.vm.OrdersListVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One tab of the orders screen (new, in progress, done), chosen by [orderId].
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class OrdersListFragment : CoreFragment() {

    val viewModel: OrdersListVm by viewModel()

    var orderId: String? = null

    companion object {
        const val requestCode = 0
    }
}
