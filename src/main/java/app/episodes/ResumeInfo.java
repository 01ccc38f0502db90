/*
 * Immutable value holding an episode id, a resume position in milliseconds and whether any
 * progress exists. Equality, hashing and text form all cover the same three fields.
 */
package app.episodes;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeInfo {
    public final boolean hasAnyProgress;
    public final long positionMs;
    public final String episodeId;

    public ResumeInfo(long positionMs, String episodeId, boolean hasAnyProgress) {
        this.episodeId = episodeId;
        this.positionMs = positionMs;
        this.hasAnyProgress = hasAnyProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumeInfo)) {
            return false;
        }
        ResumeInfo resumeInfo = (ResumeInfo) other;
        String otherEpisodeId = resumeInfo.episodeId;

        // areEqual treats two null ids as equal, so null-id instances compare by position and flag
        // alone.
        return Intrinsics.areEqual(this.episodeId, otherEpisodeId) && this.positionMs == resumeInfo.positionMs && this.hasAnyProgress == resumeInfo.hasAnyProgress;
    }

    @Override
    public final int hashCode() {
        String id = this.episodeId;
        int hashCode = id == null ? 0 : id.hashCode();
        long position = this.positionMs;
        // Combines the id hash, the position folded to 32 bits by XOR of its two halves, and 1231
        // or 1237 for the flag, in the usual 31-multiplier chain. For example, a null id, position
        // 0 and false give (0*31+0)*31+1237 = 1237.
        return (((hashCode * 31) + ((int) (position ^ (position >>> 32)))) * 31) + (this.hasAnyProgress ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ResumeInfo(episodeId=" + this.episodeId + ", positionMs=" + this.positionMs + ", hasAnyProgress=" + this.hasAnyProgress + ")";
    }
}
