/*
 * Fills a Koin module with one definition: SessionStore, built by SessionStoreDefinition and
 * registered as an unqualified single in the root scope with no secondary types. KoinContextModule
 * passes INSTANCE to the module builder, which runs invoke once to record it.
 */
package app.di;

import app.session.SessionStore;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class KoinContextModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final KoinContextModuleDefinition INSTANCE = new KoinContextModuleDefinition();

    public KoinContextModuleDefinition() {
        super(1);
    }

    // Declares the session store as a single in the module's root scope.
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        SessionStoreDefinition sessionStoreDefinition = SessionStoreDefinition.INSTANCE;
        ScopeDefinition rootScope = $this$module.getRootScope();
        // Neither override nor created-at-start is set, so the store is built on its first lookup
        // rather than at Koin start.
        Options options = $this$module.makeOptions(false, false);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Saving without forcing an override makes Koin reject a second SessionStore definition in
        // the same root scope.
        rootScope.save(new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SessionStore.class), null, sessionStoreDefinition, Kind.Single, emptyList, options, new Properties(), new Callbacks()), false);
        return Unit.INSTANCE;
    }
}
