/*
 * Creates a RecipeRepo from the ApiService and SessionStore found in the Koin scope.
 * KoinDataModuleDefinition registers this function as a Single, so one RecipeRepo is built and
 * then shared.
 */
package app.di;

import app.api.ApiService;
import app.repo.RecipeRepo;
import app.session.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RecipeRepoDefinition extends Lambda<RecipeRepo> implements Function2<Scope, DefinitionParameters, RecipeRepo> {
    public static final RecipeRepoDefinition INSTANCE = new RecipeRepoDefinition();

    public RecipeRepoDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final RecipeRepo invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Arguments follow the constructor order, ApiService then SessionStore; each lookup uses
        // no qualifier and is made only when the repository is first requested.
        return new RecipeRepo((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }
}
