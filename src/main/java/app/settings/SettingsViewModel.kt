/*
 * Backs the settings screens by exposing each stored preference as a StateFlow and by running the
 * tasks that change settings in viewModelScope. Most flows start only while collected and keep
 * running 5 seconds after the last collector leaves, showing their default until the store emits.
 * Long tasks such as the EPG sync, the playlist sync and the provider import are guarded by
 * AtomicBoolean compareAndSet, so a second start while one runs does nothing; the sync and import
 * tasks clear their flag in a finally block. A provider import is enqueued with WorkManager and
 * watched until it finishes, and its final state decides whether the import succeeded, follows a
 * replacement or is reported as failed. A collector on the entitlements state pushes a deferred
 * 'Match site settings' value once cloud sync is available, and turns the option off when cloud
 * sync lapses.
 */
package app.settings

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.cache.dao.CachedCategory
import app.cache.dao.CachedProvider
import app.cache.dao.PlaylistCacheRepository
import app.catalog.parseCategoryKey
import app.cleanup.AccountOwnerStore
import app.player.ui.PlayerCacheRegistry
import app.prefs.AspectMode
import app.prefs.BufferProfile
import app.prefs.PlayerEngine
import app.prefs.RemoteButton
import app.prefs.RemoteButtonMap
import app.prefs.RemoteTrigger
import app.prefs.SubtitleAppearancePreferences
import kotlinx.coroutines.flow.Flow
import app.ui.FlowAdapter
import app.sync4.SyncSummary
import app.prefs.UserPrefsRepo
import app.sync3.SupabaseRemoteSync
import app.sync4.PreferenceSyncRepository
import app.sync6.SyncScheduler
import app.ui.compose.StreamUiMessage
import com.dradevex.DradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Extends AndroidViewModel so it can cast the Application to DradeVexApp, and launches all its
 * coroutines in viewModelScope, which ends them when the view model is cleared.
 */
