/*
 * Completes a Task with the first query snapshot or error delivered to a Firestore snapshot
 * listener, and unregisters that listener on success. The registration arrives through a second
 * TaskCompletionSource because it exists only after the listener has been added. onEvent therefore
 * blocks until that task is done before removing the listener. A source value of 2 rejects
 * snapshots served from the local cache.
 */
package app.firestore;

import app.checks.Failures;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.concurrent.ExecutionException;

/**
 * Completes a pending query result with the first snapshot or error it receives.
 */
public final class QueryResultListener implements EventListener {

    /**
     * Receives the outcome. Completing an already completed TaskCompletionSource throws, so the
     * listener is removed after the first successful event.
     */
    public final TaskCompletionSource taskSource;
    /**
     * Must be completed with the ListenerRegistration. Tasks.await blocks on it and throws if
     * called on the main thread.
     */
    public final TaskCompletionSource registrationHolder;
    public final int source;

    public QueryResultListener(TaskCompletionSource taskSource,
                               TaskCompletionSource registrationHolder, int source) {
        this.taskSource = taskSource;
        this.registrationHolder = registrationHolder;
        this.source = source;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        TaskCompletionSource taskSource = this.taskSource;
        TaskCompletionSource registrationHolder = this.registrationHolder;
        int source = this.source;
        com.google.firebase.firestore.QuerySnapshot snapshot = (com.google.firebase.firestore.QuerySnapshot) value;
        // An error completes the task without removing the listener.
        if (error != null) {
            taskSource.setException(error);
            return;
        }
        try {
            ((ListenerRegistration) Tasks.await(registrationHolder.getTask())).remove();
            // A server-only request must not be answered from the cache.
            if (snapshot.getMetadata().isFromCache() && source == 2) {
                FirebaseFirestoreException unavailableException =
                        new FirebaseFirestoreException(
                                "Failed to get documents from server. (However, these"
                                        + " documents may exist in the local cache. Run again without setting"
                                        + " source to SERVER to retrieve the cached documents.)",
                                FirebaseFirestoreException.Code.UNAVAILABLE);
                taskSource.setException(unavailableException);
            } else {
                taskSource.setResult(snapshot);
            }

        } catch (ExecutionException ee) {
            Failures.fail(ee, "Failed to register a listener for a query result");
            throw null;
        } catch (InterruptedException ie) {
            // Restores the interrupt flag, which catching InterruptedException cleared, before
            // reporting the failure.
            Thread.currentThread().interrupt();
            Failures.fail(ie, "Failed to register a listener for a query result");
            throw null;
        }
    }
}
