/*
 * Shared supplier of SuppliedValue. A SuppliedValueFactory is memoized and passed through
 * Bridge.wrap, and get returns what that chain yields, cast to SuppliedValue.
 */
package app.measurement;

public final class SupplierHolder implements Supplier {
    public static final SupplierHolder INSTANCE;
    public final Supplier<SuppliedValue> delegate;

    static {
        SupplierHolder holder = new SupplierHolder();
        INSTANCE = holder;
    }

    public SupplierHolder() {
        SuppliedValueFactory factory = new SuppliedValueFactory();
        MemoizingSupplier memoized = new MemoizingSupplier<>(factory);
        Supplier wrapped = Bridge.wrap(memoized);
        this.delegate = wrapped;
    }

    @Override
    public final Object get() {
        return (SuppliedValue)this.delegate.get();
    }
}
