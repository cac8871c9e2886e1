/*
 * Shared supplier of Value. A ValueImpl is memoized and passed through Bridge.wrap, and get
 * returns what that chain yields, cast to Value.
 */
package app.measurement;

public final class ValueSupplier implements Supplier {
    public static final ValueSupplier INSTANCE;
    public final Supplier<Value> delegate;

    static {
        ValueSupplier supplier = new ValueSupplier();
        INSTANCE = supplier;
    }

    public ValueSupplier() {
        ValueImpl value = new ValueImpl();
        MemoizingSupplier memoized = new MemoizingSupplier<>(value);
        Supplier wrapped = Bridge.wrap(memoized);
        this.delegate = wrapped;
    }

    @Override
    public final Object get() {
        return (Value)this.delegate.get();
    }
}
