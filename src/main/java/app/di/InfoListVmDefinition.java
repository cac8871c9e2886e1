/*
 * Builds an InfoListVm for Koin from the InformationRepo found in the resolving scope. The
 * stateless INSTANCE is the definition function Koin invokes.
 */
package app.di;

import app.repo.InformationRepo;
import app.ui.vm.InfoListVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class InfoListVmDefinition extends Lambda<InfoListVm> implements Function2<Scope, DefinitionParameters, InfoListVm> {
    public static final InfoListVmDefinition INSTANCE = new InfoListVmDefinition();

    public InfoListVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final InfoListVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // InformationRepo is registered as a single in KoinDataModuleDefinition, so every
        // InfoListVm receives the same repository instance.
        return new InfoListVm((InformationRepo) scope.get(Reflection.getOrCreateKotlinClass(InformationRepo.class), null, null));
    }
}
