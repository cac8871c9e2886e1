package app.di;

/**
 * Factory for StoreProfileVm that resolves a UserRepo and a StoreRepo from the scope.
 */
public final class StoreProfileVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final StoreProfileVmDefinition INSTANCE = new StoreProfileVmDefinition();

    public StoreProfileVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Order UserRepo then StoreRepo must match the StoreProfileVm constructor.
        return new app.ui.vm.StoreProfileVm(
                (app.repo.UserRepo) scope.c(pb.w_2.a(app.repo.UserRepo.class), null, null),
                (app.repo.StoreRepo) scope.c(pb.w_2.a(app.repo.StoreRepo.class), null, null)
        );
    }
}
