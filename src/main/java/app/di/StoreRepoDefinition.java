/*
 * Creates a StoreRepo from three dependencies found in the Koin scope. KoinDataModuleDefinition
 * registers this function as a Single, so one StoreRepo is built and shared by every view model
 * that looks it up.
 */
package app.di;

import app.api.ApiService;
import app.repo.StoreRepo;
import app.session.SessionStore;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StoreRepoDefinition extends Lambda<StoreRepo> implements Function2<Scope, DefinitionParameters, StoreRepo> {
    public static final StoreRepoDefinition INSTANCE = new StoreRepoDefinition();

    public StoreRepoDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final StoreRepo invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Lookups run in constructor order: ApiService, SessionStore, then FirebaseFirestore. All
        // three must have unqualified definitions when StoreRepo is first requested, or Koin
        // throws.
        return new StoreRepo((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null));
    }
}
