package app.di;

import app.api.ApiService;
import app.repo.HomeRepo;
import app.session.SessionStore;

/**
 * Builds a HomeRepo from ApiService and SessionStore; HomeVm resolves it from the scope.
 */
public final class HomeRepoDefinition extends pb.j_2 implements ob.p_2 {
    public static final HomeRepoDefinition INSTANCE = new HomeRepoDefinition();

    public HomeRepoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$single");
        ac.f_2.m(it, "it");
        // A missing ApiService or SessionStore binding fails here, when the repo is created.
        return new HomeRepo(
                (ApiService) scope.c(pb.w_2.a(ApiService.class), null, null),
                (SessionStore) scope.c(pb.w_2.a(SessionStore.class), null, null)
        );
    }
}
