/*
 * Binds the new-password form to ChangePasswordVm without a toolbar and routes each outcome.
 * Progress goes to a FragmentDismissObserver, and messages to the change-password toast. Failure
 * goes to NavigationObserver kind 1. Success shows the toast and then moves to the login screen.
 * The action button passes its click to FragmentClickListener.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import app.databinding.ButtonBarBinding
import app.feedback.MessageRouter
import app.firestore.FragmentDismissObserver
import app.navigation.NavigationObserver
import app.ui.vm.ChangePasswordVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.core.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Change password after the OTP check: the new password twice, then log in with it.
 */
class ChangePasswordFragment : CoreFragment() {

    lateinit var bind: ButtonBarBinding

    val viewModel: ChangePasswordVm by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_change_password,
            container, false
        )

        bind.setViewModel(viewModel)

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller is found once from this view. The success observer below keeps it.
        val navController = view.findNavController()

        viewModel.showProgress.observe(viewLifecycleOwner, FragmentDismissObserver(this))

        viewModel.showToast.observe(viewLifecycleOwner, MessageRouter.changePasswordToast)

        // Failure is handled by navigation through kind 1, not by the toast alone.
        viewModel.onFailed.observe(viewLifecycleOwner, NavigationObserver(navController, 1))

        // The server's message is shown and the user logs in with the new password.
        viewModel.onSuccess.observe(viewLifecycleOwner, Observer {
            MessageRouter.changePasswordToast.onChanged(it)
            // This uses an action defined from the change-password destination. Calling it when
            // another destination is current makes navigate throw IllegalArgumentException.
            navController.navigate(R.id.action_changePasswordFragment_to_loginFragment)
        })

        bind.actionButton.setOnClickListener(FragmentClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }
}
