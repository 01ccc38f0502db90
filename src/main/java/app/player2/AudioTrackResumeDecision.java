/*
 * Immutable pair of a resume position in milliseconds and a flag saying whether to seek to the
 * default position instead; both values take part in equality and hashing.
 */
package app.player2;

public final class AudioTrackResumeDecision {
    public final boolean shouldSeekToDefaultPosition;
    public final long resumePositionMs;

    /**
     * Takes the position before the flag, the reverse of the order in which the fields are
     * declared.
     */
    public AudioTrackResumeDecision(long resumePositionMs, boolean shouldSeekToDefaultPosition) {
        this.shouldSeekToDefaultPosition = shouldSeekToDefaultPosition;
        this.resumePositionMs = resumePositionMs;
    }

    /** Read by the error recovery as resumePoint.seekToDefault. */
    public final boolean getSeekToDefault() {
        return this.shouldSeekToDefaultPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioTrackResumeDecision)) {
            return false;
        }
        AudioTrackResumeDecision audioTrackResumeDecision = (AudioTrackResumeDecision) obj;
        return this.shouldSeekToDefaultPosition == audioTrackResumeDecision.shouldSeekToDefaultPosition && this.resumePositionMs == audioTrackResumeDecision.resumePositionMs;
    }

    @Override
    public final int hashCode() {
        // The flag's Boolean hash (1231 for true, 1237 for false) is scaled by 31 and the
        // position's Long hash is added, so true with position 0 gives 1231*31 + 0 = 38161.
        return Long.hashCode(this.resumePositionMs) + (Boolean.hashCode(this.shouldSeekToDefaultPosition) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AudioTrackResumeDecision(shouldSeekToDefaultPosition=")
                .append(this.shouldSeekToDefaultPosition).append(", resumePositionMs=");
        return android.support.v4.media.session.a_2.g(this.resumePositionMs, ")", builder);
    }
}
