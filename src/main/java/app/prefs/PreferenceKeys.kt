/*
 * Typed keys of the user_preferences DataStore, grouped by settings area; UserPrefsRepo reads them
 * through its flows, supplying its own default whenever a key is missing, and its companion
 * re-exports most of them as named fields. A key's name is what is stored on disk, so renaming one
 * leaves earlier values behind under the old name. Per-provider keys are built elsewhere, in
 * UserPrefsRepo's companion, from a prefix plus the provider id.
 */
package app.prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** The fixed keys of the `user_preferences` DataStore. */
object PreferenceKeys {
    // Player
    val BUFFER_SIZE_SECONDS = floatPreferencesKey("player_buffer_size")
    /**
     * UserPrefsRepo exposes this under two names, timeSkipSeconds and seekStepSeconds, which emit
     * the same values.
     */
    val TIME_SKIP_SECONDS = intPreferencesKey("time_skip_seconds")
    /**
     * Per-stream subtitle choices live under separate keys from subtitleLangKey, one per provider
     * and item.
     */
    val DEFAULT_SUBTITLE_LANGUAGE = stringPreferencesKey("default_subtitle_language")
    val PLAYBACK_SPEED = floatPreferencesKey("playback_speed")
    /**
     * Exposed as providerKindKey; separate from ASPECT_MODE, which aspectMode reads through
     * AspectMode.fromName, so the two never share a stored value.
     */
    val VIDEO_ASPECT_MODE = stringPreferencesKey("video_aspect_mode")
    val AUTO_PLAY_NEXT_EPISODE = booleanPreferencesKey("auto_play_next_episode")
    val AUTO_PLAY_NEXT_COUNTDOWN_SECONDS = intPreferencesKey("auto_play_next_countdown_seconds")
    val SLEEP_TIMER_MINUTES = intPreferencesKey("sleep_timer_minutes")
    val SLEEP_TIMER_DEADLINE_MS = longPreferencesKey("sleep_timer_deadline_ms")
    val REMOTE_BUTTON_MAP = stringPreferencesKey("remote_button_map")
    /**
     * Stored by enum name; playerEngine maps a missing or unknown name to Default, so a stored
     * name that no entry matches reads back as Default.
     */
    val PLAYER_ENGINE = stringPreferencesKey("player_engine")
    /**
     * ASPECT_MODE and BUFFER_PROFILE are read the same way, falling back to STANDARD.
     */
    val ASPECT_MODE = stringPreferencesKey("aspect_mode")
    val BUFFER_PROFILE = stringPreferencesKey("buffer_profile")
    /**
     * preferredAudioLanguage reads a missing value as an empty string.
     */
    val DEFAULT_AUDIO_LANGUAGE = stringPreferencesKey("default_audio_language")
    /**
     * Both timeouts read as 30 seconds when unset.
     */
    val CONNECT_TIMEOUT_SECONDS = intPreferencesKey("connect_timeout_seconds")
    val READ_TIMEOUT_SECONDS = intPreferencesKey("read_timeout_seconds")
    val REMEMBER_POSITION = booleanPreferencesKey("remember_position")

    // Sync
    val SYNC_ON_STARTUP = booleanPreferencesKey("sync_on_startup")
    /**
     * A missing value reads as DEFAULT_SYNC_INTERVAL_HOURS (24), and a missing SYNC_ON_STARTUP
     * reads as true.
     */
    val SYNC_INTERVAL_HOURS = floatPreferencesKey("sync_interval_hours")
    val LAST_SYNC_TIMESTAMP = longPreferencesKey("last_sync_timestamp")

    // EPG
    val EPG_AUTO_SYNC = booleanPreferencesKey("epg_auto_sync")
    val EPG_SYNC_ON_STARTUP = booleanPreferencesKey("epg_sync_on_startup")
    /**
     * Reads as DEFAULT_EPG_BLOCK_COUNT (10) when missing.
     */
    val EPG_BLOCK_COUNT = intPreferencesKey("epg_block_count")
    val LAST_EPG_SYNC_TIMESTAMP = longPreferencesKey("last_epg_sync_timestamp")
    /**
     * Kept with the EPG keys because epgPreferences carries it; 0 before the first settings sync.
     */
    val LAST_SETTINGS_SYNC_TIMESTAMP = longPreferencesKey("last_settings_sync_timestamp")

    // Tabs and display
    val HIDE_TV_TAB = booleanPreferencesKey("hide_tv_tab")
    val HIDE_SERIES_TAB = booleanPreferencesKey("hide_series_tab")
    val HIDE_MOVIES_TAB = booleanPreferencesKey("hide_movies_tab")
    val SHOW_CHANNEL_NUMBERS = booleanPreferencesKey("show_channel_numbers")
    val SERIES_GRID_COLUMNS = intPreferencesKey("series_grid_columns")
    val MOVIES_GRID_COLUMNS = intPreferencesKey("movies_grid_columns")
    /**
     * Holds a UiScale name; UiScale.fromName turns an unknown or missing one into STANDARD, factor
     * 1.0.
     */
    val UI_SCALE = stringPreferencesKey("ui_scale")
    val SAFE_AREA_MODE = stringPreferencesKey("safe_area_mode")
    /**
     * uiDisplayPreferences combines this with UI_SCALE and SAFE_AREA_MODE and drops repeats, so an
     * edit to an unrelated key does not re-emit the display settings.
     */
    val HIDDEN_NAME_PARTS = stringPreferencesKey("hidden_name_parts")
    val SHOW_CLOCK = booleanPreferencesKey("show_clock")
    val HIDE_ADULT_CONTENT = booleanPreferencesKey("hide_adult_content")
    val COMPACT_GUIDE = booleanPreferencesKey("compact_guide")
    val GRID_COLUMNS = intPreferencesKey("grid_columns")
    val LARGE_ARTWORK = booleanPreferencesKey("large_artwork")
    /**
     * pinnedCategories reads the set as a list, empty when the key is missing.
     */
    val PINNED_CATEGORIES = stringSetPreferencesKey("pinned_categories")

