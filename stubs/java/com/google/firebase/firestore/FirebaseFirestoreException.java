// Stands in for Cloud Firestore's FirebaseFirestoreException (not served here): the error a listener or task gets.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {

    public enum Code {
        /**
         * Only NOT_FOUND exists here, while Firestore's Code enum has many more values.
         */
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
