/*
 * Binds the thread list layout to ChatListVm and observes two LiveData. The threads list goes to a
 * FragmentDismissObserver. The selected thread goes to a CallbackWrapper that holds the activity's
 * main NavController and this fragment, so a chosen row is handled with the main graph's
 * controller, not the view's own.
 */
package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.databinding.ToolbarBinding
import app.firestore.FragmentDismissObserver
import app.firestore.local.CallbackWrapper
import app.ui.vm.ChatListVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Chat thread list: one row a thread with the counterpart's name, the last message and an unread
 * marker; a row opens its chat room.
 */
class ChatThreadFragment : CoreFragment() {

    val viewModel: ChatListVm by viewModel()

    lateinit var binding: ToolbarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_thread, container, false)
        setupToolbar(binding.toolbar)
        binding.setViewModel(viewModel)
        // With a lifecycle owner set, LiveData in the layout's binding expressions refreshes the
        // list views, only while this view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This controller is taken from the activity's nav_host_main, not from this fragment's
        // view.
        val mainNav = requireActivity().findNavController(R.id.nav_host_main)
        viewModel.threads.observe(viewLifecycleOwner, FragmentDismissObserver(this))
        viewModel.selectedThread.observe(viewLifecycleOwner, CallbackWrapper(mainNav, this))
    }
}
