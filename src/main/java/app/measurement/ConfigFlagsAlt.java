/*
 * The same two boolean queries as ConfigFlags, declared as a distinct type with no link to it.
 */
package app.measurement;

public interface ConfigFlagsAlt {
    boolean isEnabled();

    boolean isDefault();
}