    // History and retention
    val SERIES_HISTORY_ENABLED = booleanPreferencesKey("series_history_enabled")
    val MOVIES_HISTORY_ENABLED = booleanPreferencesKey("movies_history_enabled")
    /**
     * Both retention periods read as DEFAULT_RETENTION_DAYS (30) when missing.
     */
    val SERIES_WATCH_PROGRESS_RETENTION_DAYS = intPreferencesKey("series_watch_progress_retention_days")
    val VOD_WATCH_PROGRESS_RETENTION_DAYS = intPreferencesKey("vod_watch_progress_retention_days")
    val WATCH_PROGRESS_LAST_CLEANUP_MS = longPreferencesKey("watch_progress_last_cleanup_ms")

    // Subtitles
    val SUBTITLE_FOLLOW_SYSTEM = booleanPreferencesKey("subtitle_follow_system")
    val SUBTITLE_OVERRIDE_EMBEDDED = booleanPreferencesKey("subtitle_override_embedded")
    val SUBTITLE_TEXT_SIZE_SP = floatPreferencesKey("subtitle_text_size_sp")
    val SUBTITLE_BOTTOM_PADDING_FRACTION = floatPreferencesKey("subtitle_bottom_padding_fraction")
    val SUBTITLE_FOREGROUND_COLOR = intPreferencesKey("subtitle_foreground_color")
    val SUBTITLE_FOREGROUND_OPACITY = floatPreferencesKey("subtitle_foreground_opacity")
    val SUBTITLE_BACKGROUND_COLOR = intPreferencesKey("subtitle_background_color")
    val SUBTITLE_BACKGROUND_OPACITY = floatPreferencesKey("subtitle_background_opacity")
    val SUBTITLE_WINDOW_COLOR = intPreferencesKey("subtitle_window_color")
    val SUBTITLE_EDGE_COLOR = intPreferencesKey("subtitle_edge_color")
    val SUBTITLE_EDGE_TYPE = intPreferencesKey("subtitle_edge_type")
    /**
     * subtitleFont reads it as an int, 0 when missing.
     */
    val SUBTITLE_FONT = intPreferencesKey("subtitle_font")
    val SUBTITLE_BOLD = booleanPreferencesKey("subtitle_bold")
    val SUBTITLE_SCALE = floatPreferencesKey("subtitle_scale")
    val SUBTITLE_MARGIN_HORIZONTAL = intPreferencesKey("subtitle_margin_horizontal")
    val SUBTITLE_MARGIN_VERTICAL = intPreferencesKey("subtitle_margin_vertical")

    // General
    val MATCH_SITE_SETTINGS = booleanPreferencesKey("match_site_settings")
    val DEBUG_LOGGING_ENABLED = booleanPreferencesKey("debug_logging_enabled")

    // Account, providers and entitlements
    val CREDENTIAL_ID = stringPreferencesKey("credential_id")
    /**
     * Read back as legacyProviderMigrationDone, false until set.
     */
    val PROVIDER_LIST_KNOWN = booleanPreferencesKey("provider_list_known")
    val LEGACY_PROVIDER_MIGRATION_PENDING = booleanPreferencesKey("legacy_provider_migration_pending")
    val PROVIDER_EMPTY_RESPONSE_STREAK = intPreferencesKey("provider_empty_response_streak")
    /**
     * Each entry is credentialId|stamp; parseTombstone splits at the last bar, so "a|b|1000" gives
     * ("a|b", 1000), and with now at 700000 its age of 699000 exceeds TOMBSTONE_TTL_MS, so
     * getProviderDeletionTombstones leaves it out.
     */
    val PROVIDER_DELETION_TOMBSTONES = stringSetPreferencesKey("provider_deletion_tombstones")
    val ENTITLEMENTS_IS_PREMIUM = booleanPreferencesKey("entitlements_is_premium")
    val ENTITLEMENTS_CLOUD_ACTIVE = booleanPreferencesKey("entitlements_cloud_active")

    // Catalog and watch-history sync markers
    val CATALOG_SYNC_MARKERS_CLEARED = booleanPreferencesKey("catalog_sync_markers_cleared")
    val CATALOG_WATERMARK_RESET_DONE = booleanPreferencesKey("catalog_watermark_reset_done")
    /**
     * Its name is the same prefix that watchHistoryForcedFullTokenKey puts before a provider id
     * for the per-provider tokens.
     */
    val WATCH_HISTORY_FORCED_FULL_TOKEN = longPreferencesKey("watch_history_forced_full_token_")
    val WATCH_HISTORY_LOCAL_BASELINE = stringPreferencesKey("watch_history_local_baseline")

    // Recordings
    val RECORDINGS_STORAGE_PATH = stringPreferencesKey("recordings_storage_path")
    /**
     * Both recording limits read as 0 when missing.
     */
    val RECORDINGS_RETENTION_MAX_AGE_DAYS = intPreferencesKey("recordings_retention_max_age_days")
    val RECORDINGS_RETENTION_MAX_SIZE_MB = intPreferencesKey("recordings_retention_max_size_mb")
    val RECORDINGS_STALE_LAST_CHECK_MS = longPreferencesKey("recordings_stale_last_check_ms")
}
