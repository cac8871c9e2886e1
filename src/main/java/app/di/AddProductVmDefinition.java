/*
 * Builds an AddProductVm for Koin from the ProductRepo found in the resolving scope. The stateless
 * INSTANCE is the function Koin invokes to create it.
 */
package app.di;

import app.repo.ProductRepo;
import app.ui.vm.AddProductVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AddProductVmDefinition extends Lambda<AddProductVm> implements Function2<Scope, DefinitionParameters, AddProductVm> {
    public static final AddProductVmDefinition INSTANCE = new AddProductVmDefinition();

    public AddProductVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AddProductVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // The ProductRepo comes from the unqualified definition of that class, which
        // KoinDataModuleDefinition registers as a single, so every AddProductVm gets the same
        // repository.
        return new AddProductVm((ProductRepo) scope.get(Reflection.getOrCreateKotlinClass(ProductRepo.class), null, null));
    }
}
