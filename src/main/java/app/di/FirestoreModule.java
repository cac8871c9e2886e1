package app.di;

/**
 * Holds the module that registers the Firestore singleton, built once during class initialisation.
 */
public final class FirestoreModule {
    public static final FirestoreModule instance = new FirestoreModule();
    public static final vf.a_2 module;

    static {
        module = yd.a_2.n(false, false, FirestoreRegistrar.instance, 3);
    }
}
