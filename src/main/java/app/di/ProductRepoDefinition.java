/*
 * Koin definition that builds a ProductRepo from the ApiService and SessionStore resolved from the
 * receiving scope.
 */
package app.di;

import app.api.ApiService;
import app.repo.ProductRepo;
import app.session.SessionStore;

public final class ProductRepoDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This is a stateless instance reused for registration.
     */
    public static final ProductRepoDefinition INSTANCE = new ProductRepoDefinition();

    public ProductRepoDefinition() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // The label marks a single block; a null receiver throws NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ApiService is resolved before SessionStore to match the ProductRepo constructor; a
        // missing binding aborts the call.
        return new ProductRepo(
                (ApiService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (SessionStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)
        );
    }
}
