/*
 * Holds two immutable flags: whether a snapshot has local writes not yet confirmed and whether it
 * came from the local cache. equals and hashCode compare both flags as values.
 */
package app.firestore;

/**
 * Metadata about a snapshot, describing the state of the snapshot.
 */
public class SnapshotMetadata {

    public final boolean hasPendingWrites;
    public final boolean isFromCache;

    public SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
        this.hasPendingWrites = hasPendingWrites;
        this.isFromCache = isFromCache;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SnapshotMetadata)) return false;

        SnapshotMetadata that = (SnapshotMetadata) o;
        return hasPendingWrites == that.hasPendingWrites && isFromCache == that.isFromCache;
    }

    @Override
    public int hashCode() {
        // Yields 0, 1, 31 or 32, a distinct value for each flag combination. For example, pending
        // writes together with cache gives 32.
        return (hasPendingWrites ? 1 : 0) * 31 + (isFromCache ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SnapshotMetadata{"
                + "hasPendingWrites="
                + hasPendingWrites
                + ", isFromCache="
                + isFromCache
                + '}';
    }
}
