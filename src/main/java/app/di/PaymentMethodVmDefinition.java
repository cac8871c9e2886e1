/*
 * Koin definition lambda returning a new PaymentMethodVm, built without dependencies.
 */
package app.di;

import app.ui.vm.PaymentMethodVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodVmDefinition extends Lambda implements Function2 {
    public static final PaymentMethodVmDefinition instance = new PaymentMethodVmDefinition();

    public PaymentMethodVmDefinition() {
        // Arity 2 for the Lambda base, matching Function2's invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new PaymentMethodVm();
    }
}
