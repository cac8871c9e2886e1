/*
 * Koin definition that assembles a new HomeVm from six repositories resolved from the scope in
 * constructor order: UserRepo, HomeRepo, LocationRepo, ArticleRepo, OrderRepo, then ChatRepo. Koin
 * supplies the scope as receiver and the definition parameters as second argument.
 */
package app.di;

import app.repo.ArticleRepo;
import app.repo.ChatRepo;
import app.repo.HomeRepo;
import app.repo.LocationRepo;
import app.repo.OrderRepo;
import app.repo.UserRepo;
import app.ui.vm.HomeVm;

public final class HomeVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * invoke keeps no state, so one shared instance is enough.
     */
    public static final HomeVmDefinition INSTANCE = new HomeVmDefinition();

    public HomeVmDefinition() {
        // Arity 2 tells the Lambda base that invoke takes the scope and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // This is an unchecked cast: a non-Scope receiver throws ClassCastException.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // Null arguments throw here, before any of the six lookups.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Each get uses no qualifier and no parameters. The first type without a binding throws,
        // and the lookups after it never run.
        return new HomeVm(
                (UserRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserRepo.class), null, null),
                (HomeRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeRepo.class), null, null),
                (LocationRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationRepo.class), null, null),
                (ArticleRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArticleRepo.class), null, null),
                (OrderRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderRepo.class), null, null),
                (ChatRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatRepo.class), null, null)
        );
    }
}
