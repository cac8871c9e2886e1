package app.di;

import app.repo.BalanceRepo;
import app.ui.vm.BalanceRequestVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a BalanceRequestVm around the BalanceRepo single. It is a viewModel factory, so this runs
 * once for each owning screen.
 */
public final class BalanceRequestVmDefinition extends Lambda<BalanceRequestVm> implements Function2<Scope, DefinitionParameters, BalanceRequestVm> {
    public static final BalanceRequestVmDefinition INSTANCE = new BalanceRequestVmDefinition();

    public BalanceRequestVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final BalanceRequestVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // The lookup passes no qualifier, so only the unqualified BalanceRepo binding is used.
        return new BalanceRequestVm((BalanceRepo) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepo.class), null, null));
    }
}
