package app.recordings;

import O7.k_2;

/**
 * Two deletes are equal only with the same id and equal focusRequesters.
 */
public final class PendingRecordingDelete {
    public final long recordingId;
    public final v0.x_2 focusRequester;

    public PendingRecordingDelete(long recordingId, v0.x_2 focusRequester) {
        this.recordingId = recordingId;
        this.focusRequester = focusRequester;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRecordingDelete)) {
            return false;
        }
        PendingRecordingDelete pendingRecordingDelete = (PendingRecordingDelete) obj;
        return this.recordingId == pendingRecordingDelete.recordingId
                && k_2.a(this.focusRequester, pendingRecordingDelete.focusRequester);
    }

    public final int hashCode() {
        long j = this.recordingId;
        // focusRequester is dereferenced, so it must be non-null before hashing. For example, id 2
        // with a requester hash of 7 gives 2*31+7 = 69.
        return this.focusRequester.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    public final String toString() {
        return "PendingRecordingDelete(recordingId=" + this.recordingId + ", focusRequester=" + this.focusRequester + ")";
    }
}
