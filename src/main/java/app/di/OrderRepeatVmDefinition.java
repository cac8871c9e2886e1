package app.di;

/**
 * Factory for OrderRepeatVm whose only dependency, OrderRepo, comes from the scope.
 */
public final class OrderRepeatVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final OrderRepeatVmDefinition INSTANCE = new OrderRepeatVmDefinition();

    public OrderRepeatVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        // These checks reject a null receiver or null parameters before the lookup.
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        return new app.ui.vm.OrderRepeatVm(
                (app.repo.OrderRepo) scope.c(pb.w_2.a(app.repo.OrderRepo.class), null, null)
        );
    }
}
