package app.di;

/**
 * Factory for StatusListVm whose only dependency, BankRepo, comes from the scope.
 */
public final class StatusListVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final StatusListVmDefinition INSTANCE = new StatusListVmDefinition();

    public StatusListVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        // These checks reject a null receiver or null parameters before the lookup.
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        return new app.ui.vm.StatusListVm(
                (app.repo.BankRepo) scope.c(pb.w_2.a(app.repo.BankRepo.class), null, null)
        );
    }
}
