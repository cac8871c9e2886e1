package app.di;

import app.api.ApiService;
import app.repo.UserRepo;
import app.session.SessionStore;

/**
 * Builds a UserRepo from ApiService and SessionStore; most view model factories here resolve it
 * from the scope.
 */
public final class UserRepoDefinition extends pb.j_2 implements ob.p_2 {
    public static final UserRepoDefinition INSTANCE = new UserRepoDefinition();

    public UserRepoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$single");
        ac.f_2.m(it, "it");
        // A missing ApiService or SessionStore binding fails here, when the repo is created.
        return new UserRepo(
                (ApiService) scope.c(pb.w_2.a(ApiService.class), null, null),
                (SessionStore) scope.c(pb.w_2.a(SessionStore.class), null, null)
        );
    }
}
