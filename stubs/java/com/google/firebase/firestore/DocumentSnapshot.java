// Stands in for Cloud Firestore's DocumentSnapshot (not served here): a copy of one document's fields.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : FirebaseFirestore.copyMap(data);
    }

    /** The fields as an object of the given class, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return FirebaseFirestore.toObject(data, valueType);
    }
}
