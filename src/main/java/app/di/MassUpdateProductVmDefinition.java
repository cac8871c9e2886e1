/*
 * Koin definition function for the mass product update view model. Each call resolves the product
 * and user repositories from the given scope and passes them to the constructor in that order.
 */
package app.di;

import app.repo.ProductRepo;
import app.repo.UserRepo;
import app.ui.vm.MassUpdateProductVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a MassUpdateProductVm from the ProductRepo and UserRepo singles, so it shares both repositories
 * with other view models.
 */
public final class MassUpdateProductVmDefinition extends Lambda<MassUpdateProductVm> implements Function2<Scope, DefinitionParameters, MassUpdateProductVm> {
    public static final MassUpdateProductVmDefinition INSTANCE = new MassUpdateProductVmDefinition();

    public MassUpdateProductVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MassUpdateProductVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        // Either argument being null throws before anything is resolved. The parameters holder is
        // checked but otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Both lookups use no qualifier and no parameters. A missing definition fails here, before
        // the view model is built.
        return new MassUpdateProductVm((ProductRepo) scope.get(Reflection.getOrCreateKotlinClass(ProductRepo.class), null, null), (UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null));
    }
}
