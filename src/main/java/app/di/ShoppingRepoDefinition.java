/*
 * Koin definition that builds a ShoppingRepo from the ApiService and SessionStore resolved from
 * the receiving scope.
 */
package app.di;

import app.api.ApiService;
import app.repo.ShoppingRepo;
import app.session.SessionStore;

public final class ShoppingRepoDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This is a stateless shared instance for registration.
     */
    public static final ShoppingRepoDefinition INSTANCE = new ShoppingRepoDefinition();

    public ShoppingRepoDefinition() {
        // Arity 2 matches the two Function2 arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // The label marks a single block, and null arguments throw before lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are unqualified and run ApiService first, as the ShoppingRepo constructor
        // expects; a missing binding throws.
        return new ShoppingRepo(
                (ApiService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (SessionStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)
        );
    }
}
