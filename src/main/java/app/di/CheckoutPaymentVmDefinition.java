/*
 * Koin definition lambda producing a CheckoutPaymentVm wired with four repositories, each looked
 * up by type in the scope the lambda is invoked on.
 */
package app.di;

import app.repo.OrderRepo;
import app.repo.ServiceRepo;
import app.repo.UserRepo;
import app.repo.VoucherRepo;
import app.ui.vm.CheckoutPaymentVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckoutPaymentVmDefinition extends Lambda implements Function2 {
    public static final CheckoutPaymentVmDefinition instance = new CheckoutPaymentVmDefinition();

    public CheckoutPaymentVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Constructor order is OrderRepo, VoucherRepo, UserRepo, ServiceRepo; each get passes no
        // qualifier, so only the unnamed definition of each type matches.
        return new CheckoutPaymentVm((OrderRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null), (VoucherRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoucherRepo.class), null, null), (UserRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepo.class), null, null), (ServiceRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceRepo.class), null, null));
    }
}
