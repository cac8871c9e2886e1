/*
 * Orderable descriptor that exposes a number, a wire type and whether it repeats.
 */
package app.measurement;

public interface Numbered<T extends Numbered<T>> extends Comparable<T> {
    int getNumber();

    WireType getFieldType();

    boolean isRepeated();
}
