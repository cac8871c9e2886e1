package app.di;

import app.repo.OrderRepo;
import app.repo.StoreRepo;
import app.ui.vm.ShimmerViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a ShimmerViewModel from the StoreRepo and OrderRepo singles, with the same dependencies
 * as CategoryVm and StoreSearchProductVm. It is a viewModel factory, so each owner gets its own
 * instance.
 */
public final class ShimmerViewModelDefinition extends Lambda<ShimmerViewModel> implements Function2<Scope, DefinitionParameters, ShimmerViewModel> {
    public static final ShimmerViewModelDefinition INSTANCE = new ShimmerViewModelDefinition();

    public ShimmerViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ShimmerViewModel invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Argument order matters: StoreRepo comes first and OrderRepo second.
        return new ShimmerViewModel((StoreRepo) scope.get(Reflection.getOrCreateKotlinClass(StoreRepo.class), null, null), (OrderRepo) scope.get(Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null));
    }
}
