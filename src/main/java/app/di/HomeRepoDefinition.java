/*
 * Koin definition that returns a HomeRepo built from the ApiService and SessionStore of the
 * calling scope.
 */
package app.di;

import app.api.ApiService;
import app.repo.HomeRepo;
import app.session.SessionStore;

public final class HomeRepoDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This is a stateless instance that is reused for every registration.
     */
    public static final HomeRepoDefinition INSTANCE = new HomeRepoDefinition();

    public HomeRepoDefinition() {
        // Arity 2 matches the scope and parameters of Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // The label marks a single block; null arguments throw NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The argument order ApiService, SessionStore must match the HomeRepo constructor; a
        // missing binding throws before construction.
        return new HomeRepo(
                (ApiService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (SessionStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)
        );
    }
}
