package app.di;

/**
 * Factory for ServiceVm that resolves a ServiceRepo and a UserRepo from the scope.
 */
public final class ServiceVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final ServiceVmDefinition INSTANCE = new ServiceVmDefinition();

    public ServiceVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Order ServiceRepo then UserRepo must match the ServiceVm constructor.
        return new app.ui.vm.ServiceVm(
                (app.repo.ServiceRepo) scope.c(pb.w_2.a(app.repo.ServiceRepo.class), null, null),
                (app.repo.UserRepo) scope.c(pb.w_2.a(app.repo.UserRepo.class), null, null)
        );
    }
}
