/*
 * Koin definition lambda that returns a fresh VoucherPickerVm with no injected dependencies.
 */
package app.di;

import app.ui.vm.VoucherPickerVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VoucherPickerVmDefinition extends Lambda implements Function2 {
    public static final VoucherPickerVmDefinition instance = new VoucherPickerVmDefinition();

    public VoucherPickerVmDefinition() {
        // Arity 2 for Kotlin's Lambda base, matching Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new VoucherPickerVm();
    }
}
