/*
 * Binds the bank account form to BankAccountVm and sets a toolbar. Progress and success go to
 * BankAccountObserver kinds 0 and 1, and messages to the common toast. The action button passes
 * its click to FragmentClickListener with this fragment.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FormBinding
import app.feedback.MessageRouter as ShowToastObserver
import app.navigation.BankAccountObserver
import app.ui.vm.BankAccountVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.core.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Partner's bank account for withdrawals: bank name, account number and holder, saved to the server.
 */
class BankAccountFragment : CoreFragment() {

    val viewModel: BankAccountVm by viewModel()

    lateinit var bind: FormBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_account, container, false, null)
        setupToolbar(bind.toolbar)
        bind.setViewModel(viewModel)
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views, and only while the view's lifecycle is active.
        bind.lifecycleOwner = viewLifecycleOwner
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument picks the observer's case: 0 here for progress, 1 below for success.
        viewModel.showProgress.observe(viewLifecycleOwner, BankAccountObserver(this, 0))
        viewModel.showToast.observe(viewLifecycleOwner, ShowToastObserver.TOAST)
        viewModel.onSuccess.observe(viewLifecycleOwner, BankAccountObserver(this, 1))
        // The same FragmentClickListener class is used on other screens and receives this fragment
        // to act on.
        bind.actionButton.setOnClickListener(FragmentClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }
}
