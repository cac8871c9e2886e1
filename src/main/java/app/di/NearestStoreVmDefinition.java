/*
 * Koin definition lambda that builds a NearestStoreVm from three repositories resolved by type:
 * StoreRepo, LocationRepo and OrderRepo.
 */
package app.di;

import app.repo.LocationRepo;
import app.repo.OrderRepo;
import app.repo.StoreRepo;
import app.ui.vm.NearestStoreVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NearestStoreVmDefinition extends Lambda implements Function2 {
    public static final NearestStoreVmDefinition instance = new NearestStoreVmDefinition();

    public NearestStoreVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor order, so a missing LocationRepo definition
        // fails after StoreRepo has already been resolved.
        return new NearestStoreVm((StoreRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StoreRepo.class), null, null), (LocationRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationRepo.class), null, null), (OrderRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null));
    }
}
