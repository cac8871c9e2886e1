/*
 * Two boolean queries, isEnabled and isDefault, for reading a configuration flag's state.
 */
package app.measurement;

public interface ConfigFlags {
    boolean isEnabled();

    boolean isDefault();
}
