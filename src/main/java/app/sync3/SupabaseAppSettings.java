/*
 * Holds one immutable snapshot of 35 optional settings values, annotated for
 * kotlinx.serialization. The constructor takes two presence bitmasks: seen1 bits 0 to 31 cover the
 * first 32 fields in declaration order, and seen2 bits 0 to 2 cover the last three. A field whose
 * bit is clear is therefore null whatever argument was passed. Every field is a boxed or reference
 * type so it can hold that absent state. equals, hashCode and toString all walk the 35 fields in
 * the same declaration order and treat two nulls as equal.
 */
package app.sync3;

@kotlinx.serialization.Serializable
public final class SupabaseAppSettings {

    // --- EPG + routine toggles ------------------------------------------
    public final Boolean epgAutoSync;
    /**
     * Null unless seen1 has mask 2 (bit 1). As a Boolean it has three distinct states: true, false
     * and absent.
     */
    public final Boolean epgSyncOnStartup;
    /**
     * Taken from its argument only under seen1 mask 4 (bit 2).
     */
    public final Boolean matchSiteSettings;

    // --- Player tuning --------------------------------------------------
    public final Float playerBufferSizeSeconds;
    /**
     * Under seen1 mask 16 (bit 4). As a boxed Integer, equals compares its value, not object
     * identity.
     */
    public final Integer playerTimeSkipSeconds;

    // --- Grid sizing ----------------------------------------------------
    public final Integer moviesGridColumns;
    /**
     * Under seen1 mask 64 (bit 6); the movies column count sits one bit lower, at mask 32.
     */
    public final Integer seriesGridColumns;

    // --- Sync cadence ---------------------------------------------------
    public final Boolean syncOnStartup;
    /**
     * Under seen1 mask 256 (bit 8). As a Float it is compared with Float.equals, so NaN equals
     * NaN, while 0.0f and -0.0f count as different.
     */
    public final Float syncFrequencyHours;

    // --- Tab visibility -------------------------------------------------
    public final Boolean hideTvTab;
    /**
     * Under seen1 mask 1024 (bit 10).
     */
    public final Boolean hideSeriesTab;
    /**
     * Under seen1 mask 2048 (bit 11); the three tab flags occupy consecutive bits 9 to 11.
     */
    public final Boolean hideMoviesTab;

    // --- Default subtitle + retention -----------------------------------
    public final String defaultSubtitleLanguage;
    /**
     * Under seen1 mask 8192 (bit 13). Nothing here bounds the number, so zero or negative counts
     * pass through unchanged.
     */
    public final Integer vodWatchProgressRetentionDays;
    /**
     * Under seen1 mask 16384 (bit 14), just above the movie retention count.
     */
    public final Integer seriesWatchProgressRetentionDays;
    /**
     * Under seen1 mask 32768 (bit 15).
     */
    public final Boolean moviesHistoryEnabled;
    /**
     * Under seen1 mask 65536 (bit 16).
     */
    public final Boolean seriesHistoryEnabled;
    /**
     * Under seen1 mask 131072 (bit 17), stored as given with no range check.
     */
    public final Integer epgBlockCount;
    /**
     * Under seen1 mask 262144 (bit 18), the last field before the subtitle group, which starts at
     * bit 19.
     */
    public final Boolean showChannelNumbers;

