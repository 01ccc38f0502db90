/*
 * Pairs a nullable guide channel id with an integer stream id, as read row by row in
 * PlaylistQueryCallable query type 2. Equality and hashing use both fields.
 */
package app.cache.search;

import kotlin.jvm.internal.Intrinsics;

public final class EpgLiveStreamProjection {
    public final String epgChannelId;
    public final int streamId;

    public EpgLiveStreamProjection(String epgChannelId, int streamId) {
        this.epgChannelId = epgChannelId;
        this.streamId = streamId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgLiveStreamProjection)) {
            return false;
        }
        EpgLiveStreamProjection epgLiveStreamProjection = (EpgLiveStreamProjection) obj;
        return Intrinsics.areEqual(this.epgChannelId, epgLiveStreamProjection.epgChannelId) && this.streamId == epgLiveStreamProjection.streamId;
    }

    /**
     * A null channel id hashes as 0, so the result is 31 times the id's hash plus the stream id.
     */
    public final int hashCode() {
        String epgChannelId = this.epgChannelId;
        return Integer.hashCode(this.streamId) + ((epgChannelId == null ? 0 : epgChannelId.hashCode()) * 31);
    }

    public final String toString() {
        return "EpgLiveStreamProjection(epgChannelId=" + this.epgChannelId + ", streamId=" + this.streamId + ")";
    }
}
