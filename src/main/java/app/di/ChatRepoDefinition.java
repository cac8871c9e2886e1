/*
 * Koin definition that builds a ChatRepo from a FirebaseFirestore instance, the ApiService and the
 * SessionStore, all resolved from the receiving scope.
 */
package app.di;

import app.api.ApiService;
import app.repo.ChatRepo;
import app.session.SessionStore;
import com.google.firebase.firestore.FirebaseFirestore;

public final class ChatRepoDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * This stateless instance is handed to Koin once and reused.
     */
    public static final ChatRepoDefinition INSTANCE = new ChatRepoDefinition();

    public ChatRepoDefinition() {
        // Arity 2 matches the scope and parameters arguments of Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // A receiver of another type fails this cast with ClassCastException.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // The label marks a single block, and null arguments throw before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run FirebaseFirestore, then ApiService, then SessionStore, matching the ChatRepo
        // constructor order; the first missing binding throws.
        return new ChatRepo(
                (FirebaseFirestore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null),
                (ApiService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (SessionStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)
        );
    }
}
