package app.di;

/**
 * Factory for OrderDetailVm with five repo dependencies, each looked up by class; a missing
 * registration for any of them stops construction.
 */
public final class OrderDetailVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final OrderDetailVmDefinition INSTANCE = new OrderDetailVmDefinition();

    public OrderDetailVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Order is OrderRepo, UserRepo, VoucherRepo, LocationRepo, ServiceRepo; it must match the
        // constructor.
        return new app.ui.vm.OrderDetailVm(
                (app.repo.OrderRepo) scope.c(pb.w_2.a(app.repo.OrderRepo.class), null, null),
                (app.repo.UserRepo) scope.c(pb.w_2.a(app.repo.UserRepo.class), null, null),
                (app.repo.VoucherRepo) scope.c(pb.w_2.a(app.repo.VoucherRepo.class), null, null),
                (app.repo.LocationRepo) scope.c(pb.w_2.a(app.repo.LocationRepo.class), null, null),
                (app.repo.ServiceRepo) scope.c(pb.w_2.a(app.repo.ServiceRepo.class), null, null)
        );
    }
}
