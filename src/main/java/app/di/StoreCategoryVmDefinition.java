package app.di;

import app.repo.OrderRepo;
import app.repo.StoreRepo;
import app.ui.vm.StoreCategoryVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a StoreCategoryVm from the StoreRepo and OrderRepo singles, with the same dependencies
 * as CategoryVm and StoreSearchProductVm. It is a viewModel factory, so each owner gets its own
 * instance.
 */
public final class StoreCategoryVmDefinition extends Lambda<StoreCategoryVm> implements Function2<Scope, DefinitionParameters, StoreCategoryVm> {
    /**
     * The factory holds no state, so one shared instance serves every resolution.
     */
    public static final StoreCategoryVmDefinition INSTANCE = new StoreCategoryVmDefinition();

    public StoreCategoryVmDefinition() {
        // The 2 matches the two inputs of Function2, scope and parameter holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final StoreCategoryVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        // Either argument being null throws NullPointerException naming that parameter, before the
        // repositories are resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Argument order matters: StoreRepo comes first and OrderRepo second.
        return new StoreCategoryVm((StoreRepo) scope.get(Reflection.getOrCreateKotlinClass(StoreRepo.class), null, null), (OrderRepo) scope.get(Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null));
    }
}
