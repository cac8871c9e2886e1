/*
 * Koin definition lambda that creates a VoucherVm from the VoucherRepo resolved in the invoking
 * scope.
 */
package app.di;

import app.repo.VoucherRepo;
import app.ui.vm.VoucherVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VoucherVmDefinition extends Lambda implements Function2 {
    /**
     * Single shared instance; the lambda holds no state.
     */
    public static final VoucherVmDefinition instance = new VoucherVmDefinition();

    public VoucherVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // VoucherRepo is resolved by type with no qualifier, the same lookup
        // CheckoutPaymentVmDefinition makes; Koin throws if no VoucherRepo definition is loaded.
        return new VoucherVm((VoucherRepo) viewModel.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoucherRepo.class), null, null));
    }
}
