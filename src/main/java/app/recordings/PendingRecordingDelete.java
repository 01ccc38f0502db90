/*
 * Immutable pair of a recording id and the focus requester that goes with it. It is compared by
 * value, so two instances with the same id and the same requester are equal and hash alike.
 */
package app.recordings;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;

public final class PendingRecordingDelete {
    public final long recordingId;
    public final FocusRequester focusRequester;

    public PendingRecordingDelete(long recordingId, FocusRequester focusRequester) {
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
                && Intrinsics.areEqual(this.focusRequester, pendingRecordingDelete.focusRequester);
    }

    public final int hashCode() {
        long j = this.recordingId;
        // Adds the folded id times 31 to the requester's hash, so id 5 gives 155 plus that hash.
        // Unlike equals, this needs a non-null requester or it throws.
        return this.focusRequester.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    public final String toString() {
        return "PendingRecordingDelete(recordingId=" + this.recordingId + ", focusRequester=" + this.focusRequester + ")";
    }
}
