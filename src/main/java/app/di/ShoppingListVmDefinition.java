/*
 * Builds a ShoppingListVm for Koin from the ShoppingRepo found in the resolving scope. The
 * stateless INSTANCE is the definition function Koin invokes.
 */
package app.di;

import app.repo.ShoppingRepo;
import app.ui.vm.ShoppingListVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ShoppingListVmDefinition extends Lambda<ShoppingListVm> implements Function2<Scope, DefinitionParameters, ShoppingListVm> {
    public static final ShoppingListVmDefinition INSTANCE = new ShoppingListVmDefinition();

    public ShoppingListVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ShoppingListVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // ShoppingRepo is registered as a single in KoinDataModuleDefinition, so every
        // ShoppingListVm receives the same repository instance.
        return new ShoppingListVm((ShoppingRepo) scope.get(Reflection.getOrCreateKotlinClass(ShoppingRepo.class), null, null));
    }
}
