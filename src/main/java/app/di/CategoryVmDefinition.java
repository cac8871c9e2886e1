/*
 * Builds a CategoryVm for Koin from two repositories looked up in the resolving scope. The
 * stateless INSTANCE serves as the definition function for every creation.
 */
package app.di;

import app.repo.OrderRepo;
import app.repo.StoreRepo;
import app.ui.vm.CategoryVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CategoryVmDefinition extends Lambda<CategoryVm> implements Function2<Scope, DefinitionParameters, CategoryVm> {
    public static final CategoryVmDefinition INSTANCE = new CategoryVmDefinition();

    public CategoryVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CategoryVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // StoreRepo is passed first and OrderRepo second, matching the constructor. Both are
        // registered as singles in KoinDataModuleDefinition, so every CategoryVm shares them with
        // the other view models that ask for them.
        return new CategoryVm((StoreRepo) scope.get(Reflection.getOrCreateKotlinClass(StoreRepo.class), null, null), (OrderRepo) scope.get(Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null));
    }
}
