/*
 * Treats an int as known when EnumLookup.forNumber returns a non-null constant for it.
 */
package app.measurement;

public final class KnownValueFilter implements ValueFilter {
    public static final ValueFilter INSTANCE;

    static {
        KnownValueFilter filter = new KnownValueFilter();
        INSTANCE = filter;
    }

    @Override
    public final boolean isKnown(int value) {
        return EnumLookup.forNumber(value) != null;
    }
}
