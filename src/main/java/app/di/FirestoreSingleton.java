/*
 * Koin single-definition factory, registered by FirestoreRegistrar, that returns the Firestore
 * client of the default FirebaseApp.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirestoreSingleton extends Lambda implements Function2 {
    public static final FirestoreSingleton instance = new FirestoreSingleton();

    public FirestoreSingleton() {
        // Arity 2 for the scope and definition parameters that Koin passes.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The default database of the default FirebaseApp (one cached instance per database name)
        FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
        // Koin's single and Firestore's own cache hand out the same object; getInstance above
        // throws IllegalStateException if the default FirebaseApp is not initialized.
        return firebaseFirestore;
    }
}
