/*
 * Builds a ChatListVm for Koin from the ChatRepo and UserRepo found in the resolving scope. The
 * stateless INSTANCE is the function Koin calls to create each one.
 */
package app.di;

import app.repo.ChatRepo;
import app.repo.UserRepo;
import app.ui.vm.ChatListVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ChatListVmDefinition extends Lambda<ChatListVm> implements Function2<Scope, DefinitionParameters, ChatListVm> {
    public static final ChatListVmDefinition INSTANCE = new ChatListVmDefinition();

    public ChatListVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ChatListVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // These are the same ChatRepo and UserRepo singles that ChatRoomVmDefinition hands to
        // ChatRoomVm, so the list and room view models share one instance of each.
        return new ChatListVm((ChatRepo) scope.get(Reflection.getOrCreateKotlinClass(ChatRepo.class), null, null), (UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null));
    }
}
