/*
 * Builds a StepVm that has no dependencies. The scope and parameters are only checked for null and
 * otherwise go unused.
 */
package app.di;

import app.ui.vm.StepVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StepVmDefinition extends Lambda<StepVm> implements Function2<Scope, DefinitionParameters, StepVm> {
    public static final StepVmDefinition INSTANCE = new StepVmDefinition();

    public StepVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final StepVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Each call returns a new StepVm; whether instances are shared depends on how this
        // definition is registered.
        return new StepVm();
    }
}
