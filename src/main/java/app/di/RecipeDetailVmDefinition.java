/*
 * Koin definition whose invoke returns a new RecipeDetailVm and needs nothing from the scope.
 */
package app.di;

public final class RecipeDetailVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This is one stateless instance for registration.
     */
    public static final RecipeDetailVmDefinition INSTANCE = new RecipeDetailVmDefinition();

    public RecipeDetailVmDefinition() {
        // Arity 2 matches the scope and parameters of Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // The arguments are still checked; null throws NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // No lookup happens, so no missing binding can make this fail.
        return new app.ui.vm.RecipeDetailVm();
    }
}
