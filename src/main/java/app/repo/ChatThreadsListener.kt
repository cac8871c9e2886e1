package app.repo

import com.eltemex.app.data.ChatThread
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

/**
 * Puts every snapshot of the user's threads into the repo's threadsLiveData; an error gives null.
 */
class ChatThreadsListener(private val repo: ChatRepo) : EventListener<QuerySnapshot> {

    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        repo.threadsLiveData.value = value?.toObjects(ChatThread::class.java)
    }
}
