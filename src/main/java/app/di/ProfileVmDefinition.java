/*
 * Supplies Koin with an untyped two-argument function that casts its receiver to Scope and its
 * second argument to DefinitionParameters, null-checks both, then builds a ProfileVm from three
 * repositories.
 */
package app.di;

/**
 * Factory for ProfileVm needing UserRepo, ServiceRepo and StoreRepo registered in the scope.
 */
public final class ProfileVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ProfileVmDefinition INSTANCE = new ProfileVmDefinition();

    public ProfileVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The raw Function2 signature means an argument of the wrong type shows up here as a
        // ClassCastException rather than at compile time.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Repositories are passed in constructor order: UserRepo, ServiceRepo, StoreRepo.
        return new app.ui.vm.ProfileVm(
                (app.repo.UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.UserRepo.class), null, null),
                (app.repo.ServiceRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.ServiceRepo.class), null, null),
                (app.repo.StoreRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.StoreRepo.class), null, null)
        );
    }
}
