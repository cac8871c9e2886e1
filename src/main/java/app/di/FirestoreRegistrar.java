/*
 * Koin module body that registers one single definition in the module's root scope, binding the
 * FirebaseFirestore type to FirestoreSingleton.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FirestoreRegistrar extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final FirestoreRegistrar instance = new FirestoreRegistrar();

    public FirestoreRegistrar() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        FirestoreSingleton singleFunc = FirestoreSingleton.instance;
        org.koin.core.scope.ScopeDefinition scopeDefinition = module.getRootScope();
        // Both option flags are false, so neither eager creation nor override is requested.
        org.koin.core.definition.Options options = module.makeOptions(false, false);
        // No secondary types, so the definition resolves only under FirebaseFirestore itself.
        kotlin.collections.EmptyList definition = kotlin.collections.EmptyList.INSTANCE;
        // Kind.Single makes Koin run FirestoreSingleton once and reuse its result; no qualifier is
        // given.
        scopeDefinition.save(new org.koin.core.definition.BeanDefinition<>(scopeDefinition, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, singleFunc, org.koin.core.definition.Kind.Single, definition, options, new org.koin.core.definition.Properties(), new org.koin.core.definition.Callbacks()), false);
        // Returns Unit, as a Kotlin module block yields no value.
        return Unit.INSTANCE;
    }
}
