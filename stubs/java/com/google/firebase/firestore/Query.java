// Stands in for Cloud Firestore's Query (not served here): equality filters over one in-memory collection.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collection;
    /** field -> value pairs that every matching document has (whereEqualTo). */
    final Map<String, Object> equalTo;

    Query(FirebaseFirestore firestore, String collection, Map<String, Object> equalTo) {
        this.firestore = firestore;
        this.collection = collection;
        this.equalTo = equalTo == null ? new LinkedHashMap<>() : equalTo;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> filters = new LinkedHashMap<>(equalTo);
        filters.put(field, FirebaseFirestore.plain(value));
        return new Query(firestore, collection, filters);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(new FirebaseFirestore.Listener<QuerySnapshot>(firestore, collection, listener) {
            @Override
            Object state() {
                return matching();
            }

            @Override
            @SuppressWarnings("unchecked")
            QuerySnapshot snapshot(Object state) {
                return QuerySnapshot.of((Map<String, Map<String, Object>>) state);
            }
        });
    }

    /** The matching documents (id -> fields) in the order they were first written. */
    Map<String, Map<String, Object>> matching() {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        // Firestore returns a query with no orderBy ordered by document ID, but this stub keeps
        // the store's first-write order instead.
        for (Map.Entry<String, Map<String, Object>> doc : firestore.readAll(collection).entrySet()) {
            if (matches(doc.getValue())) {
                result.put(doc.getKey(), doc.getValue());
            }
        }
        return result;
    }

    private boolean matches(Map<String, Object> data) {
        for (Map.Entry<String, Object> filter : equalTo.entrySet()) {
            if (!data.containsKey(filter.getKey()) || !same(data.get(filter.getKey()), filter.getValue())) {
                return false;
            }
        }
        return true;
    }

    /** Numbers compare by value (1 equals 1.0), as in Firestore. */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }
}