    // --- Subtitle defaults ----------------------------------------------
    public final Boolean subtitleFollowSystem;
    /**
     * Under seen1 mask 1048576 (bit 20).
     */
    public final Boolean subtitleOverrideEmbedded;
    /**
     * Under seen1 mask 2097152 (bit 21); the same Float equality rules apply as for
     * syncFrequencyHours.
     */
    public final Float subtitleTextSizeSp;
    /**
     * Under seen1 mask 4194304 (bit 22). No check here keeps the value between 0 and 1.
     */
    public final Float subtitleBottomPaddingFraction;
    /**
     * Under seen1 mask 8388608 (bit 23). Stored as a plain Integer, so any int, negative ones
     * included, is accepted.
     */
    public final Integer subtitleForegroundColor;
    /**
     * Under seen1 mask 16777216 (bit 24).
     */
    public final Float subtitleForegroundOpacity;
    /**
     * Under seen1 mask 33554432 (bit 25).
     */
    public final Integer subtitleBackgroundColor;
    /**
     * Under seen1 mask 67108864 (bit 26).
     */
    public final Float subtitleBackgroundOpacity;
    /**
     * Under seen1 mask 134217728 (bit 27).
     */
    public final Integer subtitleWindowColor;
    /**
     * Under seen1 mask 268435456 (bit 28).
     */
    public final Integer subtitleEdgeColor;
    /**
     * Under seen1 mask 536870912 (bit 29).
     */
    public final Integer subtitleEdgeType;
    /**
     * Under seen1 mask 1073741824 (bit 30), the last field before remoteButtonMap, which takes the
     * sign bit.
     */
    public final Integer subtitleFont;

    // --- Remote button map ----------------------------------------------
    public final kotlinx.serialization.json.JsonElement remoteButtonMap;

    // --- UI scale + screen margins --------------------------------------
    public final String uiScale;
    /**
     * Under seen2 mask 2 (bit 1); the String is kept without validation here.
     */
    public final String screenMargins;

    /**
     * Under seen2 mask 4 (bit 2), the highest presence bit read from seen2.
     */
    public final String hiddenNameParts;

