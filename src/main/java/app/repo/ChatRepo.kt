/*
 * Sends chat notifications through ApiService and keeps a Firestore snapshot listener on the
 * threads that concern the user stored in the session. listenToThreads loads currentUser from the
 * session. sendNotification reads the sender id from that field, so the listener setup has to run
 * first for notifications to carry a sender id.
 */
package app.repo

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.eltemex.app.R
import com.eltemex.app.core.CoreRepo
import com.eltemex.app.data.ChatThread
import com.eltemex.app.data.User
import app.api.ApiResult
import app.api.ApiService
import app.common.ResourceUtil
import app.request.NotificationReq
import app.response.EmptyResponse
import app.session.SessionStore
import java.io.IOException

class ChatRepo(
    @JvmField
    val db: FirebaseFirestore,
    private val api: ApiService,
    @JvmField
    val session: SessionStore
) : CoreRepo() {

    @JvmField
    var threadId: String? = null
    @JvmField
    var currentUser: User? = null
    val threadLiveData = MutableLiveData<ChatThread>()
    var threadsQuery: Query? = null
    /**
     * Holds the current listener so that a later listenToThreads call can detach it before
     * attaching a new one.
     */
    private var threadsRegistration: ListenerRegistration? = null
    @JvmField
    val threadsLiveData = MutableLiveData<List<ChatThread>>()

    suspend fun sendNotification(
        receiverId: Int?,
        senderName: String?,
        message: String?
    ): ApiResult<Any?> {
        return try {
            // Ids are turned into text with toString, so a null receiver or a missing current user
            // is sent as the text null.
            val result = api.sendNotification(
                NotificationReq(
                    receiverId.toString(),
                    ResourceUtil.getContext().getString(R.string.val_title_chat, senderName),
                    message,
                    "CHAT",
                    "CHAT",
                    currentUser?.id.toString()
                )
            )
            if (result.isSuccess()) {
                val response = result.body as EmptyResponse?
                ApiResult.Success(data = response?.data)
            } else {
                ApiResult.Error(result.getErrorMessage())
            }
        } catch (e: IOException) {
            ApiResult.Error(message = e.getErrorMessage())
        }
    }

    fun listenToThreads() {
        currentUser = session.get("USER") as User?
        // Senders see threads they started, everyone else the threads addressed to them
        val role = if (currentUser?.isSender() == true) "senderId" else "receiverId"
        // The query matches the user's id in whichever field the role selects. The result set is
        // not ordered or limited.
        threadsQuery = db.collection("threads").whereEqualTo(role, currentUser?.id)
        // Removing the old registration first keeps repeated calls from leaving several listeners
        // active on earlier queries.
        threadsRegistration?.remove()
        threadsRegistration = threadsQuery?.addSnapshotListener(ChatThreadsListener(this))
    }
}
