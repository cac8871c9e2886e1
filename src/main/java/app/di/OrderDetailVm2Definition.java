package app.di;

import app.repo.OrderRepo;
import app.ui.vm.OrderDetailVm2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an OrderDetailVm2 around the OrderRepo single. It is a viewModel factory, so each owner
 * gets its own instance.
 */
public final class OrderDetailVm2Definition extends Lambda<OrderDetailVm2> implements Function2<Scope, DefinitionParameters, OrderDetailVm2> {
    public static final OrderDetailVm2Definition INSTANCE = new OrderDetailVm2Definition();

    public OrderDetailVm2Definition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OrderDetailVm2 invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // The lookup is unqualified and throws if OrderRepo is unbound.
        return new OrderDetailVm2((OrderRepo) scope.get(Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null));
    }
}
