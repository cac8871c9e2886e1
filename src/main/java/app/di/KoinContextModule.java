/*
 * Holds the Koin module built once, at class load, from KoinContextModuleDefinition.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class KoinContextModule {
    public static final KoinContextModule INSTANCE = new KoinContextModule();
    public static final Module module = ModuleKt.module(false, false, KoinContextModuleDefinition.INSTANCE);
}
