/*
 * Holds the codec, width and height reported for an episode's video stream, each of which may be
 * null. Instances are built through a presence-mask constructor of the kind kotlinx.serialization
 * decoding uses. Equality and hashing cover all three fields and treat two nulls as equal, so
 * decoded instances can be compared or used as map keys.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class EpisodeVideoInfo {
    public final String codec;
    public final Integer height;
    public final Integer width;
    public static final XtreamEpisodeVideoInfoCompanion Companion = new XtreamEpisodeVideoInfoCompanion();

    // Bits of seen0 mark which properties were present in the decoded input.
    public EpisodeVideoInfo(int seen0, Integer width, Integer height, String codec) {
        // Bit 1 gates codec, bit 2 width and bit 4 height, which is not the argument order. A
        // clear bit leaves the field null whatever was passed, so seen0 = 5 keeps codec and height
        // and drops width.
        if ((seen0 & 1) == 0) {
            this.codec = null;
        } else {
            this.codec = codec;
        }
        if ((seen0 & 2) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seen0 & 4) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
    }

    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EpisodeVideoInfo)) {
            return false;
        }
        final EpisodeVideoInfo episodeVideoInfo = (EpisodeVideoInfo) object;
        if (!Intrinsics.areEqual(this.codec, episodeVideoInfo.codec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, episodeVideoInfo.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, episodeVideoInfo.height)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        final String codec = this.codec;
        int hashCode;
        if (codec == null) {
            hashCode = 0;
        } else {
            hashCode = codec.hashCode();
        }
        final Integer width = this.width;
        int hashCode2;
        if (width == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = width.hashCode();
        }
        final Integer height = this.height;
        int hashCode3 = 0;
        if (height != null) {
            hashCode3 = height.hashCode();
        }
        // Uses a 31-multiplier chain with null counted as 0; for codec null, width 1920 and height
        // 1080 it gives (0 * 31 + 1920) * 31 + 1080 = 60600.
        return (hashCode * 31 + hashCode2) * 31 + hashCode3;
    }

    @Override
    public final String toString() {
        return "XtreamEpisodeVideoInfo(codec=" + codec + ", width=" + width + ", height=" + height + ")";
    }
}
