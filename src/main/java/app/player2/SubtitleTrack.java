/*
 * Value type that describes a track by group index, track index, label and language; equals
 * compares all four fields and treats two nulls as a match.
 */
package app.player2;

import app.text.TextFormatter;
import app.util.HashUtils;

public final class SubtitleTrack {
    public final int groupIndex;
    public final String label;
    public final String language;
    public final int trackIndex;

    public SubtitleTrack(int i, int i2, String str, String str2) {
        this.groupIndex = i;
        this.trackIndex = i2;
        this.label = str;
        this.language = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleTrack)) {
            return false;
        }
        SubtitleTrack subtitleTrack = (SubtitleTrack) obj;
        // areEqual lets label and language be null in both tracks and still match.
        return this.groupIndex == subtitleTrack.groupIndex && this.trackIndex == subtitleTrack.trackIndex && kotlin.jvm.internal.Intrinsics.areEqual(this.label, subtitleTrack.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.language, subtitleTrack.language);
    }

    @Override
    public final int hashCode() {
        // Example: groupIndex 1 and trackIndex 2 give (31 + 2) * 31 = 1023, which
        // HashUtils.combine then mixes with the label.
        int i = (this.groupIndex * 31 + this.trackIndex) * 31;
        int partial = HashUtils.combine(this.label, i, 31);
        String str = this.language;
        // A null language contributes 0, so hashing does not throw on it.
        return partial + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return TextFormatter.finish(new StringBuilder("SubtitleTrack(groupIndex=").append(this.groupIndex).append(", trackIndex=").append(this.trackIndex).append(", label=").append(this.label).append(", language="), this.language, ")");
    }
}
