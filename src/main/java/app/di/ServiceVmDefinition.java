/*
 * Each invoke resolves a ServiceRepo and a UserRepo from the Koin scope and passes them to a new
 * ServiceVm.
 */
package app.di;

public final class ServiceVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This one stateless instance serves all registrations.
     */
    public static final ServiceVmDefinition INSTANCE = new ServiceVmDefinition();

    public ServiceVmDefinition() {
        // Arity 2 matches the scope and parameters of Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A null receiver or null parameters throws before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ServiceRepo is resolved before UserRepo, matching the constructor; the first missing
        // binding throws.
        return new app.ui.vm.ServiceVm(
                (app.repo.ServiceRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.ServiceRepo.class), null, null),
                (app.repo.UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.UserRepo.class), null, null)
        );
    }
}