class SettingsViewModel(
    application: Application,
) : AndroidViewModel(application) {
    // Set when a match-site-settings change could not be pushed yet; sent once cloud sync is available.
    private var pendingSiteSettingsPush: Boolean? = null

    /**
     * The cast throws ClassCastException if the running Application is not a DradeVexApp.
     */
    @JvmField internal val playerApp = application as DradeVexApp
    internal val appContext = application.applicationContext
    /**
     * Although lazy, this is created during construction, because the stateIn property
     * initializers below read it at once.
     */
    private val userPrefs by lazy { UserPrefsRepo(appContext) }
    /** The user preferences, read by the save tasks and sync jobs of this view model. */
    val settingsRepository: SettingsRepository get() = userPrefs
    internal val syncScheduler = SyncScheduler(appContext)
    /**
     * Created on first use, for example by the first match-site-settings push.
     */
    internal val remoteSync by lazy { SupabaseRemoteSync(playerApp) }
    internal val playlistRepo by lazy { playerApp.playlistCacheRepository }
    private val preferenceSync by lazy { playerApp.preferenceSyncRepository }
    internal val visibilityMutex = Mutex()
    internal val syncMutex = Mutex()
    internal val pendingKeys = ConcurrentHashMap.newKeySet<String>()
    /**
     * Serialises resetPreferenceFlags, so entitlement emissions that arrive close together do not
     * interleave their reads and writes of the option.
     */
    private val lapseMutex = Mutex()

    /**
     * This mutable flow is handed out as the public contentState itself, not wrapped read-only, so
     * callers outside this class write to the same state that resetContentState clears.
     */
    private val _contentState = MutableStateFlow(ProviderMutationUiState())
    /** The provider dialog state; the provider tasks and the IPTV page write it. */
    @JvmField
    val contentState: MutableStateFlow<ProviderMutationUiState> = _contentState

    /** The cached providers, read by the category settings screen once it is shown. */
    @JvmField
    val categoriesLoader = lazy {
        // The stateIn call runs only when categoriesLoader.value is first read; after that,
        // playlists and epgSources return this same shared flow.
        playlistRepo.observeProviders().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    }

    private val playerCacheRegistry by lazy { PlayerCacheRegistry(playerApp) }
    private val pendingCategories = MutableStateFlow(emptyList<CachedCategory>())

    /**
     * True while the coroutine launched by startSync runs, including while it waits on
     * cancellation handling in its finally block.
     */
    internal val _syncing = MutableStateFlow(false)
    @JvmField
    val syncing: StateFlow<Boolean> = _syncing.asStateFlow()
    @JvmField internal val _errorMessage = MutableStateFlow<String?>(null)
    @JvmField
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    @JvmField internal val _importFailed = MutableStateFlow<Boolean?>(null)
    @JvmField
    val importFailed: StateFlow<Boolean?> = _importFailed.asStateFlow()
    @JvmField internal val _syncError = MutableStateFlow<String?>(null)
    @JvmField
    val syncError: StateFlow<String?> = _syncError.asStateFlow()

    /**
     * Until the store emits, screens see no pinned categories.
     */
    val pinnedCategories = userPrefs.pinnedCategories
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    @JvmField
    val pendingImports = userPrefs.pendingProviderImports
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    private val _categoryLimit = MutableStateFlow<String?>(null)
    val categoryLimit: StateFlow<String?> = _categoryLimit.asStateFlow()
    internal val _importRunning = MutableStateFlow(false)
    val importRunning: StateFlow<Boolean> = _importRunning.asStateFlow()
    @JvmField internal val _accountMessage = MutableStateFlow<String?>(null)
    val accountMessage: StateFlow<String?> = _accountMessage.asStateFlow()
    @JvmField internal val _actionRunning = MutableStateFlow(false)
    val actionRunning: StateFlow<Boolean> = _actionRunning.asStateFlow()
    @JvmField internal val _actionMessage = MutableStateFlow<String?>(null)
    val actionMessage: StateFlow<String?> = _actionMessage.asStateFlow()

    // Guards so a sync or import is only started once at a time.
    internal val syncStartedFlag = AtomicBoolean(false)
    internal val importStartedFlag = AtomicBoolean(false)
    @JvmField internal val siteSettingsStartedFlag = AtomicBoolean(false)
    @JvmField
    val lapseStartedFlag = AtomicBoolean(false)
    internal val pushMutex = Mutex()

    /**
     * The cast throws if accountOwnerStore.value holds another type; until the DataStore emits,
     * the labels are three empty strings.
     */
    private val accountLabels = (playerApp.accountOwnerStore.value as AccountOwnerStore).dataStore.data
        .map { AccountLabels.from(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AccountLabels("", "", ""))

    val subtitleAppearance = combine(
        userPrefs.subtitleColor,
        userPrefs.subtitleBackground,
        userPrefs.subtitleFont,
    ) { color, background, font ->
        SubtitleAppearance(color, background, font)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SubtitleAppearance())

    /**
     * Screens see size 12 and not bold until the stored values arrive.
     */
    val subtitleText = combine(userPrefs.subtitleSize, userPrefs.subtitleBold) { size, bold ->
        SubtitleText(size, bold)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SubtitleText(12.0f, false))

    /**
     * NaN is the placeholder until the stored scale is read.
     */
    val subtitleScale = userPrefs.subtitleScale
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Float.NaN)
    @JvmField
    val seekStepSeconds = userPrefs.seekStepSeconds
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 10)
    /** The playlist sync-on-startup flag and interval the IPTV page shows. */
    @JvmField
    val syncSettings: StateFlow<SyncSettings> = combine(userPrefs.syncIntervalHours, userPrefs.syncOnStartup) { hours, onStartup ->
        SyncSettings(hours, onStartup)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SyncSettings(12f, false))
    /** The last sync summary of each provider by credential id (the `last_sync_summary_` entries). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val syncSummaries: StateFlow<Map<String, SyncSummary>> =
        (FlowAdapter(2, userPrefs.dataStore.data, userPrefs) as Flow<Map<String, SyncSummary>>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())
    /** The player buffer size in seconds; -1 lets the player choose. */
    @JvmField
    val playerBufferSizeSeconds = userPrefs.bufferSizeSeconds
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), -1f)
    /** The subtitle style the player settings page edits. */
    @JvmField
    val subtitleAppearancePreferences = userPrefs.subtitleAppearancePreferences
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SubtitleAppearancePreferences())
    val playerEngine = userPrefs.playerEngine
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PlayerEngine.Default)
    val subtitleMarginHorizontal = userPrefs.subtitleMarginHorizontal
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 5)
    val subtitleMarginVertical = userPrefs.subtitleMarginVertical
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 5)
    val aspectMode = userPrefs.aspectMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AspectMode.STANDARD)
    val bufferProfile = userPrefs.bufferProfile
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BufferProfile.STANDARD)
    val preferredAudioLanguage = userPrefs.preferredAudioLanguage
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")
    val connectTimeoutSeconds = userPrefs.connectTimeoutSeconds
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 30)
    val readTimeoutSeconds = userPrefs.readTimeoutSeconds
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 30)
    val autoPlayNext = userPrefs.autoPlayNext
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    val rememberPosition = userPrefs.rememberPosition
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    @JvmField
    val preferredSubtitleLanguage = userPrefs.preferredSubtitleLanguage
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")
    val remoteButtonMap = userPrefs.remoteButtonMap
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), RemoteButtonMap())
    /**
     * Started eagerly so its value tracks the store even with no screen collecting, since
     * applyMatchSiteSettings and resetPreferenceFlags read .value directly; it is still false
     * until the first emission.
     */
    @JvmField
    val matchSiteSettings = userPrefs.matchSiteSettings
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Holds the signed-in user's email while the session is authenticated, and null for any other
     * session status.
     */
    val accountLabel = playerApp.supabaseClient.auth.sessionStatus
        .map { (it as? SessionStatus.Authenticated)?.session?.user?.email }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * viewModelScope dispatches on Main.immediate, so this collector can run before construction
     * finishes; the fields it reads (matchSiteSettings, lapseMutex, pendingSiteSettingsPush) must
     * stay declared above this block.
     */
    init {
        // Push deferred site settings once cloud sync is available, clear them when it lapses.
        viewModelScope.launch {
            // A StateFlow emits its current value on collection and skips values equal to the last
            // one, so the check runs once at start and then on each change.
            playerApp.entitlementsRepository.stateFlow.collect {
                // With cloud sync loaded and active, any deferred site-settings value is sent;
                // otherwise the option is switched off.
                if (cloudSyncAvailable()) savePendingSiteSettings() else resetPreferenceFlags()
            }
        }
    }

    val showClock = userPrefs.showClock
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    val showChannelNumbers = userPrefs.showChannelNumbers
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    val hideAdultContent = userPrefs.hideAdultContent
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    val compactGuide = userPrefs.compactGuide
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    val gridColumns = userPrefs.gridColumns
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 4)
    val largeArtwork = userPrefs.largeArtwork
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    // The series settings page (ReminderSection): grid columns, the hide-tab switch, history and
    // watch progress retention.
    @JvmField
    val seriesGridColumns: StateFlow<Int> = userPrefs.seriesGridColumns
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 5)
    /**
     * Keeps the stored flag as it is, unlike showSeries below, which inverts it.
     */
    @JvmField
    val hideSeriesTab: StateFlow<Boolean> = userPrefs.tabVisibilityPreferences.map { it.hideSeriesTab }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    @JvmField
    val seriesHistoryEnabled: StateFlow<Boolean> = userPrefs.seriesHistoryEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    @JvmField
    val seriesWatchProgressRetentionDays: StateFlow<Int> = userPrefs.seriesWatchProgressRetentionDays
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UserPrefsRepo.DEFAULT_RETENTION_DAYS)

    // The movies settings page (RetentionSections): the same four settings for movies.
    @JvmField
    val moviesGridColumns: StateFlow<Int> = userPrefs.moviesGridColumns
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 5)
    @JvmField
    val hideMoviesTab: StateFlow<Boolean> = userPrefs.tabVisibilityPreferences.map { it.hideMoviesTab }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    @JvmField
    val moviesHistoryEnabled: StateFlow<Boolean> = userPrefs.moviesHistoryEnabled
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    @JvmField
    val vodWatchProgressRetentionDays: StateFlow<Int> = userPrefs.vodWatchProgressRetentionDays
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UserPrefsRepo.DEFAULT_RETENTION_DAYS)

    /**
     * Rebuilt whenever the appearance or either margin changes; the initial value uses the same 5
     * and 5 margins as the defaults of the margin flows.
     */
    val subtitleLayout = combine(
        subtitleAppearance,
        subtitleMarginHorizontal,
        subtitleMarginVertical,
    ) { appearance, horizontal, vertical ->
        SubtitleLayout(appearance, horizontal, vertical)
    }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SubtitleLayout(SubtitleAppearance(), 5, 5))

    private val subtitleRendering = combine(subtitleAppearance, subtitleScale) { appearance, scale ->
        SubtitleRendering(appearance, scale)
    }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SubtitleRendering(SubtitleAppearance(), Float.NaN))

    /** The stored Xtream credentials, built by [BuildSyncConfig] from the host, username and password. */
    val xtreamCredentials = combine(
        userPrefs.xtreamHost,
        userPrefs.xtreamUsername,
        userPrefs.xtreamPassword,
        BuildSyncConfig(4, null) as suspend (String?, String?, String?) -> XtreamCredentials,
    )

    /** The Xtream credentials and the movie and series grid columns of the content screens. */
    val settings: StateFlow<ContentScreenSettings> = combine(
        xtreamCredentials,
        userPrefs.moviesGridColumns,
        userPrefs.seriesGridColumns,
    ) { credentials, moviesColumns, seriesColumns ->
        ContentScreenSettings(credentials, moviesColumns, seriesColumns)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ContentScreenSettings(XtreamCredentials(), 5, 5))

    /** Puts [button] on the remote [trigger]. */
    fun setRemoteTrigger(button: RemoteButton, trigger: RemoteTrigger) {
        // The save runs in its own coroutine, so the call returns before the map is written.
        viewModelScope.launch { RemoteButtonTriggerSaver(this@SettingsViewModel, button, trigger).save() }
    }

    /** The active (else the first) provider's server, username and password, for the screens that check a provider is set up. */
    val credentials: StateFlow<XtreamCredentials> = combine(playlistRepo.observeProviders(), userPrefs.activeCredentialId) { providers, id ->
        (providers.firstOrNull { it.credentialId == id } ?: providers.firstOrNull()).let { XtreamCredentials(it?.dns ?: "", it?.username ?: "", it?.password ?: "") }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), XtreamCredentials())

    /** Whether the rail shows the TV, series and movies tabs (the stored hide-tab flags, inverted). */
    val showLiveTv: StateFlow<Boolean> = userPrefs.tabVisibilityPreferences.map { !it.hideTvTab }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    /**
     * Inverts hideSeriesTab; when nothing is stored yet, the tab is shown.
     */
    val showSeries: StateFlow<Boolean> = userPrefs.tabVisibilityPreferences.map { !it.hideSeriesTab }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    val showMovies: StateFlow<Boolean> = userPrefs.tabVisibilityPreferences.map { !it.hideMoviesTab }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    /** The cached providers (the playlists) of the EPG page. */
    val playlists: StateFlow<List<CachedProvider>> get() = categoriesLoader.value

    /** The providers whose guide can be synced. */
    val epgSources: StateFlow<List<CachedProvider>> get() = categoriesLoader.value

    /** The credential id of the active provider, whose guide is shown. */
    @JvmField
    val selectedEpgSource: StateFlow<String?> =
        userPrefs.activeCredentialId.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** Set while an EPG sync started here runs; [EpgSyncResultHandler] clears it. */
    @JvmField
    val syncInProgress = AtomicBoolean(false)

    /** Whether an EPG sync started here is running. */
    @JvmField
    val isSyncing = MutableStateFlow(false)

    /** The outcome of the last EPG sync started here, as [EpgSyncResultHandler] words it. */
    @JvmField
    val syncStatus = MutableStateFlow<String?>(null)

    /** The message the EPG page shows for [status]; only a completed sync is not an error. */
    fun statusMessageFor(status: String?): StreamUiMessage? =
        status?.let { StreamUiMessage(it, null, !it.startsWith("EPG sync completed")) }

    /** Starts the all-providers EPG sync unless one started here is still running. */
    fun syncNow() {
        // Only the caller that flips the flag from false to true proceeds. The flag stays set
        // until EpgSyncResultHandler clears it, so calls in between return at once.
        if (!syncInProgress.compareAndSet(false, true)) return
        isSyncing.value = true
        // Clears the previous outcome so the page does not show an old result while the new sync
        // runs.
        syncStatus.value = null
        // Makes sure the periodic EPG work is scheduled before the one-off run.
        syncScheduler.ensureEpgSchedule()
        // The handler receives the launched coroutine's scope and reports through isSyncing,
        // syncStatus and syncInProgress.
        viewModelScope.launch { EpgSyncResultHandler(this@SettingsViewModel).invoke(this) }
    }

    fun startSync(force: Boolean) {
        // The same compareAndSet guard as syncNow, except that the finally block below resets this
        // flag when the run ends.
        if (!syncStartedFlag.compareAndSet(false, true)) return
        _syncing.value = true
        _errorMessage.value = null
        _syncError.value = null
        // All three error flows and the import-failed flag are cleared so that the messages from a
        // previous run do not stay on screen during this one.
        _importFailed.value = null
        viewModelScope.launch {
            try {
                // The actual sync is a function outside this class that receives this view model
                // and the force flag.
                syncStatusCoroutine(this@SettingsViewModel, force)
            } finally {
                _syncing.value = false
                syncStartedFlag.set(false)
            }
        }
    }

    fun startProviderImport() {
        // Same guard pattern as startSync, using its own flag, so an import and a sync can run at
        // the same time.
        if (!importStartedFlag.compareAndSet(false, true)) return
        _importRunning.value = true
        _accountMessage.value = null
        viewModelScope.launch {
            try {
                // Runs the site-settings sync; the finally block clears the running state and the
                // flag however it ends.
                siteSettingsSyncCoroutine()
            } finally {
                _importRunning.value = false
                importStartedFlag.set(false)
            }
        }
    }

    override fun onCleared() {}

    /**
     * Replaces the provider dialog state with a fresh default instance.
     */
    fun resetContentState() {
        _contentState.value = ProviderMutationUiState()
    }

    // Maps a UI category type to the stored category type.
    fun toCategoryType(type: String): String = when (type) {
        "movies" -> "MOVIES"
        "series" -> "SERIES"
        "tv" -> "LIVE_TV"
        else -> type
    }

    // Maps a UI category type to the provider stream type.
    fun toStreamType(type: String): String = when (type) {
        "movies" -> "movie"
        "series" -> "series"
        "tv" -> "live"
        else -> type
    }

    /**
     * Stores the category visibility, pushes it to the account and, when a category becomes
     * visible, requests a refresh of that category type.
     */
    suspend fun updateCategoryVisibility(category: CachedCategory, type: String, visible: Boolean) {
        // Yields the playlist id and the provider's own category id from the stored category id;
        // the remote push uses the provider's id, while the local calls use the stored id.
        val key = parseCategoryKey(category.categoryId)
        val categoryType = toCategoryType(type)
        val streamType = toStreamType(type)
        val playlistId = key.playlistId
        val remoteCategoryId = key.categoryId
        // The flag passed to hideCategoryStreams equals visible in both branches; the returned ids
        // are the streams in that category, which are pushed below.
        val streamIds = if (visible) {
            playlistRepo.hideCategoryStreams(categoryType, category.categoryId, playlistId, true)
        } else {
            playlistRepo.hideCategoryStreams(categoryType, category.categoryId, playlistId, false)
        }
        // The visibility change is pushed whether the category is being shown or hidden, and the
        // UI type string is sent, not the stored one.
        val visibilityResult = preferenceSync.pushCategoryVisibility(
            playlistId,
            remoteCategoryId,
            type,
            visible,
            category.categoryName,
            category.customCategoryName,
            category.sortOrder,
            category.contentSortMode,
        )
        // Only a failed push while enabling is inspected; when hiding, a failed push is ignored
        // and the local change stays.
        if (visible && visibilityResult.isFailure) {
            val message = visibilityResult.exceptionOrNull()?.message ?: ""
            // The limit is recognised by case-insensitive matching of the error message text, so a
            // reworded server message would skip the rollback.
            if (message.contains("category limit", ignoreCase = true) ||
                message.contains("visible categories per type", ignoreCase = true)
            ) {
                // The account rejected the change, so the local category is hidden again.
                playlistRepo.hideCategoryStreams(categoryType, category.categoryId, playlistId, false)
                // Returns before the stream push and the refresh, so a refused category triggers
                // no sync.
                _categoryLimit.value = "Free accounts can enable at most 3 visible categories per type."
                return
            }
        }
        // streamIds comes from hideCategoryStreams. If it is empty, there is nothing to
        // push.
        if (streamIds.isNotEmpty()) {
            // Stream ids are pushed as strings together with the provider stream type, for example
            // "live" for "tv".
            val streamResult = preferenceSync.pushStreamPrefs(
                playlistId,
                streamType,
                streamIds.map { it.toString() },
                visible,
            )
            // A failed stream push is only logged, with the exception's class name; for
            // visible=true the message reads "unhidden category".
            streamResult.exceptionOrNull()?.let { error ->
                Log.w(
                    "SettingsViewModel",
                    "Failed to push stream preferences for " + (if (visible) "un" else "") +
                        "hidden category \u2014 " + error.javaClass.simpleName,
                )
            }
        }
        // Hiding a category needs no refresh, so the method ends here.
        if (!visible) return
        // The stored cursor for this playlist and type is reset before the refresh request is
        // recorded.
        userPrefs.resetCategoryCursor(playlistId, categoryType)
        userPrefs.requestCategoryRefresh(playlistId, categoryType)
        // No extra playlist sync is requested while startSync's run holds its flag or while any
        // provider import is still pending.
        if (syncStartedFlag.get() || pendingImports.value.isNotEmpty()) return
        syncScheduler.requestPlaylistSync(30L)
    }

    /**
     * Changes the 'Match site settings' option. Returns false when the change was refused or
     * could not be saved to the account.
     */
    suspend fun applyMatchSiteSettings(enabled: Boolean): Boolean {
        // Kept so a failed push can put the option back to what it was.
        val previous = matchSiteSettings.value
        // Enabling first refreshes and persists the entitlements on the IO dispatcher so the check
        // uses current data; disabling uses the state already held.
        val entitled = if (enabled) {
            withContext(Dispatchers.IO) {
                playerApp.entitlementsRepository.refreshAndPersist()
                cloudSyncAvailable()
            }
        } else {
            cloudSyncAvailable()
        }
        // Enabling without cloud sync is refused and nothing is stored.
        if (enabled && !entitled) {
            _accountMessage.value = "Site settings sync requires an active cloud subscription."
            return false
        }
        // The option is stored locally before any push, so the screen reflects it at once.
        userPrefs.setMatchSiteSettings(enabled)
        // Reached only when disabling without cloud sync: the value is kept for the init collector
        // to push later, and the call counts as a success.
        if (!entitled) {
            pendingSiteSettingsPush = enabled
            return true
        }
        val result = remoteSync.pushMatchSiteSettings(enabled)
        if (result.isFailure) {
            val errorName = result.exceptionOrNull()?.let { it::class.simpleName }
            Log.w("SettingsViewModel", "Match site settings push failed \u2014 $errorName")
            // Restores the value held before this call and shows the message.
            reportSettingsError("Couldn't save 'Match site settings' to your account. Please try again.", previous)
            return false
        }
        // Disabling is done at this point. Enabling rechecks the entitlement because it can change
        // during the push; if cloud sync is gone, the option is stored as false and false is
        // returned.
        if (!enabled || cloudSyncAvailable()) return true
        reportSettingsError("Site settings sync requires an active cloud subscription.", false)
        return false
    }

    /** Pushes a site-settings change that was deferred while cloud sync was unavailable. */
    private suspend fun savePendingSiteSettings() {
        // Null means nothing is waiting to be sent.
        val value = pendingSiteSettingsPush ?: return
        if (!cloudSyncAvailable()) return
        // Cleared before the push, so a failed push is logged and not tried again.
        pendingSiteSettingsPush = null
        val result = remoteSync.pushMatchSiteSettings(value)
        if (result.isFailure) {
            val errorName = result.exceptionOrNull()?.let { it::class.simpleName }
            Log.w("SettingsViewModel", "Deferred match site settings push failed: $errorName")
        }
    }

    /**
     * Looks for a running or enqueued provider import that replaced the watched one and follows it;
     * without one the import is marked as failed.
     */
    internal suspend fun enqueueReplacementChain(playlistId: String) {
        // Runs the blocking Future.get() on the IO dispatcher and picks the first running or
        // enqueued work under the unique sync work name.
        val replacementId: UUID? = try {
            withContext(Dispatchers.IO) {
                WorkManager.getInstance(appContext)
                    .getWorkInfosForUniqueWork(SyncScheduler.WORK_NAME)
                    .get()
                    .firstOrNull { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED }
                    ?.id
            }
        } catch (exception: CancellationException) {
            // Rethrows cancellation so the caller's coroutine still stops when cancelled.
            throw exception
        } catch (exception: Exception) {
            // Any other lookup error is treated as having no replacement, which ends the import as
            // failed.
            Log.w("SettingsViewModel", "Failed to resolve the replacement import chain", exception)
            null
        }
        if (replacementId == null) {
            finishProviderImport(playlistId)
        } else {
            // Following the replacement runs in a new coroutine, so this call returns without
            // waiting for it.
            viewModelScope.launch { awaitProviderImport(replacementId, playlistId) }
        }
    }

    /** Enqueues the provider import and follows its work until it finishes. */
    suspend fun enqueueProviderImport(playlistId: String) {
        val workId = try {
            // The playlist is marked pending before the work is enqueued; if either step throws,
            // finishProviderImport removes the mark again.
            userPrefs.markProviderImportPending(playlistId)
            // Returns the id of the enqueued work, which is then watched until it finishes.
            syncScheduler.enqueueRetrySync(0L)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Log.e("SettingsViewModel", "Failed to enqueue provider import", exception)
            finishProviderImport(playlistId)
            return
        }
        // Watching runs in its own coroutine, so the caller returns as soon as the work is
        // enqueued.
        viewModelScope.launch { awaitProviderImport(workId, playlistId) }
    }

    private suspend fun awaitProviderImport(workId: UUID, playlistId: String) {
        val info = WorkManager.getInstance(appContext)
            .getWorkInfoByIdFlow(workId)
            .first { it == null || it.state.isFinished }
        // For example, SUCCEEDED only checks whether the playlist is still pending, CANCELLED
        // looks for a replacement run, and FAILED or a missing info marks the import as failed.
        when (info?.state) {
            WorkInfo.State.SUCCEEDED -> resolveFailedImport(playlistId)
            WorkInfo.State.CANCELLED -> enqueueReplacementChain(playlistId)
            else -> finishProviderImport(playlistId)
        }
    }

    /** Marks the import as incomplete if the playlist is still listed as a pending import. */
    suspend fun resolveFailedImport(playlistId: String) {
        try {
            // If the playlist is no longer in the pending set, the import is treated as done and
            // nothing is reported.
            if (!userPrefs.pendingProviderImports.first().contains(playlistId)) return
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // If the pending set cannot be read, the import is reported as failed rather than left
            // pending.
            Log.w("SettingsViewModel", "Failed to read provider import state \u2014 resolving as failed", exception)
            finishProviderImport(playlistId)
            return
        }
        // The work finished but the playlist is still pending, so the mark is removed and the
        // import is reported as incomplete.
        userPrefs.removePendingImport(playlistId)
        _importFailed.value = true
        _errorMessage.value = "Provider import did not complete. Use Sync now to retry."
    }

    /** Drops the pending import and reports the failure. */
    suspend fun finishProviderImport(playlistId: String) {
        // Removes the pending mark first so a later sync check does not see this playlist as still
        // importing.
        userPrefs.removePendingImport(playlistId)
        _importFailed.value = true
        _errorMessage.value = "Provider import failed. Use Sync now to try again."
    }

    /** Cancels a running preload of the playlist, if the preload service is set up. */
    internal suspend fun cancelProviderPreload(playlistId: String) {
        // Reading a lateinit property before it is set throws
        // UninitializedPropertyAccessException, so with no preload service there is nothing to
        // cancel.
        val preloadService = try {
            playerApp.playlistPreloadService
        } catch (_: UninitializedPropertyAccessException) {
            return
        }
        try {
            // Removes the job from the map and waits until it has finished cancelling; a playlist
            // with no job gives null, and nothing happens.
            preloadService.preloadJobs.remove(playlistId)?.cancelAndJoin()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Log.w("SettingsViewModel", "cancelProviderPreload failed (" + exception.javaClass.simpleName + ")")
        }
    }

    /** Turns 'Match site settings' off after the cloud subscription has lapsed. */
    internal suspend fun resetPreferenceFlags() {
        lapseMutex.withLock {
            // Already off, so nothing is written.
            if (!matchSiteSettings.value) return
            try {
                // A failed write is only logged; the option stays as it was until the next
                // entitlement emission retries it.
                userPrefs.setMatchSiteSettings(false)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                Log.w("SettingsViewModel", "Match site settings lapse clear failed: " + exception::class.simpleName)
            }
        }
    }

    /**
     * Returns the same shared flow as the subtitleScale property.
     */
    fun subtitleScale(): StateFlow<Float> = subtitleScale

    fun playerEngine() = playerEngine

    fun seekStepSeconds(): StateFlow<Int> = seekStepSeconds

    /** True if the entitlements are loaded and include cloud sync. */
    internal fun cloudSyncAvailable(): Boolean {
        // Reads the current value without waiting, so until the entitlements are loaded the answer
        // is false.
        val state = playerApp.entitlementsRepository.stateFlow.value
        return state.isLoaded && state.cloudActive
    }

    /** Restores the stored option and shows the message. */
    internal suspend fun reportSettingsError(message: String, restoreValue: Boolean) {
        // The stored option is rewritten before the message appears, so by the time the message
        // shows, the switch shows the restored value.
        userPrefs.setMatchSiteSettings(restoreValue)
        _accountMessage.value = message
    }

    companion object {
        /**
         * Each entry holds the stored type, the UI type and the label; the first two match the
         * mapping in toCategoryType, for example "LIVE_TV" and "tv".
         */
        val CATEGORY_TYPES = listOf(
            Triple("LIVE_TV", "tv", "Live TV"),
            Triple("SERIES", "series", "Series"),
            Triple("MOVIES", "movies", "Movies"),
        )
    }
}
