/*
 * Each invoke resolves a StoreRepo and an OrderRepo from the Koin scope and passes them to a new
 * StoreDetailVm.
 */
package app.di;

public final class StoreDetailVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This one stateless instance serves every registration.
     */
    public static final StoreDetailVmDefinition INSTANCE = new StoreDetailVmDefinition();

    public StoreDetailVmDefinition() {
        // Arity 2 matches the scope and parameters of Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // Null arguments throw NullPointerException before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // StoreRepo is resolved before OrderRepo, matching constructor order; a missing binding
        // throws before construction.
        return new app.ui.vm.StoreDetailVm(
                (app.repo.StoreRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.StoreRepo.class), null, null),
                (app.repo.OrderRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.OrderRepo.class), null, null)
        );
    }
}
