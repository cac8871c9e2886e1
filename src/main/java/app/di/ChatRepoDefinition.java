package app.di;

import app.api.ApiService;
import app.repo.ChatRepo;
import app.session.SessionStore;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Builds a ChatRepo; unlike the other repos it also needs a FirebaseFirestore instance registered
 * in the scope.
 */
public final class ChatRepoDefinition extends pb.j_2 implements ob.p_2 {
    public static final ChatRepoDefinition INSTANCE = new ChatRepoDefinition();

    public ChatRepoDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        zf.a_2 scope = (zf.a_2) receiver;
        wf.a_2 it = (wf.a_2) parameters;
        ac.f_2.m(scope, "$this$single");
        ac.f_2.m(it, "it");
        // Order FirebaseFirestore, ApiService, SessionStore must match the ChatRepo constructor.
        return new ChatRepo(
                (FirebaseFirestore) scope.c(pb.w_2.a(FirebaseFirestore.class), null, null),
                (ApiService) scope.c(pb.w_2.a(ApiService.class), null, null),
                (SessionStore) scope.c(pb.w_2.a(SessionStore.class), null, null)
        );
    }
}
