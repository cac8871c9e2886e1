package app.di;

import app.repo.BalanceRepo;
import app.ui.vm.TopUpsVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a TopUpsVm around the BalanceRepo single. It is a viewModel factory, so this runs
 * once for each owning screen.
 */
public final class TopUpsVmDefinition extends Lambda<TopUpsVm> implements Function2<Scope, DefinitionParameters, TopUpsVm> {
    /**
     * The factory holds no state, so one shared instance serves every resolution.
     */
    public static final TopUpsVmDefinition INSTANCE = new TopUpsVmDefinition();

    public TopUpsVmDefinition() {
        // The 2 matches the two inputs of Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TopUpsVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        // A null argument throws NullPointerException naming the parameter, before BalanceRepo is
        // looked up.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // The lookup passes no qualifier, so only the unqualified BalanceRepo binding is used.
        return new TopUpsVm((BalanceRepo) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepo.class), null, null));
    }
}
