/*
 * Each invoke resolves a RecipeRepo and an OrderRepo from the Koin scope and passes them to a new
 * RecipeListVm.
 */
package app.di;

public final class RecipeListVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This stateless shared instance is what Koin registers.
     */
    public static final RecipeListVmDefinition INSTANCE = new RecipeListVmDefinition();

    public RecipeListVmDefinition() {
        // Arity 2 matches the two Function2 arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // Null arguments throw before any repository is resolved.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // RecipeRepo is resolved before OrderRepo to match constructor order; a missing binding
        // throws.
        return new app.ui.vm.RecipeListVm(
                (app.repo.RecipeRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.RecipeRepo.class), null, null),
                (app.repo.OrderRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.OrderRepo.class), null, null)
        );
    }
}
