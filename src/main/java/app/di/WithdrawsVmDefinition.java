/*
 * Each invoke resolves a BalanceRepo and a UserRepo from the Koin scope and passes them to a new
 * WithdrawsVm.
 */
package app.di;

public final class WithdrawsVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This one stateless instance serves every registration.
     */
    public static final WithdrawsVmDefinition INSTANCE = new WithdrawsVmDefinition();

    public WithdrawsVmDefinition() {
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
        // BalanceRepo is resolved before UserRepo, matching constructor order; the first missing
        // binding throws.
        return new app.ui.vm.WithdrawsVm(
                (app.repo.BalanceRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.BalanceRepo.class), null, null),
                (app.repo.UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.UserRepo.class), null, null)
        );
    }
}
