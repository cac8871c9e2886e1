/*
 * Merges one message's repeated field into another by reading both ProtobufList values at the same
 * offset, and freezes such a list on request.
 */
package app.measurement;

public final class ListMerger extends FieldMerger {

    @Override
    public final <L> void mergeList(Object msg, Object msgExt, long offset) {
        ProtobufList mine = (ProtobufList) UnsafeUtil.getObject(msg, offset);
        ProtobufList theirs = (ProtobufList) UnsafeUtil.getObject(msgExt, offset);

        int size1 = mine.size();
        int size2 = theirs.size();
        // Lists are joined only when both are non-empty. A frozen target is first copied with room
        // for both, so sizes 2 and 3 give a mutable copy of capacity 5.
        if (size1 > 0 && size2 > 0) {
            if (!mine.isMutable()) {
                mine = mine.mutableCopyWithCapacity(size2 + size1);
            }
            mine.addAll(theirs);
        }
        // If the target was empty, its field is set to the other message's list itself, so both
        // messages then hold that same list. Otherwise the merged target is written back.
        if (size1 > 0) {
            theirs = mine;
        }
        UnsafeUtil.ACCESSOR.putObject(msg, offset, theirs);
    }

    @Override
    public final void makeImmutable(Object msg, long offset) {
        ((ProtobufList) UnsafeUtil.getObject(msg, offset)).freeze();
    }
}
