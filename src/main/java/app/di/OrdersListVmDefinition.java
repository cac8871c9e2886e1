/*
 * Each invoke resolves an OrderRepo and a UserRepo from the Koin scope and passes them, in that
 * order, to a new OrdersListVm.
 */
package app.di;

public final class OrdersListVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This stateless shared instance is what Koin registers.
     */
    public static final OrdersListVmDefinition INSTANCE = new OrdersListVmDefinition();

    public OrdersListVmDefinition() {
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
        // The order OrderRepo, UserRepo must match the constructor; a missing binding throws
        // before construction.
        return new app.ui.vm.OrdersListVm(
                (app.repo.OrderRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.OrderRepo.class), null, null),
                (app.repo.UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.UserRepo.class), null, null)
        );
    }
}
