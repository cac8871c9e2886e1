package com.eltemex.app.ui.fragment

import app.databinding.SearchBindingBase
import app.ui.vm.ChatRoomVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Chat room with one counterpart.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class ChatRoomFragment : CoreFragment() {

    val viewModel: ChatRoomVm by viewModel()

    lateinit var binding: SearchBindingBase

    fun getVm(): ChatRoomVm = viewModel

    /** After the messages changed: shows the newest one. */
    fun refreshMessages() {
        scrollToBottom()
    }

    fun scrollToBottom() {
        binding.recyclerView.scrollToPosition(viewModel.chatAdapter.itemCount - 1)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
