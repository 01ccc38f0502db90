/*
 * Value describing a request to open one episode: its id, title, credential id and a resume
 * position in milliseconds. The three-string constructor delegates with a position of 0, and
 * equals, hashCode and toString cover all four fields.
 */
package app.episodes;

import kotlin.jvm.internal.Intrinsics;

import app.format.TextFormatter;
import app.util.HashUtils;

public final class EpisodeNavigationEvent {
    public final String credentialId;
    public final String episodeId;
    public final long resumePositionMs;
    public final String title;

    /**
     * The string arguments are episodeId, title and credentialId, in that order; the full
     * constructor takes the position first and then the same three strings.
     */
    public EpisodeNavigationEvent(String str, String str2, String str3) {
        this(0L, str, str2, str3);
    }

    public EpisodeNavigationEvent(long j, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter("episodeId", str);
        Intrinsics.checkNotNullParameter("title", str2);
        Intrinsics.checkNotNullParameter("credentialId", str3);
        this.episodeId = str;
        this.title = str2;
        this.resumePositionMs = j;
        this.credentialId = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeNavigationEvent)) {
            return false;
        }
        EpisodeNavigationEvent episodeNavigationEvent = (EpisodeNavigationEvent) obj;
        return Intrinsics.areEqual(this.episodeId, episodeNavigationEvent.episodeId) && Intrinsics.areEqual(this.title, episodeNavigationEvent.title) && this.resumePositionMs == episodeNavigationEvent.resumePositionMs && Intrinsics.areEqual(this.credentialId, episodeNavigationEvent.credentialId);
    }

    public final int hashCode() {
        // The position is folded as (int) (v ^ (v >>> 32)), which matches Long.hashCode. The
        // episode id seeds the hash, and the credential id is added last without a multiplier.
        return this.credentialId.hashCode() + ((HashUtils.mixString(this.title, this.episodeId.hashCode() * 31, 31) + ((int) (this.resumePositionMs ^ (this.resumePositionMs >>> 32)))) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpisodeNavigationEvent(episodeId=");
        sb.append(this.episodeId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", resumePositionMs=");
        sb.append(this.resumePositionMs);
        sb.append(", credentialId=");
        return TextFormatter.finishWith(sb, this.credentialId, ")");
    }
}
