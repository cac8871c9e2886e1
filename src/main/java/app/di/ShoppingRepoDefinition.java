package app.di;

import app.api.ApiService;
import app.repo.ShoppingRepo;
import app.session.SessionStore;

/**
 * Builds a ShoppingRepo from the ApiService and SessionStore in the scope, under the
 * "$this$single" label checked below.
 */
public final class ShoppingRepoDefinition extends pb.j_2 implements ob.p_2 {
    public static final ShoppingRepoDefinition INSTANCE = new ShoppingRepoDefinition();

    public ShoppingRepoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$single");
        ac.f_2.m(it, "it");
        // Both lookups pass null for the two extra arguments, so the default unqualified binding
        // is used.
        return new ShoppingRepo(
                (ApiService) scope.c(pb.w_2.a(ApiService.class), null, null),
                (SessionStore) scope.c(pb.w_2.a(SessionStore.class), null, null)
        );
    }
}
