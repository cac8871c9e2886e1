package app.di;

/**
 * Holds the module that registers the network and analytics singletons, built once during class
 * initialisation.
 */
public final class ServiceModule {
    public static final ServiceModule instance = new ServiceModule();
    public static final vf.a_2 module;

    static {
        module = yd.a_2.n(false, false, ServicesRegistrar.instance, 3);
    }
}