    // Each field is only taken when its bit is set in seen1 / seen2; otherwise it stays null.
    public SupabaseAppSettings(int seen1, int seen2,
                               Boolean epgAutoSync,
                               Boolean epgSyncOnStartup,
                               Boolean matchSiteSettings,
                               Float playerBufferSizeSeconds,
                               Integer playerTimeSkipSeconds,
                               Integer moviesGridColumns,
                               Integer seriesGridColumns,
                               Boolean syncOnStartup,
                               Float syncFrequencyHours,
                               Boolean hideTvTab,
                               Boolean hideSeriesTab,
                               Boolean hideMoviesTab,
                               String defaultSubtitleLanguage,
                               Integer vodWatchProgressRetentionDays,
                               Integer seriesWatchProgressRetentionDays,
                               Boolean moviesHistoryEnabled,
                               Boolean seriesHistoryEnabled,
                               Integer epgBlockCount,
                               Boolean showChannelNumbers,
                               Boolean subtitleFollowSystem,
                               Boolean subtitleOverrideEmbedded,
                               Float subtitleTextSizeSp,
                               Float subtitleBottomPaddingFraction,
                               Integer subtitleForegroundColor,
                               Float subtitleForegroundOpacity,
                               Integer subtitleBackgroundColor,
                               Float subtitleBackgroundOpacity,
                               Integer subtitleWindowColor,
                               Integer subtitleEdgeColor,
                               Integer subtitleEdgeType,
                               Integer subtitleFont,
                               kotlinx.serialization.json.JsonElement remoteButtonMap,
                               String uiScale,
                               String screenMargins,
                               String hiddenNameParts
    ) {
        // Worked example: seen1 = 5 (binary 101) with seen2 = 0 keeps epgAutoSync and
        // matchSiteSettings from their arguments. It nulls the other 33 fields, including
        // epgSyncOnStartup, whose mask 2 is clear.
        if ((seen1 & 1) == 0) {
            this.epgAutoSync = null;
        } else {
            this.epgAutoSync = epgAutoSync;
        }
        if ((seen1 & 2) == 0) {
            this.epgSyncOnStartup = null;
        } else {
            this.epgSyncOnStartup = epgSyncOnStartup;
        }
        if ((seen1 & 4) == 0) {
            this.matchSiteSettings = null;
        } else {
            this.matchSiteSettings = matchSiteSettings;
        }
        // A set bit does not guarantee a value. For example, seen1 = 8 with a null
        // playerBufferSizeSeconds still stores null, the same result as a clear bit.
        if ((seen1 & 8) == 0) {
            this.playerBufferSizeSeconds = null;
        } else {
            this.playerBufferSizeSeconds = playerBufferSizeSeconds;
        }
        if ((seen1 & 16) == 0) {
            this.playerTimeSkipSeconds = null;
        } else {
            this.playerTimeSkipSeconds = playerTimeSkipSeconds;
        }
        if ((seen1 & 32) == 0) {
            this.moviesGridColumns = null;
        } else {
            this.moviesGridColumns = moviesGridColumns;
        }
        if ((seen1 & 64) == 0) {
            this.seriesGridColumns = null;
        } else {
            this.seriesGridColumns = seriesGridColumns;
        }
        if ((seen1 & 128) == 0) {
            this.syncOnStartup = null;
        } else {
            this.syncOnStartup = syncOnStartup;
        }
        if ((seen1 & 256) == 0) {
            this.syncFrequencyHours = null;
        } else {
            this.syncFrequencyHours = syncFrequencyHours;
        }
        if ((seen1 & 512) == 0) {
            this.hideTvTab = null;
        } else {
            this.hideTvTab = hideTvTab;
        }
        if ((seen1 & 1024) == 0) {
            this.hideSeriesTab = null;
        } else {
            this.hideSeriesTab = hideSeriesTab;
        }
        if ((seen1 & 2048) == 0) {
            this.hideMoviesTab = null;
        } else {
            this.hideMoviesTab = hideMoviesTab;
        }
        if ((seen1 & 4096) == 0) {
            this.defaultSubtitleLanguage = null;
        } else {
            this.defaultSubtitleLanguage = defaultSubtitleLanguage;
        }
        if ((seen1 & 8192) == 0) {
            this.vodWatchProgressRetentionDays = null;
        } else {
            this.vodWatchProgressRetentionDays = vodWatchProgressRetentionDays;
        }
        if ((seen1 & 16384) == 0) {
            this.seriesWatchProgressRetentionDays = null;
        } else {
            this.seriesWatchProgressRetentionDays = seriesWatchProgressRetentionDays;
        }
        // From here on the mask is written first; & is commutative, so the test means the same as
        // above.
        if ((32768 & seen1) == 0) {
            this.moviesHistoryEnabled = null;
        } else {
            this.moviesHistoryEnabled = moviesHistoryEnabled;
        }
        if ((65536 & seen1) == 0) {
            this.seriesHistoryEnabled = null;
        } else {
            this.seriesHistoryEnabled = seriesHistoryEnabled;
        }
        if ((131072 & seen1) == 0) {
            this.epgBlockCount = null;
        } else {
            this.epgBlockCount = epgBlockCount;
        }
        if ((262144 & seen1) == 0) {
            this.showChannelNumbers = null;
        } else {
            this.showChannelNumbers = showChannelNumbers;
        }
        if ((524288 & seen1) == 0) {
            this.subtitleFollowSystem = null;
        } else {
            this.subtitleFollowSystem = subtitleFollowSystem;
        }
        if ((1048576 & seen1) == 0) {
            this.subtitleOverrideEmbedded = null;
        } else {
            this.subtitleOverrideEmbedded = subtitleOverrideEmbedded;
        }
        if ((2097152 & seen1) == 0) {
            this.subtitleTextSizeSp = null;
        } else {
            this.subtitleTextSizeSp = subtitleTextSizeSp;
        }
        if ((4194304 & seen1) == 0) {
            this.subtitleBottomPaddingFraction = null;
        } else {
            this.subtitleBottomPaddingFraction = subtitleBottomPaddingFraction;
        }
        if ((8388608 & seen1) == 0) {
            this.subtitleForegroundColor = null;
        } else {
            this.subtitleForegroundColor = subtitleForegroundColor;
        }
        if ((16777216 & seen1) == 0) {
            this.subtitleForegroundOpacity = null;
        } else {
            this.subtitleForegroundOpacity = subtitleForegroundOpacity;
        }
        if ((33554432 & seen1) == 0) {
            this.subtitleBackgroundColor = null;
        } else {
            this.subtitleBackgroundColor = subtitleBackgroundColor;
        }
        if ((67108864 & seen1) == 0) {
            this.subtitleBackgroundOpacity = null;
        } else {
            this.subtitleBackgroundOpacity = subtitleBackgroundOpacity;
        }
        if ((134217728 & seen1) == 0) {
            this.subtitleWindowColor = null;
        } else {
            this.subtitleWindowColor = subtitleWindowColor;
        }
        if ((268435456 & seen1) == 0) {
            this.subtitleEdgeColor = null;
        } else {
            this.subtitleEdgeColor = subtitleEdgeColor;
        }
        if ((536870912 & seen1) == 0) {
            this.subtitleEdgeType = null;
        } else {
            this.subtitleEdgeType = subtitleEdgeType;
        }
        if ((1073741824 & seen1) == 0) {
            this.subtitleFont = null;
        } else {
            this.subtitleFont = subtitleFont;
        }
        // Integer.MIN_VALUE is the mask of bit 31, the sign bit. Any non-negative seen1 leaves
        // remoteButtonMap null, while seen1 = -1 sets all 32 bits and keeps every seen1 field.
        if ((seen1 & Integer.MIN_VALUE) == 0) {
            this.remoteButtonMap = null;
        } else {
            this.remoteButtonMap = remoteButtonMap;
        }
        // Only bits 0 to 2 of seen2 are read: seen2 = 7 keeps all three remaining fields, and
        // seen2 = 8 keeps none.
        if ((seen2 & 1) == 0) {
            this.uiScale = null;
        } else {
            this.uiScale = uiScale;
        }
        if ((seen2 & 2) == 0) {
            this.screenMargins = null;
        } else {
            this.screenMargins = screenMargins;
        }
        if ((seen2 & 4) == 0) {
            this.hiddenNameParts = null;
        } else {
            this.hiddenNameParts = hiddenNameParts;
        }
    }

