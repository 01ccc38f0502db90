/*
 * Immutable description of a stream to record: an int stream id, a required credential id and an
 * optional stream URL, compared and hashed on all three.
 */
package app.player2;

public final class PendingRecordingTarget {
    public final int streamId;
    public final String credentialId;
    public final String streamUrl;

    /**
     * Parameters arrive as credentialId, streamId, streamUrl, unlike the field order. Only
     * credentialId is null-checked, so streamUrl may be null.
     */
    public PendingRecordingTarget(String credentialId, int streamId, String streamUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.streamId = streamId;
        this.credentialId = credentialId;
        this.streamUrl = streamUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRecordingTarget)) {
            return false;
        }
        PendingRecordingTarget pendingRecordingTarget = (PendingRecordingTarget) obj;
        // The URL comparison is null-safe, so two targets without a URL match when their stream id
        // and credential id match.
        return this.streamId == pendingRecordingTarget.streamId && kotlin.jvm.internal.Intrinsics.areEqual(this.credentialId, pendingRecordingTarget.credentialId) && kotlin.jvm.internal.Intrinsics.areEqual(this.streamUrl, pendingRecordingTarget.streamUrl);
    }

    @Override
    public final int hashCode() {
        int p = M8.a_2.p(this.credentialId, this.streamId * 31, 31);
        String streamUrl = this.streamUrl;
        // The stream id is weighted first, then credentialId; a null URL adds 0 instead of
        // failing.
        return p + (streamUrl == null ? 0 : streamUrl.hashCode());
    }

    @Override
    public final String toString() {
        return h2.f_2.z(new StringBuilder("PendingRecordingTarget(streamId=").append(this.streamId)
                .append(", credentialId=").append(this.credentialId).append(", streamUrl="), this.streamUrl, ")");
    }
}
