/*
 * Each invoke checks the scope and parameters, then returns a new BankAccountVm wired to whatever
 * BankRepo the scope resolves.
 */
package app.di;

/**
 * Factory for BankAccountVm whose only dependency, BankRepo, comes from the scope.
 */
public final class BankAccountVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This single stateless instance is what gets handed to Koin.
     */
    public static final BankAccountVmDefinition INSTANCE = new BankAccountVmDefinition();

    public BankAccountVmDefinition() {
        // Arity 2 matches the two arguments of Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // The scope or the parameters being null throws NullPointerException before the lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses a null qualifier and null parameters, so only the unqualified BankRepo
        // binding is found.
        return new app.ui.vm.BankAccountVm(
                (app.repo.BankRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.BankRepo.class), null, null)
        );
    }
}
