/*
 * Each invoke resolves a UserRepo, a ChatRepo and a ServiceRepo from the Koin scope and passes
 * them in that order to a new HomePartnerVm.
 */
package app.di;

import app.repo.ChatRepo;
import app.repo.ServiceRepo;
import app.repo.UserRepo;
import app.ui.vm.HomePartnerVm;

public final class HomePartnerVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This stateless shared instance is what Koin registers.
     */
    public static final HomePartnerVmDefinition INSTANCE = new HomePartnerVmDefinition();

    public HomePartnerVmDefinition() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // A null receiver or parameters object throws before any repository is looked up.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right with no qualifier, so a missing ChatRepo is reported only
        // after UserRepo has resolved.
        return new HomePartnerVm(
                (UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepo.class), null, null),
                (ChatRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatRepo.class), null, null),
                (ServiceRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceRepo.class), null, null)
        );
    }
}
