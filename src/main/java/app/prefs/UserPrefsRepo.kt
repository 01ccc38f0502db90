package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.security.crypto.MasterKey
import app.settings.DataStores
import app.ui.DeviceActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The user preferences kept in the `user_preferences` DataStore: player, subtitle, display, sync,
 * EPG, history, recording and account settings, plus the stored entitlement flags and the
 * per-provider sync markers.
 */
class UserPrefsRepo(val dataStore: DataStore<Preferences>, internal val context: Context) {

    constructor(context: Context) : this(
        DataStores.userPreferencesStore.getValue(context.applicationContext, DataStores.dataStoreDelegates[0]),
        context.applicationContext,
    )

    /** The stored preferences as they change; a file that cannot be read gives empty preferences. */
    private val data: Flow<Preferences> = (dataStore.data as Flow<Any?>).catch { ReadFailureHandler(0)(this, it) }.typed()

    /** The stored preferences as they change. */
    val collector: Flow<Preferences> get() = data

    /**
     * Emits the field [kind] of the settings objects emitted by [source] (the history and
     * retention fields: their first-commit flows, CatalogFlow and WatchPushFlow, read a
     * [StepCollector] step whose mapping is not written).
     */
    private fun field(source: Flow<Any?>, kind: Int): Flow<Any?> = flow {
        val downstream: FlowCollector<Any?> = this
        source.collect(StyleMapCollector(downstream, kind))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<*>.typed(): Flow<T> = this as Flow<T>

    private val generalStep = StepCollector(data, 1)
    private val playerStep = StepCollector(data, 3)
    private val displayStep = StepCollector(data, 8)

    val hasShownMigrationDialog: Flow<Boolean> = StepCollector(data, 0).typed()
    val playerPreferences: Flow<PlayerPreferences> = playerStep.typed()
    val generalPreferences: Flow<GeneralPreferences> = generalStep.typed()
    val remoteButtonMap: Flow<RemoteButtonMap> = StepCollector(data, 2).typed()
    val subtitleAppearancePreferences: Flow<SubtitleAppearancePreferences> = StepCollector(data, 4).typed()
    val displayPreferences: Flow<DisplayPreferences> = displayStep.typed()
    val showChannelNumbers: Flow<Boolean> = StepCollector(data, 5).typed()

    val syncPreferences: Flow<SyncPreferences> = data.map {
        SyncPreferences(
            it[PreferenceKeys.SYNC_ON_STARTUP] ?: true,
            it[PreferenceKeys.SYNC_INTERVAL_HOURS] ?: DEFAULT_SYNC_INTERVAL_HOURS,
            it[PreferenceKeys.LAST_SYNC_TIMESTAMP] ?: 0L,
        )
    }
    val epgPreferences: Flow<EpgPreferences> = data.map {
        EpgPreferences(
            it[PreferenceKeys.EPG_AUTO_SYNC] ?: true,
            it[PreferenceKeys.EPG_SYNC_ON_STARTUP] ?: true,
            it[PreferenceKeys.LAST_EPG_SYNC_TIMESTAMP] ?: 0L,
            it[PreferenceKeys.LAST_SETTINGS_SYNC_TIMESTAMP] ?: 0L,
            it[PreferenceKeys.EPG_BLOCK_COUNT] ?: DEFAULT_EPG_BLOCK_COUNT,
        )
    }
    val tabVisibilityPreferences: Flow<TabVisibilityPreferences> = data.map {
        TabVisibilityPreferences(
            it[PreferenceKeys.HIDE_TV_TAB] ?: false,
            it[PreferenceKeys.HIDE_SERIES_TAB] ?: false,
            it[PreferenceKeys.HIDE_MOVIES_TAB] ?: false,
        )
    }
    val retentionPreferences: Flow<RetentionPreferences> = data.map {
        RetentionPreferences(
            it[PreferenceKeys.VOD_WATCH_PROGRESS_RETENTION_DAYS] ?: DEFAULT_RETENTION_DAYS,
            it[PreferenceKeys.SERIES_WATCH_PROGRESS_RETENTION_DAYS] ?: DEFAULT_RETENTION_DAYS,
        )
    }
    val historyPreferences: Flow<HistoryPreferences> = data.map {
        HistoryPreferences(
            it[PreferenceKeys.MOVIES_HISTORY_ENABLED] ?: true,
            it[PreferenceKeys.SERIES_HISTORY_ENABLED] ?: true,
        )
    }

    /** Read from Java as a field (MainScreenContent collects it for the root layout). */
    @JvmField
    val uiDisplayPreferences: Flow<UiDisplayPreferences> = data.map {
        UiDisplayPreferences(
            UiScale.fromName(it[PreferenceKeys.UI_SCALE]),
            SafeAreaMode.fromName(it[PreferenceKeys.SAFE_AREA_MODE]),
            it[PreferenceKeys.HIDDEN_NAME_PARTS] ?: "",
        )
    }.distinctUntilChanged()

    val syncOnStartup: Flow<Boolean> = FlowCollectorAdapter(syncPreferences, 0).typed()
    val syncIntervalHours: Flow<Float> = FlowCollectorAdapter(syncPreferences, 1).typed()
    val lastSyncTimestamp: Flow<Long> = FlowCollectorAdapter(syncPreferences, 2).typed()
    val bufferSizeSeconds: Flow<Float> = SwitchingFlow(playerStep, 0).typed()
    val timeSkipSeconds: Flow<Int> = SwitchingFlow(playerStep, 1).typed()
    val defaultSubtitleLanguage: Flow<String> = SwitchingFlow(playerStep, 2).typed()
    val epgAutoSync: Flow<Boolean> = ActiveSession(epgPreferences, 0).typed()
    val epgSyncOnStartup: Flow<Boolean> = ActiveSession(epgPreferences, 1).typed()
    val lastEpgSyncTimestamp: Flow<Long> = ActiveSession(epgPreferences, 2).typed()
    val lastSettingsSyncTimestamp: Flow<Long> = ActiveSession(epgPreferences, 3).typed()
    val moviesGridColumns: Flow<Int> = DelegatingStepCollector(displayStep, 0).typed()
    val seriesGridColumns: Flow<Int> = DelegatingStepCollector(displayStep, 1).typed()
    val uiScale: Flow<UiScale> = FlowMapCollector(uiDisplayPreferences, 0).typed()
    val safeAreaMode: Flow<SafeAreaMode> = FlowMapCollector(uiDisplayPreferences, 1).typed()
    val hiddenNameParts: Flow<String> = FlowMapCollector(uiDisplayPreferences, 2).typed()
    val vodWatchProgressRetentionDays: Flow<Int> = field(retentionPreferences, 20).typed()
    val seriesWatchProgressRetentionDays: Flow<Int> = field(retentionPreferences, 21).typed()
    val moviesHistoryEnabled: Flow<Boolean> = field(historyPreferences, 22).typed()
    val seriesHistoryEnabled: Flow<Boolean> = field(historyPreferences, 24).typed()
    val matchSiteSettings: Flow<Boolean> = ProviderFlowAdapter(generalStep, 0).typed()
    val epgBlockCount: Flow<Int> = ActiveSession(epgPreferences, 4).typed()
    val debugLoggingEnabled: Flow<Boolean> = ProviderFlowAdapter(generalStep, 1).typed()
    val hideTvTab: Flow<Boolean> = DelegatingFlowCollector(tabVisibilityPreferences, 0).typed()

    // Player page of the settings view model.
    val seekStepSeconds: Flow<Int> = timeSkipSeconds
    val preferredSubtitleLanguage: Flow<String> = defaultSubtitleLanguage
    val preferredAudioLanguage: Flow<String> = data.map { it[PreferenceKeys.DEFAULT_AUDIO_LANGUAGE] ?: "" }
    val playerEngine: Flow<PlayerEngine> = data.map { PlayerEngine.fromName(it[PreferenceKeys.PLAYER_ENGINE]) }
    val aspectMode: Flow<AspectMode> = data.map { AspectMode.fromName(it[PreferenceKeys.ASPECT_MODE]) }
    val bufferProfile: Flow<BufferProfile> = data.map { BufferProfile.fromName(it[PreferenceKeys.BUFFER_PROFILE]) }
    val connectTimeoutSeconds: Flow<Int> = data.map { it[PreferenceKeys.CONNECT_TIMEOUT_SECONDS] ?: 30 }
    val readTimeoutSeconds: Flow<Int> = data.map { it[PreferenceKeys.READ_TIMEOUT_SECONDS] ?: 30 }
    val autoPlayNext: Flow<Boolean> = data.map { it[PreferenceKeys.AUTO_PLAY_NEXT_EPISODE] ?: true }
    val rememberPosition: Flow<Boolean> = data.map { it[PreferenceKeys.REMEMBER_POSITION] ?: true }

    // Subtitle style as the settings view model reads it (colours and font share the keys of
    // subtitleAppearancePreferences, with its defaults).
    val subtitleColor: Flow<Int> = data.map { it[PreferenceKeys.SUBTITLE_FOREGROUND_COLOR] ?: 16777215 }
    val subtitleBackground: Flow<Int> = data.map { it[PreferenceKeys.SUBTITLE_BACKGROUND_COLOR] ?: 0 }
    val subtitleFont: Flow<Int> = data.map { it[PreferenceKeys.SUBTITLE_FONT] ?: 0 }
    val subtitleSize: Flow<Float> = data.map { it[PreferenceKeys.SUBTITLE_TEXT_SIZE_SP] ?: 18f }
    val subtitleBold: Flow<Boolean> = data.map { it[PreferenceKeys.SUBTITLE_BOLD] ?: false }
    val subtitleScale: Flow<Float> = data.map { it[PreferenceKeys.SUBTITLE_SCALE] ?: 1f }
    val subtitleMarginHorizontal: Flow<Int> = data.map { it[PreferenceKeys.SUBTITLE_MARGIN_HORIZONTAL] ?: 5 }
    val subtitleMarginVertical: Flow<Int> = data.map { it[PreferenceKeys.SUBTITLE_MARGIN_VERTICAL] ?: 5 }

    // Display page of the settings view model.
    val showClock: Flow<Boolean> = data.map { it[PreferenceKeys.SHOW_CLOCK] ?: true }
    val hideAdultContent: Flow<Boolean> = data.map { it[PreferenceKeys.HIDE_ADULT_CONTENT] ?: false }
    val compactGuide: Flow<Boolean> = data.map { it[PreferenceKeys.COMPACT_GUIDE] ?: false }
    val gridColumns: Flow<Int> = data.map { it[PreferenceKeys.GRID_COLUMNS] ?: 4 }
    val largeArtwork: Flow<Boolean> = data.map { it[PreferenceKeys.LARGE_ARTWORK] ?: false }
    val pinnedCategories: Flow<List<String>> = data.map { it[PreferenceKeys.PINNED_CATEGORIES].orEmpty().toList() }

    val activeCredentialId: Flow<String?> = data.map { it[PreferenceKeys.CREDENTIAL_ID] }
    /** True once the legacy single provider login was moved into the providers list. */
    val legacyProviderMigrationDone: Flow<Boolean> = data.map { it[PreferenceKeys.PROVIDER_LIST_KNOWN] ?: false }
    /** Providers whose import is still pending: each has a `provider_import_pending_<id>` flag. */
    val pendingProviderImports: Flow<Set<String>> = data.map { prefs ->
        prefs.asMap()
            .filter { (key, value) -> key.name.startsWith(PROVIDER_IMPORT_PENDING_PREFIX) && value == true }
            .keys.map { it.name.removePrefix(PROVIDER_IMPORT_PENDING_PREFIX) }
            .toSet()
    }
    val entitlementsIsPremium: Flow<Boolean> = data.map { it[PreferenceKeys.ENTITLEMENTS_IS_PREMIUM] ?: false }
    val entitlementsCloudActive: Flow<Boolean> = data.map { it[PreferenceKeys.ENTITLEMENTS_CLOUD_ACTIVE] ?: false }
    /** The configured recordings folder; "" when none is set (the recordings settings page reads "" as unset). */
    val recordingsStoragePath: Flow<String?> = data.map { it[PreferenceKeys.RECORDINGS_STORAGE_PATH] ?: "" }
    val recordingsRetentionMaxAgeDays: Flow<Int> =
        data.map { it[PreferenceKeys.RECORDINGS_RETENTION_MAX_AGE_DAYS] ?: 0 }
    val recordingsRetentionMaxSizeMb: Flow<Int> =
        data.map { it[PreferenceKeys.RECORDINGS_RETENTION_MAX_SIZE_MB] ?: 0 }
    val recordingsStaleLastCheckMs: Flow<Long> =
        data.map { it[PreferenceKeys.RECORDINGS_STALE_LAST_CHECK_MS] ?: 0L }
    val watchProgressLastCleanupMs: Flow<Long> =
        data.map { it[PreferenceKeys.WATCH_PROGRESS_LAST_CLEANUP_MS] ?: 0L }

    /**
     * The encrypted store of the Xtream credentials (DeviceActions 1). When it cannot be opened,
     * the keyset and key are dropped (DeviceActions 2) and it is opened once more; null when that
     * fails too.
     */
    val sharedPreferences: SharedPreferences? by lazy {
        DeviceActions(context, 1).invoke() as SharedPreferences? ?: run {
            DeviceActions(context, 2).invoke()
            DeviceActions(context, 1).invoke() as SharedPreferences?
        }
    }

    // The stored Xtream host, username and password (CursorQueryFunction 0-2), and their
    // read-only views (3-5).
    @JvmField val firstFlow: Lazy<MutableStateFlow<String?>> = lazy(CursorQueryFunction(this, 0) as () -> MutableStateFlow<String?>)
    @JvmField val secondFlow: Lazy<MutableStateFlow<String?>> = lazy(CursorQueryFunction(this, 1) as () -> MutableStateFlow<String?>)
    @JvmField val thirdFlow: Lazy<MutableStateFlow<String?>> = lazy(CursorQueryFunction(this, 2) as () -> MutableStateFlow<String?>)
    val xtreamHost: StateFlow<String?> by lazy(CursorQueryFunction(this, 3) as () -> StateFlow<String?>)
    val xtreamUsername: StateFlow<String?> by lazy(CursorQueryFunction(this, 4) as () -> StateFlow<String?>)
    val xtreamPassword: StateFlow<String?> by lazy(CursorQueryFunction(this, 5) as () -> StateFlow<String?>)

    /**
     * The stored Xtream credentials with the active credential id of [preferences] (the stored
     * preferences when null).
     */
    suspend fun loadXtreamCredentials(preferences: Preferences? = null): XtreamCredentials {
        val source = (preferences ?: stored()).toMutablePreferences()
        return withContext(Dispatchers.IO, LoadXtreamCredentials(this, source, null) as suspend kotlinx.coroutines.CoroutineScope.() -> XtreamCredentials)
    }

    /** Stores the Xtream credentials; true when the write was committed. */
    suspend fun saveXtreamCredentials(host: String?, username: String?, password: String?): Boolean =
        withContext(Dispatchers.IO, SaveXtreamCredentials(this, host, username, password, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)

    /** Whether sync is on for the provider [credentialId]; a provider never set counts as on. */
    fun observeCredentialId(credentialId: String): Flow<Boolean> = flow {
        val downstream: FlowCollector<Any?> = this as FlowCollector<Any?>
        data.collect(SyncEnabledCheck(downstream, credentialId, 0))
    }

    /** Sets the flag [contentType] of the provider [credentialId]. */
    suspend fun saveFlag(credentialId: String, contentType: String) {
        dataStore.edit(SetBoolKeyAction(this, "${credentialId}_$contentType", true, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setMatchSiteSettings(enabled: Boolean) {
        dataStore.edit(SaveAutoPlayEpisodeAction(enabled, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores the entitlement flags of the last successful licence check. */
    suspend fun saveBooleanPair(isPremium: Boolean, cloudActive: Boolean) {
        dataStore.edit(SaveSleepAndAutoPlayAction(isPremium, cloudActive, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores the playback speed, kept between 0.5 and 2.0. */
    suspend fun setPlaybackSpeed(speed: Float) {
        dataStore.edit(SavePlaybackSpeedAction(speed, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores whether the next episode plays on its own (the player's settings switch). */
    suspend fun setBooleanSetting(enabled: Boolean) {
        dataStore.edit(SetBooleanFlagAction(enabled, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores the sleep timer's minutes (negatives stored as 0). */
    suspend fun saveClampedInt(minutes: Int) {
        dataStore.edit(SaveClampedIntSetting(minutes, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores the sleep timer's deadline (negatives stored as 0). */
    suspend fun saveClampedLong(deadlineMs: Long) {
        dataStore.edit(SaveClampedLongSetting(deadlineMs, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores the player's video aspect mode. */
    suspend fun setProviderKind(kind: ProviderKind) {
        dataStore.edit(EnumNameWriter2(kind, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun saveCredentialId(credentialId: String) {
        dataStore.edit { it[PreferenceKeys.CREDENTIAL_ID] = credentialId }
    }

    /** Puts every remote button back on its default key. */
    suspend fun resetRemoteButtonMap() {
        dataStore.edit(SaveSelectedSourceSetting(RemoteButtonMap.DEFAULT, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Flags the provider's import as started; [removePendingImport] clears it. */
    suspend fun markProviderImportPending(providerId: String) {
        dataStore.edit(MarkProviderImportPending(providerId, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun removePendingImport(providerId: String) {
        dataStore.edit(ClearPendingImportAction(providerId, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Stores the summary of a provider's last catalog sync under its credential id. */
    suspend fun saveSyncSummary(summary: app.sync4.SyncSummary) {
        dataStore.edit(SaveSyncSummaryAction(summary, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setLastSyncTime(timestampMs: Long) {
        dataStore.edit { it[PreferenceKeys.LAST_SYNC_TIMESTAMP] = timestampMs }
    }

    suspend fun setRecordingsStaleLastCheckMs(timestampMs: Long) {
        dataStore.edit(WriteLongPrefLambda2(timestampMs, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setWatchProgressLastCleanupMs(timestampMs: Long) {
        dataStore.edit(SaveSeriesIdSetting(timestampMs, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Drops the catalog sync marker of one category type of a provider, so its next sync fetches
     * the whole category list again.
     */
    suspend fun resetCategoryCursor(providerId: String, categoryType: String) {
        dataStore.edit { it.remove(longPreferencesKey(contentTypeCounterKey(providerId, categoryType))) }
    }

    /** Asks the next catalog sync of the provider to run in full. */
    suspend fun requestCategoryRefresh(providerId: String, categoryType: String) {
        dataStore.edit(CounterIncrementer(this, providerId, categoryType, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Forgets the deleted provider's stored state: its catalog sync markers and every other entry
     * kept under its id (StaleKeyPruner).
     */
    suspend fun clearCatalogSyncedAt(providerId: String) {
        dataStore.edit(StaleKeyPruner(this, null, providerId) as suspend (MutablePreferences) -> Unit)
    }

    // Per-provider sync markers, read once from the stored preferences.
    private suspend fun stored(): Preferences = data.first()

    suspend fun getLastKnownProviderId(providerId: String): String? =
        stored()[stringPreferencesKey(lastKnownProviderIdKey(providerId))]

    /** When the provider was first missing from the account's list; null while it is listed. */
    suspend fun getProviderFirstMiss(providerId: String): Long? =
        stored()[longPreferencesKey(providerFirstMissMsKey(providerId))]

    suspend fun getProviderResetPending(providerId: String): Boolean =
        stored()[booleanPreferencesKey(providerResetPendingKey(providerId))] ?: false

    /** The content sync counter of one content type of a provider; 0 before its first sync. */
    suspend fun getContentSyncedAt(providerId: String, contentType: String): Long =
        stored()[longPreferencesKey(contentTypeCounterKey(providerId, contentType))] ?: 0L

    suspend fun getForcedFullCatalogSyncToken(providerId: String, contentType: String): Long =
        stored()[longPreferencesKey(catalogForcedFullTokenKey(providerId, contentType))] ?: 0L

    suspend fun getCatalogDeletionsSyncedAt(providerId: String): String? =
        stored()[stringPreferencesKey(catalogDeletionsSyncedAtKey(providerId))]

    suspend fun getWatchHistoryForcedFullSyncToken(providerId: String): Long =
        stored()[longPreferencesKey(watchHistoryForcedFullTokenKey(providerId))] ?: 0L

    suspend fun getWatchHistoryWatermark(providerId: String): String? =
        stored()[stringPreferencesKey(WATCH_HISTORY_WATERMARK_PREFIX + providerId)]

    suspend fun getWatchHistoryLastFullSyncMs(providerId: String): Long =
        stored()[longPreferencesKey("watch_history_last_full_sync_ms_$providerId")] ?: 0L

    suspend fun isWatchHistoryWatermarkInSyncedAtScheme(providerId: String): Boolean =
        stored()[booleanPreferencesKey("watch_history_watermark_in_synced_at_scheme_$providerId")] ?: false

    /**
     * Drops the provider's forced-full watch-history token once a full sync has used it; a token
     * bumped again meanwhile ([token] differs) stays for the next sync.
     */
    suspend fun consumeWatchHistoryForcedFullSync(providerId: String, token: Long) {
        dataStore.edit(ClearTimestampKeyIfMatch(token, this, null, providerId) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun getWatchHistoryLocalBaseline(): String? = stored()[PreferenceKeys.WATCH_HISTORY_LOCAL_BASELINE]

    suspend fun getProviderEmptyResponseStreak(): Int = stored()[PreferenceKeys.PROVIDER_EMPTY_RESPONSE_STREAK] ?: 0

    /**
     * Marks the provider as just deleted, stamped [stamp]; the tombstone keeps a refresh from
     * bringing it back for ten minutes.
     */
    suspend fun addProviderDeletionTombstone(credentialId: String, stamp: Long) {
        dataStore.edit(PushQuarantinePruner(stamp, this, null, credentialId) as suspend (MutablePreferences) -> Unit)
    }

    /** The providers deleted less than ten minutes before [now], with the time of deletion. */
    suspend fun getProviderDeletionTombstones(now: Long): Map<String, Long> =
        stored()[providerDeletionTombstonesKey].orEmpty()
            .mapNotNull { parseTombstone(it) }
            .filter { now - it.second < TOMBSTONE_TTL_MS }
            .toMap()

    /** Removes every stored preference; true when the store was cleared. */
    suspend fun clearAllPreferences(): Boolean {
        dataStore.edit(ClearPreferences(2, null) as suspend (MutablePreferences) -> Unit)
        return true
    }

    /**
     * Removes the watch-history sync and watch-push bookkeeping of all providers (watermarks,
     * full-sync times and tokens, local baseline); true when they were removed.
     */
    suspend fun clearWatchHistoryWatermarks(): Boolean {
        dataStore.edit(PruneWatchHistoryAction(2, null) as suspend (MutablePreferences) -> Unit)
        return true
    }

    /** The legacy migration record of an earlier version (ReadLegacyCredentials); null when none is stored. */
    suspend fun readCatalogStoredValue(): LegacyCredentials? =
        withContext(Dispatchers.IO, ReadLegacyCredentials(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> LegacyCredentials?)

    /**
     * Removes the stored Xtream host, username and password (ClearXtreamCredentialsAction) and,
     * once that is committed, empties their in-memory flows.
     */
    suspend fun clearLocalWatchState() {
        val cleared = withContext(Dispatchers.IO, ClearXtreamCredentialsAction(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)
        if (cleared) {
            firstFlow.value.value = null
            secondFlow.value.value = null
            thirdFlow.value.value = null
        }
    }

    /** Removes the legacy migration record (LegacyMigrationClearer); null when nothing could be edited. */
    suspend fun clearStoredFlagsWithRetry(): Boolean? =
        withContext(Dispatchers.IO, LegacyMigrationClearer(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean?)

    companion object {
        const val DEFAULT_SYNC_INTERVAL_HOURS = 24f
        const val DEFAULT_EPG_BLOCK_COUNT = 10
        const val DEFAULT_RETENTION_DAYS = 30
        const val WATCH_HISTORY_WATERMARK_PREFIX = "watch_history_watermark_"
        const val PROVIDER_IMPORT_PENDING_PREFIX = "provider_import_pending_"

        /** Key of the encrypted legacy credentials; built on first use, dropped when reset. */
        @JvmField
        var masterKey: MasterKey? = null

        /** Serialises the read-modify-write steps of the language key migration. */
        @JvmField
        val migrationMutex = Mutex()

        /** Content types that keep their own catalog sync marker. */
        @JvmField
        val contentTypes: List<String> = listOf("LIVE_TV", "MOVIES", "SERIES")

        @JvmField val timeSkipSecondsKey = PreferenceKeys.TIME_SKIP_SECONDS
        @JvmField val bufferSizeSecondsKey = PreferenceKeys.BUFFER_SIZE_SECONDS
        @JvmField val defaultSubtitleLanguageKey = PreferenceKeys.DEFAULT_SUBTITLE_LANGUAGE
        @JvmField val playbackSpeedKey = PreferenceKeys.PLAYBACK_SPEED
        @JvmField val autoPlayNextEpisodeKey = PreferenceKeys.AUTO_PLAY_NEXT_EPISODE
        @JvmField val sleepTimerMinutesKey = PreferenceKeys.SLEEP_TIMER_MINUTES
        @JvmField val sleepTimerDeadlineMsKey = PreferenceKeys.SLEEP_TIMER_DEADLINE_MS
        @JvmField val providerKindKey = PreferenceKeys.VIDEO_ASPECT_MODE
        @JvmField val remoteButtonMapKey = PreferenceKeys.REMOTE_BUTTON_MAP
        @JvmField val syncOnStartupKey = PreferenceKeys.SYNC_ON_STARTUP
        @JvmField val syncIntervalHoursKey = PreferenceKeys.SYNC_INTERVAL_HOURS
        @JvmField val epgAutoSyncKey = PreferenceKeys.EPG_AUTO_SYNC
        @JvmField val epgSyncOnStartupKey = PreferenceKeys.EPG_SYNC_ON_STARTUP
        @JvmField val epgBlockCountKey = PreferenceKeys.EPG_BLOCK_COUNT
        @JvmField val lastSettingsSyncedAtKey = PreferenceKeys.LAST_SETTINGS_SYNC_TIMESTAMP
        @JvmField val lastEpgSyncTimestampKey = PreferenceKeys.LAST_EPG_SYNC_TIMESTAMP
        @JvmField val hideTvTabKey = PreferenceKeys.HIDE_TV_TAB
        @JvmField val hideSeriesTabKey = PreferenceKeys.HIDE_SERIES_TAB
        @JvmField val hideMoviesTabKey = PreferenceKeys.HIDE_MOVIES_TAB
        @JvmField val showChannelNumbersKey = PreferenceKeys.SHOW_CHANNEL_NUMBERS
        @JvmField val seriesGridColumnsKey = PreferenceKeys.SERIES_GRID_COLUMNS
        @JvmField val moviesGridColumnsKey = PreferenceKeys.MOVIES_GRID_COLUMNS
        @JvmField val uiScaleKey = PreferenceKeys.UI_SCALE
        @JvmField val safeAreaModeKey = PreferenceKeys.SAFE_AREA_MODE
        @JvmField val hiddenNamePartsKey = PreferenceKeys.HIDDEN_NAME_PARTS
        @JvmField val seriesHistoryEnabledKey = PreferenceKeys.SERIES_HISTORY_ENABLED
        @JvmField val moviesHistoryEnabledKey = PreferenceKeys.MOVIES_HISTORY_ENABLED
        @JvmField val seriesWatchProgressRetentionDaysKey = PreferenceKeys.SERIES_WATCH_PROGRESS_RETENTION_DAYS
        @JvmField val vodWatchProgressRetentionDaysKey = PreferenceKeys.VOD_WATCH_PROGRESS_RETENTION_DAYS
        @JvmField val watchProgressLastCleanupMsKey = PreferenceKeys.WATCH_PROGRESS_LAST_CLEANUP_MS
        @JvmField val subtitleFollowSystemKey = PreferenceKeys.SUBTITLE_FOLLOW_SYSTEM
        @JvmField val subtitleOverrideEmbeddedKey = PreferenceKeys.SUBTITLE_OVERRIDE_EMBEDDED
        @JvmField val subtitleTextSizeSpKey = PreferenceKeys.SUBTITLE_TEXT_SIZE_SP
        @JvmField val subtitleBottomPaddingFractionKey = PreferenceKeys.SUBTITLE_BOTTOM_PADDING_FRACTION
        @JvmField val subtitleForegroundColorKey = PreferenceKeys.SUBTITLE_FOREGROUND_COLOR
        @JvmField val subtitleForegroundOpacityKey = PreferenceKeys.SUBTITLE_FOREGROUND_OPACITY
        @JvmField val subtitleBackgroundColorKey = PreferenceKeys.SUBTITLE_BACKGROUND_COLOR
        @JvmField val subtitleBackgroundOpacityKey = PreferenceKeys.SUBTITLE_BACKGROUND_OPACITY
        @JvmField val subtitleWindowColorKey = PreferenceKeys.SUBTITLE_WINDOW_COLOR
        @JvmField val subtitleEdgeColorKey = PreferenceKeys.SUBTITLE_EDGE_COLOR
        @JvmField val subtitleEdgeTypeKey = PreferenceKeys.SUBTITLE_EDGE_TYPE
        @JvmField val subtitleFontKey = PreferenceKeys.SUBTITLE_FONT
        @JvmField val matchSiteSettingsKey = PreferenceKeys.MATCH_SITE_SETTINGS
        @JvmField val debugLoggingEnabledKey = PreferenceKeys.DEBUG_LOGGING_ENABLED
        @JvmField val credentialIdKey = PreferenceKeys.CREDENTIAL_ID
        @JvmField val providerListKnownKey = PreferenceKeys.PROVIDER_LIST_KNOWN
        @JvmField val legacyProviderMigrationPendingKey = PreferenceKeys.LEGACY_PROVIDER_MIGRATION_PENDING
        @JvmField val providerEmptyResponseStreakKey = PreferenceKeys.PROVIDER_EMPTY_RESPONSE_STREAK
        @JvmField val providerDeletionTombstonesKey = PreferenceKeys.PROVIDER_DELETION_TOMBSTONES
        @JvmField val entitlementsIsPremiumKey = PreferenceKeys.ENTITLEMENTS_IS_PREMIUM
        @JvmField val entitlementsCloudActiveKey = PreferenceKeys.ENTITLEMENTS_CLOUD_ACTIVE
        @JvmField val catalogSyncMarkersClearedKey = PreferenceKeys.CATALOG_SYNC_MARKERS_CLEARED
        @JvmField val catalogWatermarkResetDoneKey = PreferenceKeys.CATALOG_WATERMARK_RESET_DONE
        @JvmField val watchHistoryForcedFullTokenKey = PreferenceKeys.WATCH_HISTORY_FORCED_FULL_TOKEN
        @JvmField val recordingsStoragePathKey = PreferenceKeys.RECORDINGS_STORAGE_PATH
        @JvmField val recordingsRetentionMaxAgeDaysKey = PreferenceKeys.RECORDINGS_RETENTION_MAX_AGE_DAYS
        @JvmField val recordingsRetentionMaxSizeMbKey = PreferenceKeys.RECORDINGS_RETENTION_MAX_SIZE_MB
        @JvmField val recordingsStaleLastCheckMsKey = PreferenceKeys.RECORDINGS_STALE_LAST_CHECK_MS

        /** How long a provider deletion tombstone holds: ten minutes. */
        const val TOMBSTONE_TTL_MS = 600_000L

        /** Reads a deletion tombstone `<credentialId>|<stamp>`; null when it does not parse. */
        @JvmStatic
        fun parseTombstone(entry: String): Pair<String, Long>? {
            val separator = entry.lastIndexOf('|')
            if (separator <= 0) return null
            val stamp = entry.substring(separator + 1).toLongOrNull() ?: return null
            return entry.substring(0, separator) to stamp
        }

        // Names of the per-provider keys.
        @JvmStatic fun catalogSyncedAtKey(providerId: String) = "catalog_synced_at_$providerId"
        @JvmStatic fun catalogDeletionsSyncedAtKey(providerId: String) = "catalog_deletions_synced_at_$providerId"
        @JvmStatic fun catalogResetKey(providerId: String) = "catalog_reset_$providerId"
        @JvmStatic fun catalogForcedFullTokenKey(providerId: String, contentType: String) =
            "catalog_forced_full_token_${providerId}_$contentType"
        @JvmStatic fun contentTypeCounterKey(providerId: String, contentType: String) =
            "content_synced_at_${providerId}_$contentType"
        @JvmStatic fun watchHistoryForcedFullTokenKey(providerId: String) = "watch_history_forced_full_token_$providerId"
        @JvmStatic fun providerResetPendingKey(providerId: String) = "provider_reset_pending_$providerId"
        @JvmStatic fun providerFirstMissMsKey(providerId: String) = "provider_first_miss_ms_$providerId"
        @JvmStatic fun lastKnownProviderIdKey(providerId: String) = "last_known_provider_id_$providerId"
        @JvmStatic fun longKeyName(key: String) = "long_$key"
        @JvmStatic fun booleanKeyName(key: String) = "bool_$key"

        /** Key of the preferred audio language of one item of a provider. */
        @JvmStatic
        fun audioLangKey(repo: UserPrefsRepo, providerId: String, itemId: String): Preferences.Key<String> =
            stringPreferencesKey("audio_lang_${providerId}_$itemId")

        /** Key of the preferred subtitle language of one item of a provider. */
        @JvmStatic
        fun subtitleLangKey(repo: UserPrefsRepo, providerId: String, itemId: String): Preferences.Key<String> =
            stringPreferencesKey("subtitle_lang_${providerId}_$itemId")

        /** Key of a secret stored for a provider login. */
        @JvmStatic
        fun credentialKey(repo: UserPrefsRepo, host: String, username: String): Preferences.Key<String> =
            stringPreferencesKey("credential_${host}_$username")

        /**
         * Moves a language stored under the older per-item key [legacyKey] to [key]. A value
         * already stored under [key] wins; the legacy entry is removed either way.
         */
        @JvmStatic
        suspend fun migrateLegacyLanguageKeys(repo: UserPrefsRepo, key: Preferences.Key<String>, legacyKey: Preferences.Key<String>) {
            migrationMutex.withLock {
                repo.dataStore.edit {
                    val old = it[legacyKey] ?: return@edit
                    if (it[key] == null) it[key] = old
                    it.remove(legacyKey)
                }
            }
        }
    }
}
