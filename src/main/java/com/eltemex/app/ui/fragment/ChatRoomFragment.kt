package com.eltemex.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.databinding.SearchBindingBase
import app.firestore.FragmentDismissObserver
import app.navigation.ChatRoomEditorActionListener
import app.navigation.ChatRoomFragmentArgs
import app.ui.vm.ChatRoomVm
import com.eltemex.app.R
import com.eltemex.app.core.CoreFragment
import com.eltemex.app.core.FragmentClickListener
import com.eltemex.app.data.ChatThread
import com.google.firebase.firestore.ListenerRegistration
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Chat room with one counterpart (args.userId, args.userName): the thread between the customer
 * (sender) and the store (receiver) is listened to, its messages are shown and marked read, and
 * the typed message is sent.
 */
class ChatRoomFragment : CoreFragment() {

    val viewModel: ChatRoomVm by viewModel()

    private val argsLazy = navArgs<ChatRoomFragmentArgs>()
    val args get() = argsLazy.value

    lateinit var binding: SearchBindingBase

    private var threadListener: ListenerRegistration? = null

    fun getVm(): ChatRoomVm = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_room, container, false)
        setupToolbar(binding.toolbar)
        binding.setViewModel(viewModel)
        viewModel.replyText.set(args.userName)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchInput.setOnEditorActionListener(ChatRoomEditorActionListener(this))
        binding.statusView.setOnClickListener(FragmentClickListener(this))

        // A customer starts the thread with a store; a store's thread is the customer's.
        val user = viewModel.user
        // The id is always customer id, then store id, whoever opens the room. Customer 12 with
        // store 40 and store 40 with customer 12 both give "12_40".
        val senderId = if (viewModel.isCustomer) user?.id else args.userId
        val receiverId = if (viewModel.isCustomer) args.userId else user?.id
        val senderName = if (viewModel.isCustomer) user?.name else args.userName
        // The store side is named by its shop name, and falls back to the user name when nameShop
        // is null.
        val receiverName = if (viewModel.isCustomer) args.userName else user?.nameShop ?: user?.name
        val repo = viewModel.repo
        repo.threadId = "${senderId}_$receiverId"
        // The repo outlives the room: a thread shown before must not stand for this one.
        repo.threadLiveData.value = null
        viewModel.threadData.observe(viewLifecycleOwner, FragmentDismissObserver(this))
        val document = repo.db.collection("threads").document(repo.threadId.toString())
        // An existing thread is decoded into threadLiveData. A missing one is created with both
        // ids and names, and the write fires this listener again. A null snapshot is ignored.
        threadListener = document.addSnapshotListener { snapshot, _ ->
            if (snapshot != null && snapshot.exists()) {
                repo.threadLiveData.value = snapshot.toObject(ChatThread::class.java)
            } else if (snapshot != null) {
                document.set(ChatThread(senderId, senderName, receiverId, receiverName))
            }
        }
    }

    /**
     * Each view creation adds a listener, so it must be removed with the view. Otherwise it would
     * keep writing into the shared repo.
     */
    override fun onDestroyView() {
        threadListener?.remove()
        super.onDestroyView()
    }

    /** After the messages changed: shows the newest one. */
    fun refreshMessages() {
        // Called after the messages changed, so the newest one stays in view.
        scrollToBottom()
    }

    fun scrollToBottom() {
        binding.recyclerView.scrollToPosition(viewModel.chatAdapter.itemCount - 1)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
