/*
 * Koin definition lambda that builds a SellerCheckVm from an OrderRepo and a UserRepo resolved in
 * the invoking scope.
 */
package app.di;

import app.repo.OrderRepo;
import app.repo.UserRepo;
import app.ui.vm.SellerCheckVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SellerCheckVmDefinition extends Lambda implements Function2 {
    public static final SellerCheckVmDefinition instance = new SellerCheckVmDefinition();

    public SellerCheckVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // OrderRepo is looked up first, then UserRepo, matching the constructor's parameter order.
        return new SellerCheckVm((OrderRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null), (UserRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepo.class), null, null));
    }
}
