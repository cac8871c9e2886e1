/*
 * Koin definition that, on each call, checks its arguments and constructs a new ChangePasswordVm
 * from a scope lookup.
 */
package app.di;

/**
 * Factory for ChangePasswordVm whose only dependency, UserRepo, comes from the scope.
 */
public final class ChangePasswordVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This is a stateless shared instance, so one registration object serves every call.
     */
    public static final ChangePasswordVmDefinition INSTANCE = new ChangePasswordVmDefinition();

    public ChangePasswordVmDefinition() {
        // Arity 2 matches the scope and parameters that Function2 passes.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A null receiver or null parameters throws NullPointerException before UserRepo is
        // requested.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The unqualified lookup means a UserRepo registered under a qualifier would not be found
        // here.
        return new app.ui.vm.ChangePasswordVm(
                (app.repo.UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.UserRepo.class), null, null)
        );
    }
}
