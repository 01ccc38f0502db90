/*
 * Value implementing ContentType that carries a single timestamp, firstMissMs; equality and
 * hashing depend on that long alone.
 */
package app.prefs;

public final class RecordedMiss implements ContentType {
    public final long firstMissMs;

    public RecordedMiss(long firstMissMs) {
        this.firstMissMs = firstMissMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RecordedMiss) && this.firstMissMs == ((RecordedMiss) obj).firstMissMs;
    }

    @Override
    public final int hashCode() {
        long firstMiss = this.firstMissMs;
        // Same folding as Long.hashCode, XORing the high and low 32 bits: 7 hashes to 7, and 2^32
        // hashes to 1.
        return (int) (firstMiss ^ (firstMiss >>> 32));
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.g(this.firstMissMs, ")", new StringBuilder("Recorded(firstMissMs="));
    }
}
