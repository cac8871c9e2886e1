/*
 * Filter that accepts an int only when it maps to a HomeBindingBase status, so only 1 and 2 pass.
 */
package app.measurement;

public final class KnownStatusFilter implements ValueFilter {
    public static final ValueFilter INSTANCE;

    static {
        KnownStatusFilter filter = new KnownStatusFilter();
        INSTANCE = filter;
    }

    @Override
    public final boolean isKnown(int value) {
        HomeBindingBase status;
        // Example: 2 maps to PROVISIONING and returns true, while 0 or 3 leave status null and
        // return false.
        switch(value) {
            case 1:
                status = HomeBindingBase.RADS;
                break;
            case 2:
                status = HomeBindingBase.PROVISIONING;
                break;
            default:
                status = null;
        }

        return status != null;
    }
}
