package app.di;

/**
 * Factory for ProfileVm2 needing UserRepo, ServiceRepo and StoreRepo registered in the scope.
 */
public final class ProfileVm2Definition extends pb.j_2 implements ob.p_2 {
    public static final ProfileVm2Definition INSTANCE = new ProfileVm2Definition();

    public ProfileVm2Definition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Arguments are resolved in constructor order: UserRepo, ServiceRepo, StoreRepo.
        return new app.ui.vm.ProfileVm2(
                (app.repo.UserRepo) scope.c(pb.w_2.a(app.repo.UserRepo.class), null, null),
                (app.repo.ServiceRepo) scope.c(pb.w_2.a(app.repo.ServiceRepo.class), null, null),
                (app.repo.StoreRepo) scope.c(pb.w_2.a(app.repo.StoreRepo.class), null, null)
        );
    }
}
