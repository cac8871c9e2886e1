/*
 * Four boolean accessors on a Flags value, such as the one LazyHolder supplies.
 */
package app.measurement;

public interface Flags {
    boolean primaryFlag();

    boolean secondaryFlag();

    boolean tertiaryFlag();

    boolean quaternaryFlag();
}
