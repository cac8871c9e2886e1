// Stands in for Cloud Firestore's CollectionReference (not served here): a collection of the in-memory database.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null);
    }

    public DocumentReference document(String documentPath) {
        // The whole path becomes one id; Firestore treats slashes as nested collections.
        return new DocumentReference(firestore, collection, documentPath);
    }
}
