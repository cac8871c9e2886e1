// Stands in for Cloud Firestore's QuerySnapshot (not served here): the documents a query matched.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Has no size, isEmpty or iteration, which Firestore's QuerySnapshot offers.
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    private QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    static QuerySnapshot of(Map<String, Map<String, Object>> docs) {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : docs.entrySet()) {
            documents.add(new DocumentSnapshot(doc.getKey(), doc.getValue()));
        }
        return new QuerySnapshot(Collections.unmodifiableList(documents));
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    /** Every document as an object of the given class, in query order. */
    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> result = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            result.add(document.toObject(clazz));
        }
        return result;
    }
}
