/*
 * Immutable result counting deleted recordings and their total bytes, with equality and hashing by
 * both fields.
 */
package app.cache.recording;

public final class RemovalResult {

    public final int deletedCount;
    public final long deletedBytes;

    /**
     * Count comes first, then bytes.
     */
    public RemovalResult(final int deletedCount, final long getResult) {
        this.deletedCount = deletedCount;
        this.deletedBytes = getResult;
    }

    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof RemovalResult)) {
            return false;
        } else {
            final RemovalResult id = (RemovalResult) object;

            if (this.deletedCount != id.deletedCount) {
                return false;
            }

            if (this.deletedBytes != id.deletedBytes) {
                return false;
            }

            return true;
        }
    }

    public final int hashCode() {
        // The hash is 31 times the count hash plus the bytes hash; for example, 2 recordings and
        // 10 bytes give 62 + 10 = 72.
        return Long.hashCode(this.deletedBytes) + Integer.hashCode(this.deletedCount) * 31;
    }

    @Override
    public final String toString() {
        // Prints under the label Result, for example Result(deletedCount=2, deletedBytes=10).
        return "Result(deletedCount=" + this.deletedCount + ", deletedBytes=" + this.deletedBytes + ")";
    }
}
