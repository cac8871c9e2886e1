// Stands in for Cloud Firestore's DocumentReference (not served here): one document of the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String collection;
    final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(id, firestore.read(collection, id)));
    }

    /** Replaces the whole document with the fields of data (a map or an object). */
    public Task<Void> set(Object data) {
        firestore.write(collection, id, FirebaseFirestore.copyMap(asMap(data)));
        return Tasks.forResult(null);
    }

    /** Changes fields of an existing document; fails with NOT_FOUND when the document does not exist. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, FirebaseFirestore.plain(value));
        // Dotted names stay whole keys and an unpaired last argument is dropped; Firestore nests
        // on dots and rejects odd argument counts.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], FirebaseFirestore.plain(moreFieldsAndValues[i + 1]));
        }
        if (!firestore.update(collection, id, fields)) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "No document to update: " + collection + "/" + id, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(new FirebaseFirestore.Listener<DocumentSnapshot>(firestore, collection, listener) {
            @Override
            Object state() {
                // A missing document is a state of its own, so its creation counts as a change.
                Map<String, Object> data = firestore.read(collection, id);
                return data == null ? "missing" : data;
            }

            @Override
            @SuppressWarnings("unchecked")
            DocumentSnapshot snapshot(Object state) {
                return new DocumentSnapshot(id, state instanceof Map ? (Map<String, Object>) state : null);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object data) {
        Object plain = FirebaseFirestore.plain(data);
        if (!(plain instanceof Map)) {
            throw new IllegalArgumentException("Document data must be a map or an object with fields");
        }
        return (Map<String, Object>) plain;
    }
}
