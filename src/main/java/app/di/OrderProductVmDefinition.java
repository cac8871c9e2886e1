package app.di;

/**
 * Factory for OrderProductVm needing RecipeRepo, OrderRepo and StoreRepo in the scope.
 */
public final class OrderProductVmDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final OrderProductVmDefinition INSTANCE = new OrderProductVmDefinition();

    public OrderProductVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved in constructor order: RecipeRepo, then OrderRepo, then StoreRepo.
        return new app.ui.vm.OrderProductVm(
                (app.repo.RecipeRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.RecipeRepo.class), null, null),
                (app.repo.OrderRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.OrderRepo.class), null, null),
                (app.repo.StoreRepo) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repo.StoreRepo.class), null, null)
        );
    }
}
