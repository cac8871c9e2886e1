/*
 * Koin calls invoke with a scope and definition parameters, and each call returns a new
 * AddRecipeVm built only from lookups in that scope.
 */
package app.di;

/**
 * Factory for AddRecipeVm needing RecipeRepo, OrderRepo and StoreRepo in the scope.
 */
public final class AddRecipeVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * invoke keeps nothing between calls, so this one stateless instance is enough for
     * registration.
     */
    public static final AddRecipeVmDefinition INSTANCE = new AddRecipeVmDefinition();

    public AddRecipeVmDefinition() {
        // Arity 2 tells the Kotlin Lambda base that invoke takes the scope and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // These are unchecked casts: a receiver that is not a Scope throws ClassCastException
        // here.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A null argument stops the call here, before any repository is resolved.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters, so it resolves the default binding for
        // the type. The order of the three lookups must match the AddRecipeVm constructor.
        return new app.ui.vm.AddRecipeVm(
                (app.repo.RecipeRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.RecipeRepo.class), null, null),
                (app.repo.OrderRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.OrderRepo.class), null, null),
                (app.repo.StoreRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.StoreRepo.class), null, null)
        );
    }
}
