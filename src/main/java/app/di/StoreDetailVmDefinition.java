package app.di;

/**
 * Factory for StoreDetailVm that resolves a StoreRepo and an OrderRepo from the scope.
 */
public final class StoreDetailVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final StoreDetailVmDefinition INSTANCE = new StoreDetailVmDefinition();

    public StoreDetailVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Order StoreRepo then OrderRepo must match the StoreDetailVm constructor.
        return new app.ui.vm.StoreDetailVm(
                (app.repo.StoreRepo) scope.c(pb.w_2.a(app.repo.StoreRepo.class), null, null),
                (app.repo.OrderRepo) scope.c(pb.w_2.a(app.repo.OrderRepo.class), null, null)
        );
    }
}
