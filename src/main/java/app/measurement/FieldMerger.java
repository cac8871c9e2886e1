/*
 * Strategy for merging and freezing a list field that is addressed by a raw field offset, with two
 * shared instances.
 */
package app.measurement;

public abstract class FieldMerger {
    public static final FieldMerger LITE_INSTANCE = new FieldMergerLite();
    public static final FieldMerger LIST_INSTANCE = new ListMerger();
    public abstract <L> void mergeList(Object msg, Object msgExt, long offset);
    public abstract void makeImmutable(Object msg, long offset);
}