    /**
     * A single static SettingsSerializerHolder instance, created once when the class loads.
     */
    public static final SettingsSerializerHolder Companion = new SettingsSerializerHolder();

    @Override
    public final boolean equals(Object o) {
        // Because the class is final, the instanceof test admits only SupabaseAppSettings objects;
        // a null argument gives false.
        if (this == o) return true;
        if (!(o instanceof SupabaseAppSettings)) return false;
        SupabaseAppSettings other = (SupabaseAppSettings) o;

        // Fields are compared in declaration order, and the first difference returns false.
        // areEqual treats two nulls as equal and otherwise uses equals. Only stored values count,
        // so an object built with a bit set and a null argument equals one built with that bit
        // clear.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.epgAutoSync, other.epgAutoSync)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.epgSyncOnStartup, other.epgSyncOnStartup)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.matchSiteSettings, other.matchSiteSettings)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playerBufferSizeSeconds, other.playerBufferSizeSeconds)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playerTimeSkipSeconds, other.playerTimeSkipSeconds)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.moviesGridColumns, other.moviesGridColumns)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesGridColumns, other.seriesGridColumns)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.syncOnStartup, other.syncOnStartup)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.syncFrequencyHours, other.syncFrequencyHours)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hideTvTab, other.hideTvTab)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hideSeriesTab, other.hideSeriesTab)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hideMoviesTab, other.hideMoviesTab)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaultSubtitleLanguage, other.defaultSubtitleLanguage)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.vodWatchProgressRetentionDays, other.vodWatchProgressRetentionDays)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesWatchProgressRetentionDays, other.seriesWatchProgressRetentionDays)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.moviesHistoryEnabled, other.moviesHistoryEnabled)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.seriesHistoryEnabled, other.seriesHistoryEnabled)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.epgBlockCount, other.epgBlockCount)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.showChannelNumbers, other.showChannelNumbers)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleFollowSystem, other.subtitleFollowSystem)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleOverrideEmbedded, other.subtitleOverrideEmbedded)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleTextSizeSp, other.subtitleTextSizeSp)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleBottomPaddingFraction, other.subtitleBottomPaddingFraction)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleForegroundColor, other.subtitleForegroundColor)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleForegroundOpacity, other.subtitleForegroundOpacity)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleBackgroundColor, other.subtitleBackgroundColor)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleBackgroundOpacity, other.subtitleBackgroundOpacity)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleWindowColor, other.subtitleWindowColor)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleEdgeColor, other.subtitleEdgeColor)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleEdgeType, other.subtitleEdgeType)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitleFont, other.subtitleFont)) return false;
        // The JsonElement is compared with its own equals, not by reference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remoteButtonMap, other.remoteButtonMap)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uiScale, other.uiScale)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.screenMargins, other.screenMargins)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hiddenNameParts, other.hiddenNameParts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields equals uses, with null counting as 0, so
        // equal objects get equal hashes. epgAutoSync's term is multiplied by 31 at all 34 steps
        // from here to screenMargins, and int overflow wraps without error.
        int h = (this.epgAutoSync == null ? 0 : this.epgAutoSync.hashCode()) * 31;
        h = (h + (this.epgSyncOnStartup == null ? 0 : this.epgSyncOnStartup.hashCode())) * 31;
        h = (h + (this.matchSiteSettings == null ? 0 : this.matchSiteSettings.hashCode())) * 31;
        h = (h + (this.playerBufferSizeSeconds == null ? 0 : this.playerBufferSizeSeconds.hashCode())) * 31;
        h = (h + (this.playerTimeSkipSeconds == null ? 0 : this.playerTimeSkipSeconds.hashCode())) * 31;
        h = (h + (this.moviesGridColumns == null ? 0 : this.moviesGridColumns.hashCode())) * 31;
        h = (h + (this.seriesGridColumns == null ? 0 : this.seriesGridColumns.hashCode())) * 31;
        h = (h + (this.syncOnStartup == null ? 0 : this.syncOnStartup.hashCode())) * 31;
        h = (h + (this.syncFrequencyHours == null ? 0 : this.syncFrequencyHours.hashCode())) * 31;
        h = (h + (this.hideTvTab == null ? 0 : this.hideTvTab.hashCode())) * 31;
        h = (h + (this.hideSeriesTab == null ? 0 : this.hideSeriesTab.hashCode())) * 31;
        h = (h + (this.hideMoviesTab == null ? 0 : this.hideMoviesTab.hashCode())) * 31;
        h = (h + (this.defaultSubtitleLanguage == null ? 0 : this.defaultSubtitleLanguage.hashCode())) * 31;
        h = (h + (this.vodWatchProgressRetentionDays == null ? 0 : this.vodWatchProgressRetentionDays.hashCode())) * 31;
        h = (h + (this.seriesWatchProgressRetentionDays == null ? 0 : this.seriesWatchProgressRetentionDays.hashCode())) * 31;
        h = (h + (this.moviesHistoryEnabled == null ? 0 : this.moviesHistoryEnabled.hashCode())) * 31;
        h = (h + (this.seriesHistoryEnabled == null ? 0 : this.seriesHistoryEnabled.hashCode())) * 31;
        h = (h + (this.epgBlockCount == null ? 0 : this.epgBlockCount.hashCode())) * 31;
        h = (h + (this.showChannelNumbers == null ? 0 : this.showChannelNumbers.hashCode())) * 31;
        h = (h + (this.subtitleFollowSystem == null ? 0 : this.subtitleFollowSystem.hashCode())) * 31;
        h = (h + (this.subtitleOverrideEmbedded == null ? 0 : this.subtitleOverrideEmbedded.hashCode())) * 31;
        h = (h + (this.subtitleTextSizeSp == null ? 0 : this.subtitleTextSizeSp.hashCode())) * 31;
        h = (h + (this.subtitleBottomPaddingFraction == null ? 0 : this.subtitleBottomPaddingFraction.hashCode())) * 31;
        h = (h + (this.subtitleForegroundColor == null ? 0 : this.subtitleForegroundColor.hashCode())) * 31;
        h = (h + (this.subtitleForegroundOpacity == null ? 0 : this.subtitleForegroundOpacity.hashCode())) * 31;
        h = (h + (this.subtitleBackgroundColor == null ? 0 : this.subtitleBackgroundColor.hashCode())) * 31;
        h = (h + (this.subtitleBackgroundOpacity == null ? 0 : this.subtitleBackgroundOpacity.hashCode())) * 31;
        h = (h + (this.subtitleWindowColor == null ? 0 : this.subtitleWindowColor.hashCode())) * 31;
        h = (h + (this.subtitleEdgeColor == null ? 0 : this.subtitleEdgeColor.hashCode())) * 31;
        h = (h + (this.subtitleEdgeType == null ? 0 : this.subtitleEdgeType.hashCode())) * 31;
        h = (h + (this.subtitleFont == null ? 0 : this.subtitleFont.hashCode())) * 31;
        h = (h + (this.remoteButtonMap == null ? 0 : this.remoteButtonMap.hashCode())) * 31;
        h = (h + (this.uiScale == null ? 0 : this.uiScale.hashCode())) * 31;
        // Worked example: with only screenMargins = "a" set, h stays 0 until here. It becomes (0 +
        // 97) * 31 = 3007, and the last step adds 0, so hashCode returns 3007.
        h = (h + (this.screenMargins == null ? 0 : this.screenMargins.hashCode())) * 31;
        // The final field is added without a further multiplication, so an object with only
        // hiddenNameParts set hashes to that string's own hash.
        h = (h + (this.hiddenNameParts != null ? this.hiddenNameParts.hashCode() : 0));
        return h;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, and absent fields print as null. The text
        // therefore cannot tell a clear presence bit from a set bit with a null argument.
        return new StringBuilder("SupabaseAppSettings(epgAutoSync=").append(this.epgAutoSync)
                .append(", epgSyncOnStartup=").append(this.epgSyncOnStartup)
                .append(", matchSiteSettings=").append(this.matchSiteSettings)
                .append(", playerBufferSizeSeconds=").append(this.playerBufferSizeSeconds)
                .append(", playerTimeSkipSeconds=").append(this.playerTimeSkipSeconds)
                .append(", moviesGridColumns=").append(this.moviesGridColumns)
                .append(", seriesGridColumns=").append(this.seriesGridColumns)
                .append(", syncOnStartup=").append(this.syncOnStartup)
                .append(", syncFrequencyHours=").append(this.syncFrequencyHours)
                .append(", hideTvTab=").append(this.hideTvTab)
                .append(", hideSeriesTab=").append(this.hideSeriesTab)
                .append(", hideMoviesTab=").append(this.hideMoviesTab)
                .append(", defaultSubtitleLanguage=").append(this.defaultSubtitleLanguage)
                .append(", vodWatchProgressRetentionDays=").append(this.vodWatchProgressRetentionDays)
                .append(", seriesWatchProgressRetentionDays=").append(this.seriesWatchProgressRetentionDays)
                .append(", moviesHistoryEnabled=").append(this.moviesHistoryEnabled)
                .append(", seriesHistoryEnabled=").append(this.seriesHistoryEnabled)
                .append(", epgBlockCount=").append(this.epgBlockCount)
                .append(", showChannelNumbers=").append(this.showChannelNumbers)
                .append(", subtitleFollowSystem=").append(this.subtitleFollowSystem)
                .append(", subtitleOverrideEmbedded=").append(this.subtitleOverrideEmbedded)
                .append(", subtitleTextSizeSp=").append(this.subtitleTextSizeSp)
                .append(", subtitleBottomPaddingFraction=").append(this.subtitleBottomPaddingFraction)
                .append(", subtitleForegroundColor=").append(this.subtitleForegroundColor)
                .append(", subtitleForegroundOpacity=").append(this.subtitleForegroundOpacity)
                .append(", subtitleBackgroundColor=").append(this.subtitleBackgroundColor)
                .append(", subtitleBackgroundOpacity=").append(this.subtitleBackgroundOpacity)
                .append(", subtitleWindowColor=").append(this.subtitleWindowColor)
                .append(", subtitleEdgeColor=").append(this.subtitleEdgeColor)
                .append(", subtitleEdgeType=").append(this.subtitleEdgeType)
                .append(", subtitleFont=").append(this.subtitleFont)
                .append(", remoteButtonMap=").append(this.remoteButtonMap)
                .append(", uiScale=").append(this.uiScale)
                .append(", screenMargins=").append(this.screenMargins)
                .append(", hiddenNameParts=").append(this.hiddenNameParts)
                .append(")").toString();
    }
}
