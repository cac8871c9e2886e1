package app.di;

/**
 * Factory for OrdersListVm that resolves an OrderRepo and a UserRepo from the scope.
 */
public final class OrdersListVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final OrdersListVmDefinition INSTANCE = new OrdersListVmDefinition();

    public OrdersListVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // The two lookups run in argument order, OrderRepo first, matching the constructor.
        return new app.ui.vm.OrdersListVm(
                (app.repo.OrderRepo) scope.c(pb.w_2.a(app.repo.OrderRepo.class), null, null),
                (app.repo.UserRepo) scope.c(pb.w_2.a(app.repo.UserRepo.class), null, null)
        );
    }
}
