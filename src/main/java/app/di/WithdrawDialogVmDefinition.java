/*
 * invoke receives the Koin scope and definition parameters, checks both for null, and returns a
 * new WithdrawDialogVm on every call from two unqualified scope lookups.
 */
package app.di;

/**
 * Factory for WithdrawDialogVm that needs a BalanceRepo and a UserRepo registered in the scope.
 */
public final class WithdrawDialogVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This stateless instance is shared, so one registration object serves every call.
     */
    public static final WithdrawDialogVmDefinition INSTANCE = new WithdrawDialogVmDefinition();

    public WithdrawDialogVmDefinition() {
        // Arity 2 matches the scope and parameters that Function2 passes.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // A receiver that is not a Scope fails this cast with ClassCastException.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A null argument throws here, so neither repository is requested.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Order BalanceRepo then UserRepo must match the WithdrawDialogVm constructor.
        return new app.ui.vm.WithdrawDialogVm(
                (app.repo.BalanceRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.BalanceRepo.class), null, null),
                (app.repo.UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.UserRepo.class), null, null)
        );
    }
}
