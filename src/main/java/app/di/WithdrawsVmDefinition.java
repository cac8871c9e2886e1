package app.di;

/**
 * Factory for WithdrawsVm that needs a BalanceRepo and a UserRepo registered in the scope.
 */
public final class WithdrawsVmDefinition extends pb.j_2 implements ob.p_2 {
    public static final WithdrawsVmDefinition INSTANCE = new WithdrawsVmDefinition();

    public WithdrawsVmDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$viewModel");
        ac.f_2.m(it, "it");
        // Order BalanceRepo then UserRepo must match the WithdrawsVm constructor.
        return new app.ui.vm.WithdrawsVm(
                (app.repo.BalanceRepo) scope.c(pb.w_2.a(app.repo.BalanceRepo.class), null, null),
                (app.repo.UserRepo) scope.c(pb.w_2.a(app.repo.UserRepo.class), null, null)
        );
    }
}
