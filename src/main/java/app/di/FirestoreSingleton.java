package app.di;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirestoreSingleton extends Lambda implements Function2 {
    public static final FirestoreSingleton instance = new FirestoreSingleton();

    public FirestoreSingleton() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        zf.a_2 single = (zf.a_2) obj;
        wf.a_2 it = (wf.a_2) obj2;
        ac.f_2.m(single, "$this$single");
        ac.f_2.m(it, "it");
        q6.d_2 firebaseApp = q6.d_2.b();
        g8.n_2.b(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        com.google.firebase.firestore.e_2 firestoreComponent = (com.google.firebase.firestore.e_2) firebaseApp.d.a(com.google.firebase.firestore.e_2.class);
        g8.n_2.b(firestoreComponent, "Firestore component is not present.");
        FirebaseFirestore firebaseFirestore;
        // One cached instance per database name
        synchronized (firestoreComponent) {
            firebaseFirestore = firestoreComponent.a.get("(default)");
            if (firebaseFirestore == null) {
                firebaseFirestore = FirebaseFirestore.b(firestoreComponent.c, firestoreComponent.b, firestoreComponent.d, "(default)", firestoreComponent, firestoreComponent.e);
                firestoreComponent.a.put("(default)", firebaseFirestore);
            }
        }
        return firebaseFirestore;
    }
}
