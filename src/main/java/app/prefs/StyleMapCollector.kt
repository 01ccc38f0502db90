/*
 * Turns each value arriving from an upstream flow into one value for [delegate], with the fixed
 * [kind] picking the branch. There are two input shapes. For kinds 0, 1, 2, 8, 12, 23 and 27, the
 * input is a raw DataStore Preferences snapshot, from which a settings object or a single flag is
 * built with per-key defaults. Every other kind expects an already-built settings object and
 * forwards a single field of it. Because each branch uses a hard `as` cast, an input of the wrong
 * shape for the kind throws ClassCastException.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.subtitles.model.parseButtonMap
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps an incoming DataStore preferences value (or a settings object built from one)
 * to the value emitted downstream; [kind] selects the mapping.
 */
class StyleMapCollector(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Exactly one value is forwarded per incoming value, and the call suspends until delegate.emit
     * returns. The collector keeps no state apart from delegate and kind, so every emission goes
     * through the same branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // hasShownMigrationDialog = value["has_shown_migration_dialog"] ?: false
                val key = booleanPreferencesKey("has_shown_migration_dialog")
                val prefs = value as Preferences
                // The `as? Boolean` cast means a missing key and a stored value of another type
                // both produce false.
                delegate.emit(value = (prefs[key] as? Boolean) ?: false)
            }
            // The arguments are positional, so their order must match the PlayerPreferences
            // constructor. A key that is absent or holds another type falls back to the literal
            // after ?:; for example, an unset TIME_SKIP_SECONDS yields 10.
            1 -> {
                // PlayerPreferences(...) builder over the value
                val prefs = value as Preferences
                // videoAspectMode matches the stored string against ProviderKind names; a missing
                // or unknown name falls back to FIT. Unlike the other flags, autoPlayNextEpisode
                // defaults to true, and bufferSizeSeconds defaults to -1f.
                delegate.emit(PlayerPreferences(
                    (prefs[PreferenceKeys.BUFFER_SIZE_SECONDS] as? Float) ?: -1f,
                    (prefs[PreferenceKeys.TIME_SKIP_SECONDS] as? Int) ?: 10,
                    (prefs[PreferenceKeys.DEFAULT_SUBTITLE_LANGUAGE] as? String) ?: "",
                    (prefs[PreferenceKeys.PLAYBACK_SPEED] as? Float) ?: 1.0f,
                    ProviderKind.entries.firstOrNull { e -> e.name == (prefs[PreferenceKeys.VIDEO_ASPECT_MODE] as? String) }
                        ?: ProviderKind.FIT,
                    (prefs[PreferenceKeys.AUTO_PLAY_NEXT_EPISODE] as? Boolean) ?: true,
                    (prefs[PreferenceKeys.AUTO_PLAY_NEXT_COUNTDOWN_SECONDS] as? Int) ?: 10,
                    (prefs[PreferenceKeys.SLEEP_TIMER_MINUTES] as? Int) ?: 0,
                    (prefs[PreferenceKeys.SLEEP_TIMER_DEADLINE_MS] as? Long) ?: 0L,
                ))
            }
            2 -> {
                // GeneralPreferences(...)
                val prefs = value as Preferences
                // Both flags default to false. Kinds 25 and 28 later read these same two fields
                // back out of a built GeneralPreferences.
                delegate.emit(GeneralPreferences(
                    (prefs[PreferenceKeys.MATCH_SITE_SETTINGS] as? Boolean) ?: false,
                    (prefs[PreferenceKeys.DEBUG_LOGGING_ENABLED] as? Boolean) ?: false,
                ))
            }
            3 -> {
                // Kinds 3 to 5 each forward one field of a SyncPreferences built upstream rather
                // than reading keys.
                delegate.emit((value as SyncPreferences).syncOnStartupEnabled)
            }
            4 -> {
                delegate.emit((value as SyncPreferences).syncIntervalHours)
            }
            5 -> {
                delegate.emit((value as SyncPreferences).lastSyncTimestamp)
            }
            6 -> {
                // Kinds 6, 7 and 9 read fields of a PlayerPreferences, the same type that kind 1
                // builds from raw keys.
                delegate.emit((value as PlayerPreferences).bufferSizeSeconds)
            }
            7 -> {
                delegate.emit((value as PlayerPreferences).timeSkipSeconds)
            }
            8 -> {
                // remoteButtonMap = parseButtonMap(value[REMOTE_BUTTON_MAP])
                val prefs = value as Preferences
                // No default is applied here, so an unset key reaches parseButtonMap as null, and
                // that function decides the result.
                delegate.emit(parseButtonMap(prefs[PreferenceKeys.REMOTE_BUTTON_MAP]))
            }
            9 -> {
                delegate.emit((value as PlayerPreferences).defaultSubtitleLanguage)
            }
            10 -> {
                // Kinds 10, 11, 13, 14 and 26 all read fields of one EpgPreferences value.
                delegate.emit((value as EpgPreferences).epgAutoSyncEnabled)
            }
            11 -> {
                delegate.emit((value as EpgPreferences).epgSyncOnStartupEnabled)
            }
            12 -> {
                // SubtitleAppearancePreferences(...)
                val prefs = value as Preferences
                // All twelve arguments are positional. Colors are read as Int and sizes and
                // opacities as Float, so a color stored under another type falls back to its
                // default. Following the system defaults to true, while overriding embedded styles
                // defaults to false.
                delegate.emit(SubtitleAppearancePreferences(
                    (prefs[PreferenceKeys.SUBTITLE_FOLLOW_SYSTEM] as? Boolean) ?: true,
                    (prefs[PreferenceKeys.SUBTITLE_OVERRIDE_EMBEDDED] as? Boolean) ?: false,
                    (prefs[PreferenceKeys.SUBTITLE_TEXT_SIZE_SP] as? Float) ?: 18f,
                    (prefs[PreferenceKeys.SUBTITLE_BOTTOM_PADDING_FRACTION] as? Float) ?: 0.08f,
                    (prefs[PreferenceKeys.SUBTITLE_FOREGROUND_COLOR] as? Int) ?: 16777215,
                    (prefs[PreferenceKeys.SUBTITLE_FOREGROUND_OPACITY] as? Float) ?: 1f,
                    (prefs[PreferenceKeys.SUBTITLE_BACKGROUND_COLOR] as? Int) ?: 0,
                    (prefs[PreferenceKeys.SUBTITLE_BACKGROUND_OPACITY] as? Float) ?: 0.5f,
                    (prefs[PreferenceKeys.SUBTITLE_WINDOW_COLOR] as? Int) ?: 0,
                    (prefs[PreferenceKeys.SUBTITLE_EDGE_COLOR] as? Int) ?: -16777216,
                    (prefs[PreferenceKeys.SUBTITLE_EDGE_TYPE] as? Int) ?: 1,
                    (prefs[PreferenceKeys.SUBTITLE_FONT] as? Int) ?: 0,
                ))
            }
            13 -> {
                delegate.emit((value as EpgPreferences).lastEpgSyncTimestamp)
            }
            14 -> {
                delegate.emit((value as EpgPreferences).lastSettingsSyncTimestamp)
            }
            15 -> {
                // Kinds 15 and 16 read the column counts that kind 23 builds.
                delegate.emit((value as DisplayPreferences).moviesGridColumns)
            }
            16 -> {
                delegate.emit((value as DisplayPreferences).seriesGridColumns)
            }
            17 -> {
                // Kinds 17 to 19 read fields of one UiDisplayPreferences value.
                delegate.emit((value as UiDisplayPreferences).uiScale)
            }
            18 -> {
                delegate.emit((value as UiDisplayPreferences).safeAreaMode)
            }
            19 -> {
                delegate.emit((value as UiDisplayPreferences).hiddenNameParts)
            }
            20 -> {
                // Kinds 20 and 21 forward retention day counts unchanged.
                delegate.emit((value as RetentionPreferences).vodWatchProgressRetentionDays)
            }
            21 -> {
                delegate.emit((value as RetentionPreferences).seriesWatchProgressRetentionDays)
            }
            22 -> {
                // Kinds 22 and 24 read the two history flags of one HistoryPreferences value.
                delegate.emit((value as HistoryPreferences).moviesHistoryEnabled)
            }
            23 -> {
                // DisplayPreferences(...)
                val prefs = value as Preferences
                // An unset or non-Int column key gives 5 for both movies and series.
                delegate.emit(DisplayPreferences(
                    (prefs[PreferenceKeys.MOVIES_GRID_COLUMNS] as? Int) ?: 5,
                    (prefs[PreferenceKeys.SERIES_GRID_COLUMNS] as? Int) ?: 5,
                ))
            }
            24 -> {
                delegate.emit((value as HistoryPreferences).seriesHistoryEnabled)
            }
            25 -> {
                delegate.emit((value as GeneralPreferences).matchSiteSettings)
            }
            26 -> {
                delegate.emit((value as EpgPreferences).epgBlockCount)
            }
            27 -> {
                // showChannelNumbers = value[SHOW_CHANNEL_NUMBERS] ?: false
                val prefs = value as Preferences
                // This flag is read straight from the snapshot without building a settings object,
                // and it defaults to false.
                delegate.emit((prefs[PreferenceKeys.SHOW_CHANNEL_NUMBERS] as? Boolean) ?: false)
            }
            28 -> {
                delegate.emit((value as GeneralPreferences).debugLoggingEnabled)
            }
            else -> {
                // Every kind not listed above, including negative values and values above 28,
                // lands here and must receive a TabVisibilityPreferences.
                delegate.emit((value as TabVisibilityPreferences).hideTvTab)
            }
        }
    }
}
