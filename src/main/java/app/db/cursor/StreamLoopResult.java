/*
 * Pairs a completion flag with a retriedBytes count. Both equality and hashCode use the two
 * fields.
 */
package app.db.cursor;

public final class StreamLoopResult {
    public final boolean isCompleted;
    public final long retriedBytes;

    /**
     * The constructor takes retriedBytes first and isCompleted second, the reverse of the field
     * order.
     */
    public StreamLoopResult(long retriedBytes, boolean isCompleted) {
        this.isCompleted = isCompleted;
        this.retriedBytes = retriedBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamLoopResult)) {
            return false;
        }
        StreamLoopResult streamLoopResult = (StreamLoopResult) obj;
        return this.isCompleted == streamLoopResult.isCompleted &&
                this.retriedBytes == streamLoopResult.retriedBytes;
    }

    public final int hashCode() {
        // For a completed result with 10 retried bytes, the hash is 1231*31 + 10 = 38171.
        return ((this.isCompleted ? 1231 : 1237) * 31) + ((int) (this.retriedBytes ^ (this.retriedBytes >>> 32)));
    }

    public final String toString() {
        return "StreamLoopResult(isCompleted=" + this.isCompleted + ", retriedBytes=" + this.retriedBytes + ")";
    }
}
