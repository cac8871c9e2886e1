/*
 * Process-wide Flags supplier. FlagsDefault is wrapped in a MemoizingSupplier, passed through
 * Bridge.wrap, and get delegates to the result.
 */
package app.measurement;

public final class LazyHolder implements Supplier<Flags> {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public final Supplier<Flags> delegate;
    public LazyHolder() {
        FlagsDefault defaults = new FlagsDefault();
        MemoizingSupplier memoized = new MemoizingSupplier<>(defaults);
        Supplier wrapped = Bridge.wrap(memoized);
        this.delegate = wrapped;
    }

    /**
     * Forces a Flags lookup through the shared instance and returns true once it completes. An
     * exception from the lookup propagates instead.
     */
    public static boolean isLoaded() {
        INSTANCE.get().primaryFlag();
        return true;
    }

    @Override
    public final Flags get() {
        return this.delegate.get();
    }
}
