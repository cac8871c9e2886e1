package app.di;

import app.api.ApiService;
import app.repo.BalanceRepo;
import app.session.SessionStore;

/**
 * Builds a BalanceRepo from ApiService and SessionStore; WithdrawsVm and BalanceRequestVm2 resolve
 * it from the scope.
 */
public final class BalanceRepoDefinition extends pb.j_2 implements ob.p_2 {
    public static final BalanceRepoDefinition INSTANCE = new BalanceRepoDefinition();

    public BalanceRepoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$single");
        ac.f_2.m(it, "it");
        // A missing ApiService or SessionStore binding fails here, when the repo is created.
        return new BalanceRepo(
                (ApiService) scope.c(pb.w_2.a(ApiService.class), null, null),
                (SessionStore) scope.c(pb.w_2.a(SessionStore.class), null, null)
        );
    }
}
