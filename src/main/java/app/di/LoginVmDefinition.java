package app.di;

/**
 * Factory for LoginVm that resolves a UserRepo and a StoreRepo from the scope.
 */
public final class LoginVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The factory holds no state, so one shared instance is reused for every lookup.
     */
    public static final LoginVmDefinition INSTANCE = new LoginVmDefinition();

    public LoginVmDefinition() {
        // The 2 matches the two arguments invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Casting null succeeds, so a null receiver is rejected by the check below rather than
        // here.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Order UserRepo then StoreRepo must match the LoginVm constructor.
        return new app.ui.vm.LoginVm(
                (app.repo.UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.UserRepo.class), null, null),
                (app.repo.StoreRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.StoreRepo.class), null, null)
        );
    }
}
