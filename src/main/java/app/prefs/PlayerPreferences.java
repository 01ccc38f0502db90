/*
 * Immutable value that groups nine player settings: buffer size, skip step, subtitle language,
 * speed, aspect mode, auto-play choices and sleep-timer state. equals, hashCode and toString each
 * use all nine fields, so two instances with equal field values compare equal and hash alike.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreferences {
    public final float bufferSizeSeconds;
    public final int timeSkipSeconds;
    public final String defaultSubtitleLanguage;
    public final float playbackSpeed;
    public final ProviderKind videoAspectMode;
    public final boolean autoPlayNextEpisode;
    public final int autoPlayNextCountdownSeconds;
    public final int sleepTimerMinutes;
    public final long sleepTimerDeadlineMs;

    public PlayerPreferences(float bufferSizeSeconds, int timeSkipSeconds, String defaultSubtitleLanguage, float playbackSpeed, ProviderKind videoAspectMode, boolean autoPlayNextEpisode, int autoPlayNextCountdownSeconds, int sleepTimerMinutes, long sleepTimerDeadlineMs) {
        this.bufferSizeSeconds = bufferSizeSeconds;
        this.timeSkipSeconds = timeSkipSeconds;
        this.defaultSubtitleLanguage = defaultSubtitleLanguage;
        this.playbackSpeed = playbackSpeed;
        this.videoAspectMode = videoAspectMode;
        this.autoPlayNextEpisode = autoPlayNextEpisode;
        this.autoPlayNextCountdownSeconds = autoPlayNextCountdownSeconds;
        this.sleepTimerMinutes = sleepTimerMinutes;
        this.sleepTimerDeadlineMs = sleepTimerDeadlineMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerPreferences)) {
            return false;
        }
        PlayerPreferences playerPreferences = (PlayerPreferences) obj;
        // Floats go through Float.compare rather than ==, so NaN equals NaN and 0.0f differs from
        // -0.0f; the language uses a null-tolerant equality, and the aspect mode is compared by
        // reference.
        return Float.compare(this.bufferSizeSeconds, playerPreferences.bufferSizeSeconds) == 0 && this.timeSkipSeconds == playerPreferences.timeSkipSeconds && Intrinsics.areEqual(this.defaultSubtitleLanguage, playerPreferences.defaultSubtitleLanguage) && Float.compare(this.playbackSpeed, playerPreferences.playbackSpeed) == 0 && this.videoAspectMode == playerPreferences.videoAspectMode && this.autoPlayNextEpisode == playerPreferences.autoPlayNextEpisode && this.autoPlayNextCountdownSeconds == playerPreferences.autoPlayNextCountdownSeconds && this.sleepTimerMinutes == playerPreferences.sleepTimerMinutes && this.sleepTimerDeadlineMs == playerPreferences.sleepTimerDeadlineMs;
    }

    @Override
    public final int hashCode() {
        // The hash is built as a 31-multiplier chain over the fields in declaration order,
        // starting from the raw float bits of the buffer size.
        int prefixHash = ((Float.floatToIntBits(this.bufferSizeSeconds) * 31) + this.timeSkipSeconds) * 31;
        // videoAspectMode is dereferenced here, so a null mode makes hashCode throw
        // NullPointerException even though equals accepts it.
        int aspectHash = (this.videoAspectMode.hashCode() + h2.f_2.p(this.playbackSpeed, M8.a_2.p(this.defaultSubtitleLanguage, prefixHash, 31), 31)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int autoPlayHash = this.autoPlayNextEpisode ? 1231 : 1237;
        long deadline = this.sleepTimerDeadlineMs;
        // The long deadline is folded to an int by XORing its high and low halves, as
        // Long.hashCode does; for example 2^32 + 5 gives 1 ^ 5 = 4.
        return ((((((aspectHash + autoPlayHash) * 31) + this.autoPlayNextCountdownSeconds) * 31) + this.sleepTimerMinutes) * 31) + ((int) (deadline ^ (deadline >>> 32)));
    }

    @Override
    public final String toString() {
        // The label reads playerBufferSizeSeconds while the field is bufferSizeSeconds, so logged
        // text shows the longer name.
        StringBuilder builder = new StringBuilder("PlayerPreferences(playerBufferSizeSeconds=");
        builder.append(this.bufferSizeSeconds);
        builder.append(", timeSkipSeconds=");
        builder.append(this.timeSkipSeconds);
        builder.append(", defaultSubtitleLanguage=");
        builder.append(this.defaultSubtitleLanguage);
        builder.append(", playbackSpeed=");
        builder.append(this.playbackSpeed);
        builder.append(", videoAspectMode=");
        builder.append(this.videoAspectMode);
        builder.append(", autoPlayNextEpisode=");
        builder.append(this.autoPlayNextEpisode);
        builder.append(", autoPlayNextCountdownSeconds=");
        builder.append(this.autoPlayNextCountdownSeconds);
        builder.append(", sleepTimerMinutes=");
        builder.append(this.sleepTimerMinutes);
        builder.append(", sleepTimerDeadlineMs=");
        return android.support.v4.media.session.a_2.g(this.sleepTimerDeadlineMs, ")", builder);
    }
}
