/*
 * Holds the Koin module built from ServicesRegistrar, which registers the HTTP client, ApiService
 * and analytics singles.
 */
package app.di;

public final class ServiceModule {
    public static final ServiceModule instance = new ServiceModule();
    public static final org.koin.core.module.Module module;

    static {
        module = org.koin.dsl.ModuleKt.module(false, false, ServicesRegistrar.instance);
    }
}
