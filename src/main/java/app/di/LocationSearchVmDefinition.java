/*
 * Each invoke resolves a LocationRepo and a UserRepo from the Koin scope and passes them to a new
 * LocationSearchVm.
 */
package app.di;

public final class LocationSearchVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This one stateless instance serves every call.
     */
    public static final LocationSearchVmDefinition INSTANCE = new LocationSearchVmDefinition();

    public LocationSearchVmDefinition() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A null receiver or parameters throws NullPointerException before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // LocationRepo is resolved before UserRepo, matching constructor order; a missing default
        // binding throws.
        return new app.ui.vm.LocationSearchVm(
                (app.repo.LocationRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.LocationRepo.class), null, null),
                (app.repo.UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.UserRepo.class), null, null)
        );
    }
}
