/*
 * Koin definition that builds a new OrderDetailVm from five repositories resolved from the scope:
 * OrderRepo, UserRepo, VoucherRepo, LocationRepo and ServiceRepo, in constructor order.
 */
package app.di;

public final class OrderDetailVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This stateless instance can be registered and reused freely.
     */
    public static final OrderDetailVmDefinition INSTANCE = new OrderDetailVmDefinition();

    public OrderDetailVmDefinition() {
        // Arity 2 matches the scope and parameters of Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // A receiver that is not a Scope fails here with ClassCastException.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // Null arguments throw before any of the five lookups.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right with no qualifier. The first missing binding throws, so later
        // repositories are never requested.
        return new app.ui.vm.OrderDetailVm(
                (app.repo.OrderRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.OrderRepo.class), null, null),
                (app.repo.UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.UserRepo.class), null, null),
                (app.repo.VoucherRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.VoucherRepo.class), null, null),
                (app.repo.LocationRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.LocationRepo.class), null, null),
                (app.repo.ServiceRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.ServiceRepo.class), null, null)
        );
    }
}
