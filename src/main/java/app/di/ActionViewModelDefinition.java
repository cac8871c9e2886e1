/*
 * Builds an ActionViewModel for Koin by looking up the OrderRepo in the resolving scope and
 * passing it to the constructor. The shared INSTANCE is the definition function that Koin calls
 * each time it needs a new view model.
 */
package app.di;

import app.repo.OrderRepo;
import app.ui.vm.ActionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ActionViewModelDefinition extends Lambda<ActionViewModel> implements Function2<Scope, DefinitionParameters, ActionViewModel> {
    public static final ActionViewModelDefinition INSTANCE = new ActionViewModelDefinition();

    public ActionViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ActionViewModel invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // A null qualifier and null parameters select the unnamed OrderRepo definition; the lookup
        // throws if no such definition is registered.
        return new ActionViewModel((OrderRepo) scope.get(Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null));
    }
}
