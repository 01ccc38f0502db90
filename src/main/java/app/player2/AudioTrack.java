/*
 * Immutable value describing one audio track by its group and track indices plus an optional label
 * and language. Equality and hashing cover all four fields, so two tracks with the same indices
 * but different labels are distinct.
 */
package app.player2;

public final class AudioTrack {
    public final int groupIndex;
    public final int trackIndex;
    public final String label;
    public final String language;

    public AudioTrack(int groupIndex, int trackIndex, String label, String language) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.label = label;
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioTrack)) {
            return false;
        }
        AudioTrack audioTrack = (AudioTrack) obj;
        // Label and language are compared null-safely, so two tracks that both have a null
        // language still match.
        return this.groupIndex == audioTrack.groupIndex && this.trackIndex == audioTrack.trackIndex && kotlin.jvm.internal.Intrinsics.areEqual(this.label, audioTrack.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.language, audioTrack.language);
    }

    @Override
    public final int hashCode() {
        int p = M8.a_2.p(this.label, (this.groupIndex * 31 + this.trackIndex) * 31, 31);
        String language = this.language;
        // A null language adds 0, which keeps the hash defined when the language is absent.
        return p + (language == null ? 0 : language.hashCode());
    }

    @Override
    public final String toString() {
        return h2.f_2.z(new StringBuilder("AudioTrack(groupIndex=").append(this.groupIndex).append(", trackIndex=")
                .append(this.trackIndex).append(", label=").append(this.label).append(", language="), this.language,
                ")");
    }
}
