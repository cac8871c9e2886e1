package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.databinding.FragmentLoginBinding
import app.feedback.MessageRouter
import app.firestore.FragmentDismissObserver
import app.firestore.local.CallbackWrapper
import app.navigation.NavClickListener2
import app.navigation.NavigationObserver
import app.ui.vm.LoginVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.core.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Log-in screen: phone and password, then the dashboard of the user's role.
 */
class LoginFragment : CoreFragment() {

    lateinit var bind: FragmentLoginBinding

    val viewModel: LoginVm by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_login,
            container, false
        )

        bind.setViewModel(viewModel)

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialogs and the role dashboard are reached through this fragment's own controller.
        val navController = view.findNavController()

        // Progress is handled by FragmentDismissObserver, as on the change-password screen.
        viewModel.showProgress.observe(viewLifecycleOwner, FragmentDismissObserver(this))

        // Toasts go through the log-in entry of MessageRouter.
        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.loginToast)

        // A failed log-in shows the server's message in the message dialog.
        viewModel.onFailed.observe(viewLifecycleOwner, NavigationObserver(navController, 6))

        // On success the user's role picks the dashboard.
        viewModel.onSuccess.observe(viewLifecycleOwner, CallbackWrapper(this, navController))

        // In the binding, priceText is the forgot-password link and descText the register link.
        bind.priceText.setOnClickListener(NavClickListener2(navController, 12))
        // 12 and 13 are route codes inside NavClickListener2, for the forgot-password and register
        // links.
        bind.descText.setOnClickListener(NavClickListener2(navController, 13))
        // The main button submits through FragmentClickListener.
        bind.button.setOnClickListener(FragmentClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }
}
