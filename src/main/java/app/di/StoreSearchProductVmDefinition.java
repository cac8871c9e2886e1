/*
 * Builds a StoreSearchProductVm for Koin from two repositories looked up in the resolving scope.
 * The stateless INSTANCE serves as the definition function for every creation.
 */
package app.di;

import app.repo.OrderRepo;
import app.repo.StoreRepo;
import app.ui.vm.StoreSearchProductVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StoreSearchProductVmDefinition extends Lambda<StoreSearchProductVm> implements Function2<Scope, DefinitionParameters, StoreSearchProductVm> {
    public static final StoreSearchProductVmDefinition INSTANCE = new StoreSearchProductVmDefinition();

    public StoreSearchProductVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final StoreSearchProductVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // StoreRepo is passed first and OrderRepo second, matching the constructor. Both are
        // singles from KoinDataModuleDefinition, so this view model shares them with CategoryVm.
        return new StoreSearchProductVm((StoreRepo) scope.get(Reflection.getOrCreateKotlinClass(StoreRepo.class), null, null), (OrderRepo) scope.get(Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null));
    }
}
