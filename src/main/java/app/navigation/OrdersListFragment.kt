package app.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.databinding.ShimmerScrollBinding
import app.feedback.MessageRouter
import app.firestore.local.CallbackWrapper
import app.ui.vm.OrdersListVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One tab of the orders screen (new, in progress, done), chosen by [orderId]: the orders of that
 * group; a row opens the order's detail on the main graph. Pull to refresh reloads the tab.
 */
class OrdersListFragment : CoreFragment() {

    lateinit var bind: ShimmerScrollBinding

    val viewModel: OrdersListVm by viewModel()

    var orderId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_orders_list, container, false, null)
        bind.setItem(viewModel)
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainNav = requireActivity().findNavController(R.id.nav_host_main)

        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.ordersListToast)
        viewModel.orderClicked.observe(viewLifecycleOwner, CallbackWrapper(this, mainNav))

        bind.refresh.setOnRefreshListener {
            bind.refresh.isRefreshing = false
            orderId?.let { viewModel.getOrders(it) }
        }
        orderId?.let { viewModel.getOrders(it) }
    }

    companion object {
        const val requestCode = 0
    }
}
