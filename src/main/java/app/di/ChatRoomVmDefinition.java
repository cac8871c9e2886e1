/*
 * Builds a ChatRoomVm for Koin from the ChatRepo and UserRepo found in the resolving scope. The
 * stateless INSTANCE is the function Koin calls to create each one.
 */
package app.di;

import app.repo.ChatRepo;
import app.repo.UserRepo;
import app.ui.vm.ChatRoomVm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ChatRoomVmDefinition extends Lambda<ChatRoomVm> implements Function2<Scope, DefinitionParameters, ChatRoomVm> {
    public static final ChatRoomVmDefinition INSTANCE = new ChatRoomVmDefinition();

    public ChatRoomVmDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ChatRoomVm invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // ChatRepo comes first and UserRepo second, matching the constructor. Both lookups use no
        // qualifier, so they return the unnamed singles registered in KoinDataModuleDefinition.
        return new ChatRoomVm((ChatRepo) scope.get(Reflection.getOrCreateKotlinClass(ChatRepo.class), null, null), (UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null));
    }
}
