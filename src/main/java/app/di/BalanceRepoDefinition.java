/*
 * invoke checks its two arguments, then looks up the api and session bindings in the calling scope
 * and passes them, in that order, to the BalanceRepo constructor.
 */
package app.di;

import app.api.ApiService;
import app.repo.BalanceRepo;
import app.session.SessionStore;

/**
 * Builds a BalanceRepo from ApiService and SessionStore; WithdrawsVm and WithdrawDialogVm resolve
 * it from the scope.
 */
public final class BalanceRepoDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This shared instance holds no state, so registering it more than once is harmless.
     */
    public static final BalanceRepoDefinition INSTANCE = new BalanceRepoDefinition();

    public BalanceRepoDefinition() {
        // Arity 2 matches the scope and parameters that Function2 receives.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // The message labels the receiver as that of a single block.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // ApiService is looked up before SessionStore. If either has no default binding, the
        // lookup throws and no repository is built.
        return new BalanceRepo(
                (ApiService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (SessionStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)
        );
    }
}
