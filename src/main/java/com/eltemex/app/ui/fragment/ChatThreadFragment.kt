package com.eltemex.app.ui.fragment

import app.ui.vm.ChatListVm
import com.eltemex.app.core.CoreFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Chat thread list.
 * Only the members the app's listeners and observers call so far; the screen itself comes with its job.
 */
class ChatThreadFragment : CoreFragment() {

    val viewModel: ChatListVm by viewModel()
}
