/*
 * Builds a CheckoutDeliveryVm for Koin from four repositories looked up in the resolving scope.
 * The stateless INSTANCE is the function Koin calls for each creation; the definition parameters
 * are checked for null but otherwise ignored.
 */
package app.di;

import app.repo.LocationRepo;
import app.repo.OrderRepo;
import app.repo.ServiceRepo;
import app.repo.UserRepo;
import app.ui.vm.CheckoutDeliveryVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CheckoutDeliveryVmDefinition extends Lambda<CheckoutDeliveryVm> implements Function2<Scope, DefinitionParameters, CheckoutDeliveryVm> {
    public static final CheckoutDeliveryVmDefinition INSTANCE = new CheckoutDeliveryVmDefinition();

    public CheckoutDeliveryVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CheckoutDeliveryVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // The lookups run left to right in constructor order: OrderRepo, UserRepo, LocationRepo,
        // then ServiceRepo. The first type with no unqualified definition makes Koin throw, and no
        // view model is created.
        return new CheckoutDeliveryVm((OrderRepo) scope.get(Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null), (UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null), (LocationRepo) scope.get(Reflection.getOrCreateKotlinClass(LocationRepo.class), null, null), (ServiceRepo) scope.get(Reflection.getOrCreateKotlinClass(ServiceRepo.class), null, null));
    }
}
