/*
 * Value wrapper for a recording id, equal and hashed by the id alone. RecordingsActionLambda
 * stores it in its target state to name the neighbour chosen after a removal.
 */
package app.recordings;

public final class RecordingId {
    public final long recordingId;

    public RecordingId(long recordingId) {
        this.recordingId = recordingId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingId)) {
            return false;
        }
        return this.recordingId == ((RecordingId) obj).recordingId;
    }

    public final int hashCode() {
        long j = this.recordingId;
        // Folds the 64-bit id into 32 bits: id 0x100000002 gives 1 xor 2, which is 3.
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.g(this.recordingId, ")", new StringBuilder("Recording(recordingId="));
    }
}
