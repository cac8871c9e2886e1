/*
 * Koin definition lambda that builds a CoverageVm from a CoverageRepo and an AreaRepo, both
 * resolved by type from the scope Koin invokes it with.
 */
package app.di;

import app.repo.AreaRepo;
import app.repo.CoverageRepo;
import app.ui.vm.CoverageVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CoverageVmDefinition extends Lambda implements Function2 {
    public static final CoverageVmDefinition instance = new CoverageVmDefinition();

    public CoverageVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // CoverageRepo is resolved before AreaRepo, matching the constructor's parameter order.
        return new CoverageVm((CoverageRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoverageRepo.class), null, null), (AreaRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AreaRepo.class), null, null));
    }
}
