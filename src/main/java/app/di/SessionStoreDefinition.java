/*
 * Builds the SessionStore from the Android context held by Koin. KoinContextModuleDefinition
 * registers it as a single, so every repository that asks for SessionStore shares one instance.
 */
package app.di;

import app.session.SessionStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionStoreDefinition extends Lambda<SessionStore> implements Function2<Scope, DefinitionParameters, SessionStore> {
    public static final SessionStoreDefinition INSTANCE = new SessionStoreDefinition();

    public SessionStoreDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SessionStore invoke(Scope scope, DefinitionParameters paramsHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(paramsHolder, "it");
        // androidContext throws if the Koin application was started without an Android context.
        return new SessionStore(ModuleExtKt.androidContext(scope));
    }
}
