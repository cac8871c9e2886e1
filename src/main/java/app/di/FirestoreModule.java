/*
 * Holds the Koin module whose registration lambda, FirestoreRegistrar, adds the FirebaseFirestore
 * single definition.
 */
package app.di;

public final class FirestoreModule {
    public static final FirestoreModule instance = new FirestoreModule();
    public static final org.koin.core.module.Module module;

    static {
        module = org.koin.dsl.ModuleKt.module(false, false, FirestoreRegistrar.instance);
    }
}
