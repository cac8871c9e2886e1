package app.di;

/**
 * Factory for LocationSearchVm that takes its LocationRepo and UserRepo from the scope by class.
 */
public final class LocationSearchVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final LocationSearchVmDefinition INSTANCE = new LocationSearchVmDefinition();

    public LocationSearchVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // The order LocationRepo then UserRepo must match the LocationSearchVm constructor.
        return new app.ui.vm.LocationSearchVm(
                (app.repo.LocationRepo) scope.c(pb.w_2.a(app.repo.LocationRepo.class), null, null),
                (app.repo.UserRepo) scope.c(pb.w_2.a(app.repo.UserRepo.class), null, null)
        );
    }
}
