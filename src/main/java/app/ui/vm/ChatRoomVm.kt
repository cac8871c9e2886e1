/*
 * Holds the input state for one chat thread and sends a typed message. sendChat appends the
 * message to the thread's chat list in repo.threadLiveData, writes the whole list back to the
 * thread's "threads" document, and then asks the repo to notify the other party.
 */
package app.ui.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.repo.ChatRepo
import app.repo.UserRepo
import com.eltemex.app.R
import com.eltemex.app.core.CoreListAdapter
import com.eltemex.app.core.CoreVm
import com.eltemex.app.data.Chat
import kotlinx.coroutines.launch
import java.util.Calendar

class ChatRoomVm(
    @JvmField
    val repo: ChatRepo,
    userRepo: UserRepo
) : CoreVm() {

    val user = userRepo.user
    @JvmField
    val messageText = ObservableField("")
    val threadData = repo.threadLiveData
    @JvmField
    val chatAdapter = CoreListAdapter(R.layout.item_list_chat)
    @JvmField
    val isCustomer: Boolean = (user?.role != "MITRA") && (user?.role != "PERSONAL_SHOPPER")
    @JvmField
    val replyText = ObservableField<String>("")

    fun sendChat() = viewModelScope.launch {
        val textChat = messageText.get()
        if (textChat.isNullOrEmpty()) return@launch
        // A customer's message goes to the thread's receiverId, and everyone else's goes to its
        // senderId.
        val receiverId = if (isCustomer) threadData.value?.receiverId else threadData.value?.senderId
        messageText.set("")
        val senderName = user?.name
        val sender = repo.currentUser?.isSender() ?: false
        val chat = Chat(sender, textChat, Calendar.getInstance().timeInMillis)
        // The update writes the full list, so the new chat has to be added locally first.
        threadData.value?.chats?.add(chat)
        repo.db.collection("threads").document(repo.threadId.toString()).update("chats", threadData.value?.chats)
        repo.sendNotification(receiverId, senderName, textChat)
    }

}
