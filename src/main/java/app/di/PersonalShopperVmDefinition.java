/*
 * Supplies Koin with a stateless function object whose invoke checks both arguments for null,
 * ignores the definition parameters and resolves two repositories by class before constructing the
 * view model.
 */
package app.di;

import app.repo.ServiceRepo;
import app.repo.UserRepo;
import app.ui.vm.PersonalShopperServiceVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a PersonalShopperServiceVm from the ServiceRepo and UserRepo singles. It is a viewModel factory,
 * so each owner gets its own instance.
 */
public final class PersonalShopperVmDefinition extends Lambda<PersonalShopperServiceVm> implements Function2<Scope, DefinitionParameters, PersonalShopperServiceVm> {
    public static final PersonalShopperVmDefinition INSTANCE = new PersonalShopperVmDefinition();

    public PersonalShopperVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final PersonalShopperServiceVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // Arguments follow the constructor order, ServiceRepo then UserRepo; each lookup uses no
        // qualifier and throws if its type has no definition, so no view model is created in that
        // case.
        return new PersonalShopperServiceVm((ServiceRepo) scope.get(Reflection.getOrCreateKotlinClass(ServiceRepo.class), null, null), (UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null));
    }
}
