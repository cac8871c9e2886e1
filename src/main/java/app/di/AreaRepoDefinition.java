/*
 * Creates an AreaRepo from the ApiService and SessionStore found in the Koin scope.
 * KoinDataModuleDefinition registers this function as a Single, so Koin calls it once and reuses
 * the result.
 */
package app.di;

import app.api.ApiService;
import app.repo.AreaRepo;
import app.session.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AreaRepoDefinition extends Lambda<AreaRepo> implements Function2<Scope, DefinitionParameters, AreaRepo> {
    public static final AreaRepoDefinition INSTANCE = new AreaRepoDefinition();

    public AreaRepoDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AreaRepo invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Both arguments are resolved only when Koin first builds the repository, not when the
        // module is declared, so ApiService and SessionStore need only be registered by then.
        return new AreaRepo((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }
}
