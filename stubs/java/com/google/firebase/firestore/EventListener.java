// Stands in for Cloud Firestore's EventListener (not served here): receives snapshots of a query or document.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
