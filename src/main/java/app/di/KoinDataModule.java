/*
 * Holds the Koin module built once, at class load, from KoinDataModuleDefinition.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class KoinDataModule {
    public static final KoinDataModule INSTANCE = new KoinDataModule();
    public static final Module module = ModuleKt.module(false, false, KoinDataModuleDefinition.INSTANCE);
}
