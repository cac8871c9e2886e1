package app.di;

/**
 * Factory for OrderProductVm needing RecipeRepo, OrderRepo and StoreRepo in the scope.
 */
public final class OrderProductVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final OrderProductVmDefinition INSTANCE = new OrderProductVmDefinition();

    public OrderProductVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Arguments are resolved in constructor order: RecipeRepo, then OrderRepo, then StoreRepo.
        return new app.ui.vm.OrderProductVm(
                (app.repo.RecipeRepo) scope.c(pb.w_2.a(app.repo.RecipeRepo.class), null, null),
                (app.repo.OrderRepo) scope.c(pb.w_2.a(app.repo.OrderRepo.class), null, null),
                (app.repo.StoreRepo) scope.c(pb.w_2.a(app.repo.StoreRepo.class), null, null)
        );
    }
}
