/*
 * Koin definition function that gives each owner a new checkout-cart view model. It resolves the
 * repository from the calling scope when invoked.
 */
package app.di;

import app.repo.OrderRepo;
import app.ui.vm.CheckoutCartVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds an CheckoutCartVm around the OrderRepo single. It is a viewModel factory, so each owner
 * gets its own instance.
 */
public final class CheckoutCartVmDefinition extends Lambda<CheckoutCartVm> implements Function2<Scope, DefinitionParameters, CheckoutCartVm> {
    /**
     * One shared stateless instance is enough, since each invoke call builds a new view model.
     */
    public static final CheckoutCartVmDefinition INSTANCE = new CheckoutCartVmDefinition();

    public CheckoutCartVmDefinition() {
        // The arity of 2 matches the Function2 signature of scope and parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CheckoutCartVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Resolution is by type only, with no qualifier and no parameters.
        return new CheckoutCartVm((OrderRepo) scope.get(Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null));
    }
}
