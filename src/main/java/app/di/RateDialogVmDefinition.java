/*
 * invoke checks the scope and parameters, then hands a single lookup result to a new RateDialogVm
 * on every call.
 */
package app.di;

/**
 * Factory for RateDialogVm whose only dependency, OrderRepo, comes from the scope.
 */
public final class RateDialogVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This stateless instance can be reused for every registration.
     */
    public static final RateDialogVmDefinition INSTANCE = new RateDialogVmDefinition();

    public RateDialogVmDefinition() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // Null arguments throw here, before the lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The get has no qualifier and no parameters; if no default OrderRepo is bound, it throws.
        return new app.ui.vm.RateDialogVm(
                (app.repo.OrderRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.OrderRepo.class), null, null)
        );
    }
}
