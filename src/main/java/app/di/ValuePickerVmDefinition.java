/*
 * Builds a ValuePickerVm that has no dependencies. The scope and parameters are checked for null
 * but not read.
 */
package app.di;

import app.ui.vm.ValuePickerVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ValuePickerVmDefinition extends Lambda<ValuePickerVm> implements Function2<Scope, DefinitionParameters, ValuePickerVm> {
    public static final ValuePickerVmDefinition INSTANCE = new ValuePickerVmDefinition();

    public ValuePickerVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ValuePickerVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Each call returns a new ValuePickerVm with no repository attached.
        return new ValuePickerVm();
    }
}
