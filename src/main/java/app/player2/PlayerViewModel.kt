/*
 * Holds the player screen's state and drives playback of live channels, catch-up, movies and
 * series episodes, with a guide and browse lists alongside. A tune goes through startStream or
 * switchStream. These reset per-tune flags in resetForNewStream, bump playbackGeneration and hand
 * the ExoPlayer a media item or source. Delayed jobs (reconnect checks, stall watch, stall
 * recovery, watchdogs) capture that generation and do nothing once a newer tune, a stop or
 * onCleared has moved it on. Passing errors go through showError and terminal ones through
 * failStream, while stopPlayback and onCleared tear down jobs and the player. The guide loads
 * programmes per window into guideWindowState, guarded by guideGeneration, and maps focus into
 * uiState's row and programme indices; browsing collects repository flows of categories and
 * streams into uiState.
 */
package app.player2

import android.app.Application
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import app.bandwidth.BandwidthSamplers
import app.cache.dao.CachedCategory
import app.cache.dao.CachedEpisode
import app.controller.GuideSearchController
import app.cleanup.PlaybackRecoveryManager
import app.playback.PlayerController
import app.cache.dao.CachedProvider
import app.cache.dao.PlaylistCacheRepository
import app.data.NowPlayingTracker
import app.diagnostics.StreamDiagnostics
import app.epg.ChannelProgram
import app.epg.EpgRepository
import app.guide.GuideCell
import app.guide.layoutPrograms
import app.logging.ReconnectLog
import app.prefs.ProviderKind
import app.prefs.PlayerPreferences
import app.prefs.PreferenceKeys
import androidx.datastore.preferences.core.edit
import app.network2.NetworkUrls
import app.ffmpeg.render.PeriodicMetadataResolver
import app.ffmpeg.render.WatchProgressManager
import app.ffmpeg.render.FfmpegVideoRenderer
import app.cache.recording.Recording
import app.navigation.entry.RecordingScheduler
import app.session.PlaybackNotifier
import app.ui3.StreamTypeOptions
import app.timing.PositionSnapshot
import app.tracking.PlaybackProgressTracker
import app.episodes.ResumeInfo
import app.xtream.models.EpisodeModel
import com.dradevex.DradeVexApp
import com.dradevex.player.PlaybackService
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An AndroidViewModel, so it outlives configuration changes and reaches the application object.
 * The coroutines it starts itself run in viewModelScope, apart from the progress flush in
 * onCleared and the saves launched on the application scope.
 */
class PlayerViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application, cast to the app's own class; the repositories and services below are read
     * from it once, at construction.
     */
    val app = getApplication<DradeVexApp>()

    // -------------------------------------------------------------------------
    // State
    // -------------------------------------------------------------------------

    @JvmField val uiState = MutableStateFlow(
        PlayerUiState(
            ContentType.LIVE_TV, "live", emptyList<Any?>(), emptyList<Any?>(), emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>(), emptyList<Any?>(), null,
            null, false, false, 0, 3, false, false, null, false, false, null, null, emptyList<Any?>(), null, emptyList<Any?>(),
            null, emptyList<Any?>(), "", -1, true, emptyList<Any?>(), OverlayType.NONE, 0, 0, 0, 0, false, null, null, true,
            false, 0, 0, 1.0f, ProviderKind.FIT, true, 10, null, 0, false, -1, -1, emptyMap<Any?, Any?>(), null, null,
            false, 0, false, 0, false, 0, false, null, null, false
        )
    )
    val uiStateFlow: StateFlow<PlayerUiState> = uiState.asStateFlow()

    /**
     * The current player, or null before one is built and after onCleared. Each change re-applies
     * the playback speed through the collector started in init.
     */
    val _playerHolder = MutableStateFlow<ExoPlayer?>(null)
    val playerFlow: StateFlow<ExoPlayer?> = _playerHolder.asStateFlow()

    /**
     * Taken from app.imageLoader; the code here reads playerPreferences, moviesHistoryEnabled,
     * seriesHistoryEnabled and dataStore from it.
     */
    internal val userPreferencesRepository = app.imageLoader

    /**
     * Wired to this view model's player and UI flows and given its own playback-state flow. Init
     * starts its observe loop and onCleared cancels it.
     */
    val nowPlaying = NowPlayingTracker().apply {
        playerFlow = this@PlayerViewModel.playerFlow
        uiStateFlow = this@PlayerViewModel.uiStateFlow
        val state = MutableStateFlow(
            PlayerPlaybackState(
                null, false, null, false, PlaybackState.LOADING, false, emptyList<Any?>(), null, emptyList<Any?>(), null,
                emptyList<Any?>(), "", emptyList<Any?>(), false, 0, 0, false, 0, false, 0, false, 0
            )
        )
        mutableState = state
        this.state = state.asStateFlow()
        // Until preferences emit, the stored defaults are used.
        preferences = userPreferencesRepository.playerPreferences.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(),
            PlayerPreferences(-1f, 10, "", 1.0f, ProviderKind.FIT, true, 10, 0, 0L)
        )
    }

    val contentRepository: PlaylistCacheRepository = app.playlistCacheRepository
    val watchHistoryRepository = app.watchProgressRepository

    private val epgRepository: EpgRepository = app.epgRepository

    val recordingScheduler = RecordingScheduler(app, 3)

    /**
     * Reads the player through the holder each time it asks, so it gets the current player or null
     * rather than the one present at construction.
     */
    val watchProgressManager = WatchProgressManager(app).apply { playerProvider = { _playerHolder.value } }

    /**
     * The trailing lambda gives the tracker the selected stream id as it stands at each call, not
     * the id at construction.
     */
    val progressTracker = PlaybackProgressTracker(
        app, contentRepository, watchHistoryRepository, userPreferencesRepository, this,
        viewModelScope
    ) { uiState.value.selectedStreamId }

    val guideSearch = GuideSearchController(epgRepository, viewModelScope, contentRepository)

    /** The live channel's identity, catch-up info and programmes (the screen's effects start its loads). */
    val epgLoader = PlayerEpgCoordinator(viewModelScope, contentRepository, epgRepository)

    /**
     * The open guide's window: time range, channel lists and programmes. GuideWindow() is the
     * empty state that closeGuide restores.
     */
    @JvmField val guideWindowState = MutableStateFlow(GuideWindow())
    // The paged rows of the selected category, one flow per content type.
    @JvmField val pagedStreams = MutableStateFlow(PagedStreamsState(null, null, null, 7))
    val guideState: StateFlow<GuideWindow> = guideWindowState.asStateFlow()

    // -------------------------------------------------------------------------
    // Jobs
    // -------------------------------------------------------------------------

    @JvmField var guideJob: Job? = null
    internal var categoryJob: Job? = null
    /**
     * Delayed reconnect after sustained buffering, started by scheduleReconnectCheck.
     */
    private var reconnectCheckJob: Job? = null
    /**
     * Sets isStalled after 8 s of buffering in the same generation (onBufferingStarted).
     */
    private var stallWatchJob: Job? = null
    /**
     * Retune of a catch-up stream that cannot seek, started by seekCatchup.
     */
    private var timeshiftJob: Job? = null
    /**
     * The backed-off switchStream of scheduleReconnect; starting a new one cancels the previous
     * one.
     */
    private var reconnectJob: Job? = null
    internal var fallbackJob: Job? = null
    /**
     * Hides the loading shutter after 20 s (startLoadingWatchdog).
     */
    private var loadingWatchdogJob: Job? = null
    /**
     * Runs StallWatcher for the generation captured in startRecovery.
     */
    private var playbackMonitorJob: Job? = null
    @JvmField var stallRecoveryJob: Job? = null
    /**
     * Observers of the featured episode and movie; each new selection cancels the previous one.
     */
    private var episodeJob: Job? = null
    private var vodDetailsJob: Job? = null
    /**
     * Category stream observer started by selectCategory.
     */
    private var streamsJob: Job? = null
    // The collector started by loadSortedStreams or loadStreams.
    private var sortedStreamsJob: Job? = null
    // The sleep timer's countdown.
    @JvmField internal var progressJob: Job? = null
    private var unusedJob: Job? = null
    /**
     * Periodic progress save of the VOD or episode, started by startPositionTracking.
     */
    private var positionTrackingJob: Job? = null
    /** The software decoder's first-frame timeout; the renderer's first frame cancels it. */
    @JvmField var loadJob: Job? = null
    /** The platform decoder's first-frame watchdog of the current tune; a first frame or an error cancels it. */
    @JvmField var firstFrameJob: Job? = null

    // -------------------------------------------------------------------------
    // Flags / counters
    // -------------------------------------------------------------------------

    @JvmField var guideGeneration = 0
    /**
     * The last guide window that had channels, stored by applyGuideWindow with its loading flags
     * cleared.
     */
    var lastGuideSnapshot: GuideWindow? = null
    var lastChannelIndex = -1
    var lastGuideRefreshMs = -1L
    /**
     * Passed to the network factory each time a data source factory is built, from whichever
     * thread builds it; hence a concurrent map.
     */
    @JvmField val successfulHttpConfigs = ConcurrentHashMap<String, PlayerHttpConfig>()

    /**
     * Session credentials set by setCredentials. The URL builder reads them per URL, and
     * buildLiveUrl falls back to them when the provider record or one of its fields is missing.
     */
    @JvmField internal var credentialHost = ""
    @JvmField internal var credentialUsername = ""
    @JvmField internal var credentialPassword = ""

    /**
     * The credential startStream uses for a series tune when none is passed; blank means none.
     */
    val seriesCredentialId = AtomicReference("")
    /**
     * The session credentials are read when each URL is built, not when the builder is made.
     */
    val streamUrlBuilder = StreamUrlBuilder(contentRepository, app.xtreamApiService, uiStateFlow) {
        Triple(credentialHost, credentialUsername, credentialPassword)
    }

    /**
     * URL of the current tune. Reconnects, stall recovery and autoRetry replay it, and
     * stopPlayback, failStream and onCleared clear it.
     */
    @Volatile var currentStreamUrl: String? = null
    /**
     * Type ("live", "vod", "series") and title of the current tune, set by startStream. Progress
     * saves and media item titles read it.
     */
    val currentMedia = AtomicReference(CurrentMedia("", ""))
    /**
     * Set from isLiveStreamUrl on each tune; applyPlaybackSpeed keeps live streams at speed 1.0.
     */
    @JvmField internal val isLiveStream = AtomicBoolean(false)
    @JvmField val firstFrameSeen = AtomicBoolean(false)
    val playbackConfirmed = AtomicBoolean(false)
    val reconnectScheduled = AtomicBoolean(false)
    @JvmField internal val isStalled = AtomicBoolean(false)
    // Set while a seek (or the first-frame hand-over) is in progress; the first-frame watchdog does not recover meanwhile.
    @JvmField val isSeeking = AtomicBoolean(false)
    val isBufferingWatch = AtomicBoolean(false)
    var bufferingStartedAt = 0L
    /** When the current tune started (elapsed realtime); the first-frame watchdog measures from it. */
    @Volatile var tuneStartElapsedMs = 0L
    var bufferingStartPositionMs = 0L
    /**
     * Tune counter. resetForNewStream, stopPlayback and onCleared increment it, and each delayed
     * job compares the value it captured before acting.
     */
    val playbackGeneration = AtomicInteger(0)
    /**
     * True from resetForNewStream until switchStream has handed the media to the player or failed.
     */
    @JvmField val isSwitchingStream = AtomicBoolean(false)
    /**
     * The stream last saved through saveWatchProgress. resetForNewStream clears it, so a tune's
     * first save always differs and goes out.
     */
    val lastSavedStreamId = AtomicReference<String?>(null)
    @JvmField @Volatile var currentCredentialId = ""
    /**
     * The live channel now playing; 0 means none. Record-now, catch-up and returnToLive read it.
     */
    @Volatile var currentLiveStreamId = 0
    /**
     * Set while catch-up plays; returnToLive requires it, and the catch-up exits here null it.
     */
    @Volatile var catchupSource: CatchupProviderPin? = null
    // The programme a catch-up plays, replayed at the new offset when an unseekable stream moves.
    @Volatile var catchupProgram: ChannelProgram? = null
    /**
     * Offset that seekCatchup moves in 60 s steps for streams that cannot seek; resetTimeshift
     * zeroes it.
     */
    var timeshiftOffsetMs = 0L
    /**
     * Channel picked by a guide long press. recordProgram and playCatchup use it in preference to
     * the playing channel, and resetRecording clears it.
     */
    @JvmField @Volatile var pendingRecording: PendingRecordingTarget? = null
    /**
     * Reconnects of the current tune, capped at 5 by scheduleReconnect and reset by each new tune,
     * stop or failure.
     */
    val reconnectAttempts = AtomicInteger(0)
    /**
     * Its fields go back to MIN_VALUE sentinels and a clear dirty flag in resetStallDetector.
     */
    @JvmField val stallDetector = TrackingState()
    var monitorTicks = 0
    /**
     * Recoveries counted by attemptStallRecovery; at 3 the stream fails with a terminal error.
     */
    var stallRecoveryAttempts = 0
    /**
     * Starts with no known position (C.TIME_UNSET).
     */
    val positionSnapshot = PositionSnapshot(0).apply { positionMs = C.TIME_UNSET }
    var stallRetryCount = 0
    val bandwidthProbeActive = AtomicBoolean(false)
    /**
     * Zeroed by resetForNewStream on each tune.
     */
    @JvmField val bytesLoaded = AtomicLong(0L)
    /**
     * Set by resetForNewStream and cleared by handleFirstFrame.
     */
    val awaitingFirstFrame = AtomicBoolean(false)
    /**
     * HTTP settings used to build data sources. setupPlayerAndPlayback replaces it when a fallback
     * rebuild switches configuration.
     */
    @JvmField @Volatile var httpConfig = PlayerHttpConfig()
    var resumeInfo: ResumeInfo? = null
    /**
     * Last category chosen for each content type, written by selectCategory.
     */
    val categoryHistory = ConcurrentHashMap<ContentType, String>()
    var lastAspectRatio = Float.NaN
    // The series category last opened, for returning to it.
    @JvmField val lastSeriesCategory = AtomicReference<String?>(null)
    // Sleep timer: the deadline last read from the preferences and the minutes chosen.
    @JvmField var lastSeekPosition = 0L
    @JvmField var selectedIndex = 0

    /**
     * Live TV recovery manager. It gets the error codes treated as recoverable and the HTTP
     * configurations from the companion. resetForNewStream and stopPlayback reset its retry state.
     */
    @JvmField val liveTvController = PlaybackRecoveryManager(
        uiState, viewModelScope, PlayerController(this), RECOVERABLE_ERROR_CODES,
        HTTP_CONFIGS
    )

    /**
     * A URL tuned while no player existed. switchStream and startStream park it here; switchStream
     * clears it once a player takes the media.
     */
    @JvmField var pendingStreamUrl: String? = null
    val surfaceAttached = AtomicBoolean(false)
    @JvmField val pendingSeekTarget = AtomicReference<Long?>(null)
    // The FFmpeg video renderer of the current player (ExoPlayerBuilder hands it over); it gets the surface too.
    @JvmField var activeRequest: FfmpegVideoRenderer? = null
    val failedHosts: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    // Keys (credential:vodId) of VOD detail fetches under way, so each starts at most once.
    @JvmField val pendingDetailRequests: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Failures (reconnects) since playback was last ready; logged as a recovery once it is. */
    @JvmField val failureCount = AtomicInteger(0)
    /** Software decoder fallbacks since playback was last ready. */
    @JvmField var consecutiveSoftwareFallbacks = 0
    /** The stream a tune waits on until the player is ready. */
    @JvmField val pendingStreamId = AtomicReference<String?>(null)
    /** Set where video decoder errors must not switch to the software decoder. */
    @JvmField val decoderFallbackDisabled = AtomicBoolean(false)
    /** Whether this tune already tried the software decoder. */
    @JvmField val softwareFallbackTried = AtomicBoolean(false)
    /** Whether the platform video route was logged (once). */
    @JvmField val videoRouteLogged = AtomicBoolean(false)
    /** Set while a player is being built (or rebuilt); the builder clears it when done. */
    @JvmField val playerInitPending = AtomicBoolean(false)
    /** The buffer length in seconds the current player was built with (NaN before the first). */
    @JvmField var playbackSpeed = Float.NaN

    /** Audio/subtitle/quality choices of the current player, mirrored into uiState. */
    @JvmField val trackSelectionController = TrackSelectionController(
        uiState, viewModelScope, userPreferencesRepository, app, null, { _playerHolder.value }, { currentCredentialId }
    )

    /**
     * Gets the current URL and a switchStream callback, so its retries pass through the same reset
     * and rollback as a user tune. resetForNewStream clears its tried-flags and last failure.
     */
    val autoRetry = AutoRetryController(
        uiState, viewModelScope, userPreferencesRepository, app, { System.currentTimeMillis() },
        { currentStreamUrl }, { url: String -> switchStream(url) }
    )

    /**
     * Removed from the player in onCleared before the player is stopped or released.
     */
    @JvmField internal val playerListener: Player.Listener = PlayerEventRouter(2, this)

    /**
     * Built on first use. switchStream, stopPlayback, buildMediaSource and onCleared use it for
     * connection state, data source factories and shutdown.
     */
    @get:JvmName("getNetworkFactory") internal val networkFactory: ExoPlayerBuilder by lazy { ViewModelAction(this, 28).invoke() as ExoPlayerBuilder }

    val epgSearchResults = guideSearch.results
    val epgSearchQuery = guideSearch.query
    val epgSearchLoading = guideSearch.isSearching

    /**
     * Screen callbacks; onCleared sets both to null so a cleared view model no longer calls into
     * the screen.
     */
    @JvmField var onPlayStream: ((Any?) -> Unit)? = null
    /**
     * Called with the stream id and row when a catch-up tune lands on a different channel and its
     * row is known.
     */
    var onChannelTuned: ((String, Int) -> Unit)? = null

    // -------------------------------------------------------------------------
    // Initialiser
    // -------------------------------------------------------------------------

    init {
        // Reading value evaluates each lazy verbose-log switch once at construction.
        VERBOSE_PLAYER_LOGS.value
        VERBOSE_GUIDE_LOGS.value
        VERBOSE_NETWORK_LOGS.value
        // At once on the main thread, before a screen picks its own section (movies, series) as it composes.
        viewModelScope.launch {
            selectSource(ContentType.LIVE_TV)
        }
        // Every preferences emission is handed to PlaybackStateUpdater2 for the life of
        // viewModelScope.
        viewModelScope.launch {
            userPreferencesRepository.playerPreferences.collect(PlaybackStateUpdater2(this@PlayerViewModel, 1))
        }
        // Each new player, or null, gets the playback speed of the current tune.
        viewModelScope.launch {
            playerFlow.collect { applyPlaybackSpeed() }
        }
        // Starts the new observer, then cancels any previous one, so the job slot holds the live
        // observer.
        val previous = nowPlaying.job
        nowPlaying.job = viewModelScope.launch { nowPlaying.observe() }
        previous?.cancel()
    }

    // -------------------------------------------------------------------------
    // Guide
    // -------------------------------------------------------------------------

    private fun sortedValidPrograms(programs: Iterable<ChannelProgram>): List<ChannelProgram> =
        programs.filter { it.startTime != 0L && it.endTime != 0L && it.endTime > it.startTime }
            .sortedWith(compareBy { it.startTime })

    /**
     * Applies a freshly loaded window and picks focus for row index. When a programme of that row
     * overlaps the window, it is applied anchored at the later of now and the window start. When
     * none overlaps, the row is only marked as exhausted.
     */
    internal fun applyLoadedProgramsAtIndex(
        range: GuideWindowRange,
        programs: LinkedHashMap<String, List<ChannelProgram>>,
        index: Int,
        now: Long
    ) {
        // An out-of-range row gives a null channel and so no programmes.
        val channelId = guideWindowState.value.epgChannelIds.getOrNull(index)
        val channelPrograms: List<ChannelProgram> = (if (channelId != null) programs[channelId] else null) ?: emptyList()
        val sorted = sortedValidPrograms(channelPrograms)
        val windowStart = range.startMs
        val windowEnd = range.endMs
        if (!sorted.isEmpty()) {
            for (program in sorted) {
                // Overlap test: a programme from 09:00 to 10:30 overlaps a 10:00–12:30 window,
                // while one ending exactly at 10:00 does not.
                if (program.startTime < windowEnd && program.endTime > windowStart) {
                    // For a window starting after now, the anchor is the window start; otherwise
                    // it is now.
                    val anchor = max(now, windowStart)
                    val sortedAgain = sortedValidPrograms(channelPrograms)
                    if (!sortedAgain.isEmpty()) {
                        for (candidate in sortedAgain) {
                            // A programme already over at the anchor makes applyGuideWindow focus
                            // the last programme that ended by then.
                            if (candidate.endTime <= anchor) {
                                applyGuideWindow(range.startMs, range.endMs, programs, index, anchor)
                                return
                            }
                        }
                    }
                    // Nothing has ended by the anchor: the window is applied, and if this row has
                    // focus, it starts on its first cell.
                    applyGuideWindow(range.startMs, range.endMs, programs, index, anchor)
                    if (uiState.value.guideRowIndex == index) {
                        uiState.update { it.copy(guideProgramIndex = 0) }
                    }
                    formatTime(anchor)
                    return
                }
            }
        }
        // No programme of the row touches the window, so the row is marked as having no more
        // archive. The window's range and programmes stay as they were.
        guideWindowState.update { it.copy(archiveExhaustedRowIndex = index) }
        formatTime(windowStart)
        formatTime(windowEnd)
    }

    /**
     * Explicit start and end override the programme's times, and a reversed span gets duration 0.
     * In the file name, every character outside letters, digits, underscore and hyphen becomes an
     * underscore, followed by the start. For example, "News: 9 PM" starting at 1000 in dir /rec
     * gives /rec/News__9_PM_1000.ts. A blank credential is stored as null.
     */
    internal fun buildRecording(
        program: ChannelProgram,
        streamUrl: String,
        streamId: Int,
        credentialId: String,
        dir: String,
        startEpochMs: Long?,
        endEpochMs: Long?
    ): Recording {
        val start = startEpochMs ?: program.startTime
        val end = endEpochMs ?: program.endTime
        val span = end - start
        val duration = if (span < 0L) 0L else span
        val safeTitle = INVALID_CHARS_REGEX.replace(program.title, "_")
        val filePath = StringBuilder().append(dir).append("/").append(safeTitle).append("_")
            .append(start).append(".ts").toString()
        val credential = if (!credentialId.isBlank()) credentialId else null
        return Recording(
            /* streamId = */ streamId,
            /* streamName = */ program.title,
            /* filePath = */ filePath,
            /* startTime = */ start,
            /* endTime = */ end,
            /* durationMs = */ duration,
            /* epgProgramTitle = */ program.title,
            /* epgChannelId = */ program.channelId,
            /* thumbnailUrl = */ null,
            /* credentialId = */ credential,
            /* streamUrl = */ streamUrl,
            0
        )
    }

    @JvmName("collectSortedStreams")
    internal suspend fun collectSortedStreams(
        streams: Flow<List<*>>,
        categoryId: String,
        section: ContentType
    ) {
        try {
            // conflate drops lists that arrive while uiState is still being updated,
            // distinctUntilChanged skips equal lists, and flowOn runs the upstream on Default.
            streams.conflate().distinctUntilChanged().flowOn(Dispatchers.Default).collect { items ->
                uiState.update { it.copy(streams = items, isStreamsLoading = false) }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a collector replaced on a category switch ends quietly
            // instead of showing an error.
            throw e
        } catch (e: Exception) {
            Log.e(
                "PlayerViewModel",
                "collectSortedStreams error for " + section.name + " categoryId=" + categoryId,
                e
            )
            // isStreamsLoading is cleared on error so the UI stops waiting for a list.
            uiState.update { it.copy(isStreamsLoading = false) }
            showError(friendlyErrorMessage(e.message))
        }
    }

    /**
     * Drops all catch-up state before showing message. showError leaves the message out if a
     * terminal error is already shown.
     */
    internal fun exitCatchupWithError(message: String) {
        catchupSource = null
        catchupProgram = null
        resetTimeshift()
        uiState.update { it.copy(isCatchupMode = false, catchupWindow = null) }
        showError(message)
    }

    @JvmName("loadGuideWindow")
    internal suspend fun loadGuideWindow(startMs: Long, endMs: Long, generation: Int) {
        // A guide closed or reopened since this load was scheduled has a new generation; the load
        // is skipped.
        if (guideGeneration != generation) return
        val snapshot = guideWindowState.value
        guideWindowState.update { it.copy(isLoading = true) }
        try {
            val programs = fetchGuidePrograms(snapshot, startMs, endMs)
            // Re-checked after the fetch, since the guide may have closed or reopened while it
            // ran.
            if (guideGeneration != generation) return
            // null means the fetch failed. The window keeps the programmes it already has and only
            // logs their count.
            if (programs == null) {
                val cached = guideWindowState.value.programs.values.sumOf { it.size }
                Log.e(
                    "PlayerViewModel",
                    "loadGuideWindow: EPG window load failed \u2014 keeping $cached cached programmes"
                )
            } else {
                formatTime(startMs)
                formatTime(endMs)
                applyGuideWindow(startMs, endMs, programs, null, null)
            }
            // Only the current generation clears isLoading; a newer load owns the flag otherwise.
            if (guideGeneration == generation) {
                guideWindowState.update { it.copy(isLoading = false) }
            }
        } catch (e: Throwable) {
            // Clears isLoading for this generation on any throwable, cancellation included, then
            // rethrows it.
            if (guideGeneration == generation) {
                guideWindowState.update { it.copy(isLoading = false) }
            }
            throw e
        }
    }

    /**
     * Collects the categories of section into uiState until the job is cancelled.
     */
    @JvmName("observeCategories")
    internal suspend fun observeCategories(section: ContentType) {
        val type = section.name
        try {
            // Ordinals 1 and 2 join a history preference. Its value is not used, but each change
            // re-emits the categories; other sections join a constant false.
            val filterFlow: Flow<Boolean> = when (section.ordinal) {
                1 -> userPreferencesRepository.moviesHistoryEnabled
                2 -> userPreferencesRepository.seriesHistoryEnabled
                else -> flowOf(false)
            }
            combine(
                contentRepository.observeCategories(type).distinctUntilChanged(),
                filterFlow.distinctUntilChanged()
            ) { categories, filterEnabled -> categories to filterEnabled }
                .collect { (categories, _) ->
                    uiState.update { it.copy(categories = categories, isCategoriesLoading = false) }
                }
        } catch (e: CancellationException) {
            // Cancellation passes through so selectSource can replace this collector without an
            // error.
            throw e
        } catch (e: Exception) {
            Log.e("PlayerViewModel", "Error observing $type categories", e)
            uiState.update { it.copy(isCategoriesLoading = false) }
            showError(friendlyErrorMessage(e.message))
        }
    }

    /**
     * Stores recording, then arms recordingScheduler for its start and end. Returns false without
     * arming when the repository reports a clash.
     */
    internal suspend fun scheduleRecording(recording: Recording): Boolean {
        val id = app.recordingsRepository.scheduleRecording(recording)
        // -1 from the repository is its signal that the time slot is already taken.
        if (id == -1L) {
            Log.w("PlayerViewModel", "Recording already scheduled for this time slot: '" + recording.streamName + "'")
            uiState.update { it.copy(recordingScheduleError = app.getString(2131755426)) }
            return false
        }
        recordingScheduler.scheduleRecording(id, recording.startTime, recording.endTime, app.recordingsRepository)
        return true
    }

    /**
     * Resolves a live channel to a playable URL, or to an error text in TuneResult.
     */
    internal suspend fun buildLiveUrl(ref: LiveChannelRef): TuneResult {
        val url = ref.url
        // A non-blank URL carried by the reference is used as it is, without touching credentials.
        if (url != null && !url.isBlank()) {
            return TuneResult(url = url)
        }
        // Stream id 0 names no channel, so no URL can be built.
        if (ref.streamId == 0) {
            return TuneResult(error = app.getString(2131755427))
        }
        val credential: CachedProvider?
        if (ref.streamId == currentLiveStreamId) {
            // For the channel now playing, resolveCredential may also find the provider through
            // the stream when the credential id is blank or unknown.
            credential = resolveCredential(ref.streamId, ref.credentialId)
        } else {
            // For any other channel, the provider must be found by the reference's own credential
            // id, or the tune stops with an error.
            val credentialId = if (ref.credentialId.isBlank()) null else ref.credentialId
            credential = if (credentialId != null) contentRepository.findProvider(credentialId) else null
            if (credential == null) {
                return TuneResult(error = "This channel's provider is not available. Please re-sync.")
            }
        }
        // Fields missing from the provider fall back to the session credentials set by
        // setCredentials.
        val host = credential?.dns ?: credentialHost
        val username = credential?.username ?: credentialUsername
        val password = credential?.password ?: credentialPassword
        val credentialId = credential?.credentialId ?: (if (ref.credentialId.isBlank()) null else ref.credentialId)
        // Builds the live URL through the same resolver that startStream uses. The second
        // TuneResult argument is the error text used when it yields null.
        val result = ResolveStreamUrl(
            "live", ref.streamId.toString(), streamUrlBuilder, host, username, password, credentialId ?: ""
        )()
        return TuneResult(result, app.getString(2131755427))
    }

    /**
     * Schedules one more switchStream to url after an exponential delay. Returns false once the
     * attempt limit is reached.
     */
    fun scheduleReconnect(url: String, reason: String): Boolean {
        // A pending buffering check is dropped, since this reconnect supersedes it.
        cancelReconnectCheck()
        // After five attempts, no more reconnects are made until a new tune, stop or failure
        // resets the counter.
        if (reconnectAttempts.get() >= 5) {
            reconnectJob?.cancel()
            reconnectJob = null
            Log.e(
                "PlayerViewModel",
                "\u274c Live stream reconnect limit reached (5 attempts) \u2014 giving up ($reason): " +
                    NetworkUrls.redactSecrets(url)
            )
            return false
        }
        reconnectAttempts.incrementAndGet()
        failureCount.incrementAndGet()
        val attempt = reconnectAttempts.get()
        // Delay doubles per attempt from 2 s: attempts 1 to 5 wait 2, 4, 8, 16 and 32 s, and 32 s
        // is the cap.
        val delayMs = min((1L shl (attempt - 1)) * 2000L, 32000L)
        ReconnectLog.scheduled(attempt, 5, uiState.value.selectedStreamId, reason)
        // Only one reconnect waits at a time; scheduling again replaces it.
        reconnectJob?.cancel()
        reconnectJob = viewModelScope.launch(Dispatchers.Main) {
            delay(delayMs)
            // A reset or newer attempt changes the counter while this one waits, so this stale job
            // does not tune.
            if (reconnectAttempts.get() == attempt) switchStream(url)
        }
        return true
    }

    /**
     * Maps the Media3 player states (1 idle, 2 buffering, 3 ready, 4 ended); any other value reads
     * as idle.
     */
    internal fun mapPlaybackState(state: Int): PlaybackStatus = when (state) {
        1 -> PlaybackStatus.IDLE
        2 -> PlaybackStatus.BUFFERING
        3 -> PlaybackStatus.READY
        4 -> PlaybackStatus.ENDED
        else -> PlaybackStatus.IDLE
    }

    /**
     * Tunes a catch-up or live URL of channel streamId. On success, that channel becomes the
     * current live channel.
     */
    internal fun startCatchupPlayback(
        url: String,
        streamId: Int,
        credentialId: String,
        channelIndex: Int,
        fromGuide: Boolean?
    ) {
        // A rejected tune leaves catch-up entirely; switchStream has already restored the previous
        // stream state and shown the error.
        if (!switchStream(url)) {
            Log.e("PlayerViewModel", "\u274c startCatchupPlayback: tune rejected for stream $streamId")
            catchupSource = null
            catchupProgram = null
            resetTimeshift()
            uiState.update { it.copy(isCatchupMode = false, catchupWindow = null) }
        } else {
            // Compared before currentLiveStreamId is overwritten, so the change is seen.
            val channelChanged = streamId != currentLiveStreamId
            currentLiveStreamId = streamId
            currentCredentialId = credentialId
            // A negative index means the caller has no guide row, and then the screen is not told.
            if (channelIndex >= 0 && channelChanged) {
                onChannelTuned?.invoke(streamId.toString(), channelIndex)
            }
            uiState.update { it.copy(activeOverlay = OverlayType.LIVE_INFO) }
        }
    }

    /**
     * Saves the position of a VOD or episode; live streams and positions at 0 are not saved.
     */
    fun saveCurrentProgress(force: Boolean = false, markFinal: Boolean = false) {
        val media = currentMedia.get()
        if (media.type == "live") return
        if (media.type == "vod" || media.type == "series") {
            val streamId = uiState.value.selectedStreamId ?: return
            // A missing or released player has no position to save.
            val player = _playerHolder.value?.takeUnless { it.isReleased } ?: return
            val position = player.currentPosition
            if (position > 0L) {
                // An unknown duration (C.TIME_UNSET is negative) is saved as 0.
                val duration = if (player.duration > 0L) player.duration else 0L
                saveWatchProgress(streamId, media.type, media.title, position, duration, force, markFinal)
            }
        }
    }

    /**
     * Sets guideProgramIndex for the focused row. With preferCurrent it moves to the now-playing
     * cell if there is one; otherwise it keeps the current index, clamped.
     */
    fun focusGuideProgram(preferCurrent: Boolean) {
        val cells = visibleGuideCells(guideWindowState.value, uiState.value.guideRowIndex, System.currentTimeMillis())
        var found = -1
        if (preferCurrent) {
            found = cells.indexOfFirst { it.isNowPlaying }
        }
        val index = if (found < 0) uiState.value.guideProgramIndex else found
        val last = cells.size - 1
        // With 5 cells an index of 7 becomes 4; with no cells it becomes 0.
        val clamped = index.coerceIn(0, if (last < 0) 0 else last)
        uiState.update { it.copy(guideProgramIndex = clamped) }
    }

    /**
     * Moves a catch-up stream by deltaMs. A seekable stream seeks within it; otherwise the offset
     * steps and the stream is retuned.
     */
    fun seekCatchup(deltaMs: Long) {
        if (!uiState.value.isCatchupMode) return
        val player = _playerHolder.value?.takeUnless { it.isReleased } ?: return
        if (player.currentMediaItem == null) return
        val position = player.currentPosition
        var duration = player.duration
        // Without a player duration, the length of the catch-up window stands in; with neither, no
        // move is made.
        if (duration == C.TIME_UNSET || duration <= 0L) {
            val window = uiState.value.catchupWindow
            duration = if (window != null) {
                val span = window.endMs - window.startMs
                if (span < 0L) 0L else span
            } else {
                0L
            }
        }
        if (position >= 0L && duration > 0L) {
            if (!player.isCurrentMediaItemSeekable) {
                if (deltaMs != 0L) {
                    // The step is one minute in the direction of deltaMs, whatever its size. A
                    // delta of -10 000 moves the offset back 60 000 ms.
                    timeshiftOffsetMs += if (deltaMs > 0L) 60000L else -60000L
                    timeshiftJob?.cancel()
                    // Cancelling the previous retune means quick presses add up in
                    // timeshiftOffsetMs, and only the latest job keeps running.
                    timeshiftJob = viewModelScope.launch { CatchupRetuneJob(this@PlayerViewModel)() }
                }
            } else {
                // Clamped to [0, duration − 1]: at position 5 000 a delta of −10 000 seeks to 0,
                // and in a 60 000 ms stream 58 000 + 5 000 seeks to 59 999.
                val last = duration - 1L
                player.seekTo((position + deltaMs).coerceIn(0L, if (last < 0L) 0L else last))
            }
        }
    }

    /**
     * Records [program] (from [startEpochMs] to [endEpochMs] when given) on the channel of the
     * pending recording target, else on the channel playing, and closes the record prompt.
     */
    fun recordProgram(program: ChannelProgram, startEpochMs: Long?, endEpochMs: Long?) {
        // The long-press target wins over the playing channel; its live URL may be null, and the
        // job then builds one.
        val target = pendingRecording ?: PendingRecordingTarget(currentCredentialId, currentLiveStreamId, currentStreamUrl)
        // The prompt closes at once, before the recording job runs on IO.
        resetRecording()
        viewModelScope.launch(Dispatchers.IO) {
            ScheduleEpgRecordingJob(this@PlayerViewModel, target, program, startEpochMs, endEpochMs)()
        }
    }

    fun resetRecording() {
        pendingRecording = null
        uiState.update { it.copy(epgPendingRecordProgram = null) }
    }

    /**
     * Seeks forward by deltaMs, stopping one millisecond short of the end.
     */
    fun seekForward(deltaMs: Long) {
        val player = _playerHolder.value ?: return
        // An unknown duration (C.TIME_UNSET is negative) or zero duration means there is nothing
        // to seek in.
        if (player.duration <= 0L) return
        val duration = player.duration
        // Flags the progress entry as manually seeked before the position changes.
        markUserSeek()
        val position = player.currentPosition
        val target = if (duration > 0L) {
            // With duration 60 000 at 55 000, a 10 000 step reaches the end and becomes 59 999.
            val moved = min(position + deltaMs, duration)
            if (moved >= duration) {
                val last = duration - 1L
                if (last >= 0L) last else 0L
            } else {
                moved
            }
        } else {
            position
        }
        player.seekTo(target)
    }

    fun clearError() {
        uiState.update { it.copy(recordingScheduleError = null) }
    }

    /**
     * A null option returns video to automatic selection; any other option pins one track of its
     * group through a track selection override.
     */
    fun selectVideoTrack(option: VideoQualityTrack?) {
        val player = _playerHolder.value ?: return
        if (option == null) {
            // Clearing the video overrides lets the track selector choose again; the UI shows no
            // selected index and auto on.
            val builder = (player.trackSelectionParameters as DefaultTrackSelector.Parameters).buildUpon()
            builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
            player.trackSelectionParameters = builder.build()
            uiState.update { it.copy(selectedVideoTrackIndex = -1, isVideoQualityAuto = true) }
        } else {
            // The option's group index refers to the player's current tracks. A group that no
            // longer exists leaves selection unchanged.
            val group = player.currentTracks.groups.getOrNull(option.groupIndex) ?: return
            val trackGroup = group.mediaTrackGroup
            // Only video groups take the override, so a stale index pointing at audio or text
            // changes nothing.
            if (trackGroup.type == C.TRACK_TYPE_VIDEO) {
                val builder = (player.trackSelectionParameters as DefaultTrackSelector.Parameters).buildUpon()
                builder.addOverride(TrackSelectionOverride(trackGroup, option.trackIndex))
                player.trackSelectionParameters = builder.build()
                // The UI index is the option's position in availableVideoTracks, or -1 if absent.
                val index = uiState.value.availableVideoTracks.indexOf(option)
                uiState.update {
                    it.copy(
                        currentResolutionLabel = option.label,
                        selectedVideoTrackIndex = if (index < 0) -1 else index,
                        isVideoQualityAuto = false
                    )
                }
            }
        }
    }

    fun dismissNotice() {
        uiState.update { it.copy(showAdjustedRecordDialogForEpg = false) }
    }

    fun setAudioPickerIndex(index: Int) {
        uiState.update { it.copy(audioFocusedIndex = index) }
    }

    /**
     * A long press on OK in the guide offers the focused programme of the focused row for
     * recording (the record prompt shows while epgPendingRecordProgram is set).
     */
    fun handleGuideLongPress() {
        val window = guideWindowState.value
        val row = uiState.value.guideRowIndex
        // No cell at the focused programme index means there is nothing to record.
        val cell = visibleGuideCells(window, row, System.currentTimeMillis()).getOrNull(uiState.value.guideProgramIndex) ?: return
        // A row without a usable stream id cannot be recorded.
        val streamId = streamIdAt(window, row) ?: return
        // The channel playing records its live stream: in catch-up the stream playing is the
        // archive's, so the live URL is built from the channel as for any other row.
        val liveUrl = if (row == window.currentRowIndex && !uiState.value.isCatchupMode) currentStreamUrl else null
        pendingRecording = PendingRecordingTarget(currentCredentialId, streamId, liveUrl)
        uiState.update { it.copy(epgPendingRecordProgram = cell.program) }
    }

    /**
     * Closes the guide overlay and resets the settings and guide focus.
     */
    fun closeGuide() {
        guideJob?.cancel()
        guideJob = null
        // Bumping the generation makes any load still running discard its result.
        guideGeneration++
        guideWindowState.value = GuideWindow()
        uiState.update {
            it.copy(
                activeOverlay = OverlayType.NONE,
                settingsColumnIndex = 0,
                settingsItemIndex = 0,
                guideRowIndex = 0,
                guideProgramIndex = 0
            )
        }
    }

    /**
     * Opens the guide (the guide keys, right on the live player, the OPEN_GUIDE button) over the
     * channels the route was handed (SessionHub's lists: epg ids, stream ids, credentials,
     * catch-up flags and days) on the row of the channel playing, and loads their programmes for
     * the half hours around now.
     */
    fun openGuide() {
        val channels = app.navigationStateManager
        // The starting row comes from getListCount() of the navigation state manager.
        val row = channels.getListCount()
        val range = guideRangeAround(System.currentTimeMillis())
        guideJob?.cancel()
        // The new generation is captured for this load; a later openGuide or closeGuide makes it
        // stale.
        val generation = ++guideGeneration
        // Channel lists are copied into new lists, so later changes in the navigation state do not
        // reach this window.
        guideWindowState.value = GuideWindow(
            range.startMs, range.endMs, channels.getThirdList().mapTo(ArrayList()) { it.toString() }, row,
            channels.getFirstList().mapTo(ArrayList()) { it.toString() }, channels.getSeventhList().mapTo(ArrayList()) { it.toString() },
            ArrayList(channels.getFifthList()), ArrayList(channels.getSixthList()), 0x10
        )
        uiState.update { it.copy(activeOverlay = OverlayType.GUIDE, guideRowIndex = row, guideProgramIndex = 0) }
        // Loads programmes for the window range under the captured generation.
        guideJob = viewModelScope.launch { loadGuideRange(this@PlayerViewModel, range, generation) }
    }

    /** Stores [sortMode] for the category (the categories table and the remote preference) and reloads its streams in it. */
    fun loadCategory(categoryId: String, sortMode: SortMode, type: String) {
        // Persisting runs in its own coroutine, alongside the reload, which does not wait for it.
        viewModelScope.launch { PersistSortMode(categoryId, type, this@PlayerViewModel, sortMode)() }
        loadSortedStreams(categoryId, sortMode, null)
    }

    fun loadSortedStreams(categoryId: String, sortMode: SortMode, query: String?) {
        // Only one stream collector writes uiState.streams; the previous one is cancelled first.
        sortedStreamsJob?.cancel()
        sortedStreamsJob = viewModelScope.launch(Dispatchers.IO) {
            // The selected type is read when the job starts and used for both the query and the
            // error log.
            collectSortedStreams(
                contentRepository.observeStreams(categoryId, sortMode, query, uiState.value.selectedType), categoryId, uiState.value.selectedType
            )
        }
    }

    /**
     * Ends playback for good. Progress is saved, recovery and timers are reset, the player is
     * stopped but kept, and stream and catch-up state are cleared.
     */
    fun stopPlayback() {
        // Saved first, while the player still reports the position of the stream being left.
        saveCurrentProgress(markFinal = true)
        (liveTvController.retryJob as Job?)?.cancel()
        // Recovery manager counters go back to zero, so the next stream starts with a full retry
        // budget.
        liveTvController.retryJob = null
        (liveTvController.retryCount as AtomicInteger).set(0)
        (liveTvController.fallbackIndex as AtomicInteger).set(0)
        (liveTvController.recoveryAttempts as AtomicInteger).set(0)
        cancelPlaybackMonitor()
        cancelPositionTracking()
        stallRecoveryJob?.cancel()
        stallRecoveryJob = null
        stallRetryCount = 0
        reconnectJob?.cancel()
        reconnectJob = null
        loadingWatchdogJob?.cancel()
        loadingWatchdogJob = null
        cancelReconnectCheck()
        cancelFallback()
        reconnectScheduled.set(false)
        isBufferingWatch.set(false)
        cancelStallWatch()
        reconnectAttempts.set(0)
        pendingStreamUrl = null
        currentStreamUrl = null
        isLiveStream.set(false)
        // stop keeps the player instance, so a later tune reuses it through switchStream.
        _playerHolder.value?.stop()
        networkFactory.resetConnectionState()
        // Jobs that captured the old generation stop acting once it moves on.
        playbackGeneration.incrementAndGet()
        isSwitchingStream.set(false)
        // Clears the service's static instance; onCleared checks it to decide whether to release
        // the player.
        PlaybackService.instance = null
        PlaybackNotifier(app).cancel()
        catchupSource = null
        catchupProgram = null
        resetTimeshift()
        uiState.update {
            it.copy(
                selectedStreamId = null,
                isStreamActive = false,
                isRecovering = false,
                recoveryAttempt = 0,
                isTerminalError = false,
                isCatchupMode = false,
                catchupWindow = null,
            )
        }
    }

    /**
     * Shows a passing error. It leaves a terminal error's message in place and keeps
     * isTerminalError false.
     */
    fun showError(message: String) {
        if (!uiState.value.isTerminalError) {
            uiState.update { it.copy(errorMessage = message, isTerminalError = false) }
        }
    }

    /**
     * Stores a loaded window and picks the focused programme. With a row and anchor, focus goes to
     * the last programme ended by the anchor; otherwise focus goes to the now-playing cell.
     */
    fun applyGuideWindow(
        startMs: Long,
        endMs: Long,
        programs: Map<String, List<ChannelProgram>>,
        channelIndex: Int?,
        anchorMs: Long?
    ) {
        guideWindowState.update {
            it.copy(windowStartMs = startMs, windowEndMs = endMs, programs = programs, isLoading = false, archiveExhaustedRowIndex = -1)
        }
        val window = guideWindowState.value
        // Only a window with channels is kept as the last snapshot.
        if (!window.epgChannelIds.isEmpty()) {
            lastGuideSnapshot = window.copy(isLoading = false, isLoadingEarlier = false)
        }
        if (channelIndex != null && anchorMs != null) {
            // The anchored row is not the focused one, so the focused row's index is just clamped.
            if (uiState.value.guideRowIndex != channelIndex) {
                focusGuideProgram(false)
                return
            }
            val current = guideWindowState.value
            val channelId = current.epgChannelIds.getOrNull(channelIndex)
            var index = -1
            if (channelId != null) {
                val channelPrograms = current.programs[channelId] ?: emptyList()
                val cells = visibleGuideCells(current, channelIndex, System.currentTimeMillis())
                // Programmes that ended at or before the anchor; the latest-ending one is sought
                // among the laid-out cells.
                val ended = sortedValidPrograms(channelPrograms).filter { it.endTime <= anchorMs }
                val lastEnded = ended.maxWithOrNull(compareBy { it.endTime })
                if (lastEnded != null) {
                    val exact = cells.indexOfFirst { it.program == lastEnded }
                    // If that programme has no cell of its own, focus goes to the last cell
                    // starting no later than it.
                    index = if (exact >= 0) exact else cells.indexOfLast { it.program.startTime <= lastEnded.startTime }
                }
            }
            // No programme ended by the anchor, so the current index is kept and clamped.
            if (index < 0) {
                focusGuideProgram(false)
                return
            }
            uiState.update { it.copy(guideProgramIndex = index) }
            return
        }
        // A plain window load focuses the programme on air now, when the row has one.
        focusGuideProgram(true)
    }

    fun setCatchupMenuIndex(index: Int) {
        uiState.update { it.copy(qualityFocusedIndex = index) }
    }

    fun setSubtitlePickerIndex(index: Int) {
        uiState.update { it.copy(subtitleFocusedIndex = index) }
    }

    /**
     * Puts the stall detector back to its sentinels, so the next monitor pass starts from nothing.
     */
    fun resetStallDetector() {
        stallDetector.startTime = Long.MIN_VALUE
        stallDetector.currentTime = Long.MIN_VALUE
        stallDetector.dirty = false
        stallDetector.widthPx = Int.MIN_VALUE
        stallDetector.heightPx = Int.MIN_VALUE
        stallDetector.bitrate = Int.MIN_VALUE
    }

    /**
     * Stops the stall monitor and clears its detector state.
     */
    fun cancelPlaybackMonitor() {
        playbackMonitorJob?.cancel()
        playbackMonitorJob = null
        resetStallDetector()
    }

    fun openAudioPicker() {
        val selected = uiState.value.selectedAudioTrack
        // Focus starts on the selected audio track, or on the first entry when none is selected or
        // it is no longer listed.
        var index = if (selected == null) -1 else uiState.value.availableAudioTracks.indexOf(selected)
        if (index < 0) index = 0
        uiState.update { it.copy(showAudioPicker = true, audioFocusedIndex = index) }
    }

    fun closeAudioPicker() {
        uiState.update { it.copy(showAudioPicker = false) }
    }

    fun openCatchupMenu() {
        uiState.update { it.copy(showQualityPicker = true, qualityFocusedIndex = 0) }
    }

    fun closeCatchupMenu() {
        uiState.update { it.copy(showQualityPicker = false) }
    }

    /**
     * Entry 0 stands for no subtitle, so a selected track at list position n is focused at n + 1.
     */
    fun openSubtitlePicker() {
        val selected = uiState.value.selectedSubtitleTrack
        var index = 0
        if (selected != null) {
            val found = uiState.value.availableSubtitles.indexOf(selected)
            if (found >= 0) index = found + 1
        }
        uiState.update { it.copy(showSubtitlePicker = true, subtitleFocusedIndex = index) }
    }

    fun closeSubtitlePicker() {
        uiState.update { it.copy(showSubtitlePicker = false) }
    }

    /**
     * Ends the active stream with the decoder error and the resolution error dialog. Returns false
     * when no stream is active.
     */
    fun handleDecoderFailure(streamId: String?): Boolean {
        if (!uiState.value.isStreamActive) return false
        if (streamId != null) {
            val trimmed = streamId.trim()
            if (trimmed.length in 1..12) {
                var i = 0
                while (i < trimmed.length && trimmed[i].isDigit()) i++
            }
        }
        val message = app.getString(2131755408)
        // Passing true makes failStream show the resolution error dialog.
        failStream(message, "video_software_fallback_exhausted", true)
        return true
    }

    /**
     * Makes the failure terminal: it cancels every recovery and reconnect job, stops the player
     * and shows message.
     */
    fun failStream(message: String, reason: String, decoderFailure: Boolean) {
        // A second failure does not overwrite the first terminal message.
        if (uiState.value.isTerminalError) return
        cancelPlaybackMonitor()
        cancelReconnectCheck()
        cancelFallback()
        pendingStreamUrl = null
        cancelStallWatch()
        stallRecoveryJob?.cancel()
        stallRecoveryJob = null
        reconnectJob?.cancel()
        reconnectJob = null
        reconnectAttempts.set(0)
        isLiveStream.set(false)
        currentStreamUrl = null
        stallRetryCount = 0
        // Log only a purely numeric stream id, never the URL.
        val safeId = uiState.value.selectedStreamId?.trim()
            ?.takeIf { it.length in 1..12 && it.all { ch -> ch.isDigit() } }
        Log.e("PlayerError", "stream_failed streamId=" + (safeId ?: "-") + " reason=" + reason)
        // The player is stopped, not released, so a new tune can reuse it.
        _playerHolder.value?.takeUnless { it.isReleased }?.stop()
        catchupSource = null
        catchupProgram = null
        resetTimeshift()
        // showShutter is cleared here so the error is not hidden behind the loading shutter.
        uiState.update {
            it.copy(
                selectedStreamId = null,
                isStreamActive = false,
                isRecovering = false,
                recoveryAttempt = 0,
                errorMessage = message,
                isTerminalError = true,
                showResolutionErrorDialog = decoderFailure,
                isCatchupMode = false,
                catchupWindow = null,
                showShutter = false
            )
        }
    }

    /**
     * Starts a sleep timer ending at endMs; at the deadline, playback stops.
     */
    fun startSleepTimer(index: Int, endMs: Long) {
        uiState.update { it.copy(sleepTimerRemainingMs = endMs - System.currentTimeMillis(), sleepTimerMinutes = index) }
        progressJob?.cancel()
        progressJob = viewModelScope.launch {
            // A deadline already past gives a non-positive delay, which returns at once, and
            // playback stops.
            delay(endMs - System.currentTimeMillis())
            stopPlayback()
        }
    }

    /** Stores the sleep timer ([minutes], [deadlineMs]; 0 and 0 clear it) in the preferences. */
    fun seekToTime(minutes: Int, deadlineMs: Long) {
        // Both keys are written in one edit, so the minutes and deadline change together.
        viewModelScope.launch {
            userPreferencesRepository.dataStore.edit {
                it[PreferenceKeys.SLEEP_TIMER_MINUTES] = minutes
                it[PreferenceKeys.SLEEP_TIMER_DEADLINE_MS] = deadlineMs
            }
        }
    }

    /** Runs the sleep timer of [minutes] with [remainingMs] left (a restored or new timer). */
    fun setSeekPosition(minutes: Int, remainingMs: Long) {
        // The old countdown is cancelled before the new remaining time shows, so two countdowns
        // never run.
        progressJob?.cancel()
        uiState.update {
            it.copy(sleepTimerRemainingMs = remainingMs, sleepTimerMinutes = minutes, sleepTimerEndedNotice = false)
        }
        // catchupTimerLoop counts down from remainingMs.
        progressJob = viewModelScope.launch { catchupTimerLoop(remainingMs) }
    }

    /**
     * Loads programmes of the window's channels between startMs and endMs. It makes one repository
     * call per credential and returns null if any call fails.
     */
    suspend fun fetchGuidePrograms(window: GuideWindow, startMs: Long, endMs: Long): Map<String, List<ChannelProgram>>? {
        // Groups channel ids by credential: ids a, b under credential X and c under Y give two
        // calls, {X: [a, b], Y: [c]}.
        val channelsBySource = LinkedHashMap<String, MutableList<String>>()
        window.epgChannelIds.forEachIndexed { index, channelId ->
            if (!channelId.isBlank()) {
                // A row with no credential entry is grouped under the empty credential.
                val sourceId = window.credentialIds.getOrNull(index) ?: ""
                channelsBySource.getOrPut(sourceId) { ArrayList() }.add(channelId)
            }
        }
        val result = runCatching {
            buildMap {
                for ((sourceId, channelIds) in channelsBySource) {
                    // Results are merged into one map; a channel id returned by two credentials
                    // keeps the later one's programmes.
                    putAll(epgRepository.getProgramsForChannels(channelIds, startMs, endMs, sourceId))
                }
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // runCatching also catches cancellation, so it is rethrown to keep the calling job
            // cancellable.
            if (error is CancellationException) throw error
            Log.e(
                "PlayerViewModel",
                "fetchGuidePrograms: EPG window load failed for " + window.epgChannelIds.size + " channels (" +
                    error.javaClass.simpleName + ")"
            )
            // Null tells loadGuideWindow to keep the programmes it has.
            return null
        }
        return result.getOrNull()
    }

    /**
     * After 3 s of buffering in the same tune, schedules a reconnect to url.
     */
    fun scheduleReconnectCheck(url: String) {
        reconnectCheckJob?.cancel()
        // Clears the flag so a new check can be tracked.
        reconnectScheduled.set(false)
        // A tune started during the 3 s wait changes the generation and voids this check.
        val generation = playbackGeneration.get()
        reconnectCheckJob = viewModelScope.launch(Dispatchers.Main) {
            delay(3000L)
            if (playbackGeneration.get() == generation) scheduleReconnect(url, "buffering")
        }
    }

    /**
     * Resets every per-tune flag, counter and job before a new stream starts, and starts a new
     * generation.
     */
    private fun resetForNewStream() {
        liveTvController.resetRetryState()
        cancelPlaybackMonitor()
        cancelFallback()
        reconnectJob?.cancel()
        reconnectJob = null
        stallRecoveryJob?.cancel()
        stallRecoveryJob = null
        reconnectAttempts.set(0)
        stallRetryCount = 0
        lastSavedStreamId.set(null)
        bytesLoaded.set(0L)
        // The new tune waits for its first frame until handleFirstFrame clears this.
        awaitingFirstFrame.set(true)
        autoRetry.lastFailureUrl = null
        autoRetry.lastFailureReason = null
        autoRetry.triedSoftwareDecoder = false
        softwareFallbackTried.set(false)
        autoRetry.triedAlternateAgent = false
        autoRetry.triedLowerQuality = false
        autoRetry.triedReload = false
        firstFrameSeen.set(false)
        playbackConfirmed.set(false)
        reconnectScheduled.set(false)
        cancelReconnectCheck()
        isStalled.set(false)
        isBufferingWatch.set(false)
        cancelStallWatch()
        resetBandwidthSampler()
        // Incremented after the jobs are cancelled, so any job that slipped past cancellation also
        // sees a stale generation.
        playbackGeneration.incrementAndGet()
        // The first-frame watchdog measures from this moment.
        tuneStartElapsedMs = SystemClock.elapsedRealtime()
        // Stays true until switchStream hands the media to the player or fails.
        isSwitchingStream.set(true)
        pendingStreamId.set(uiState.value.selectedStreamId)
    }

    /**
     * Tunes url on the current player. Returns false, with the previous stream state restored and
     * an error shown, when the player rejects the media.
     */
    fun switchStream(url: String): Boolean {
        val player = _playerHolder.value
        val streamId = StreamDiagnostics.streamIdFromUrl(url)
        // Snapshots of the state being replaced, restored if the player throws.
        val previousUrl = currentStreamUrl
        val wasLive = isLiveStream.get()
        val previousAttempts = reconnectAttempts.get()
        val previousStallRetries = stallRetryCount
        val previousSavedId = lastSavedStreamId.get()
        val previousState = uiState.value
        currentStreamUrl = url
        isLiveStream.set(isLiveStreamUrl(url))
        // Resetting runs before the UI update, so the new stream starts from cleared flags and a
        // new generation.
        resetForNewStream()
        // The track lists are emptied until the new stream reports its own tracks; the shutter
        // covers the wait.
        uiState.update { state ->
            val mediaType = currentMedia.get().type.trim()
            state.copy(
                playbackStreamType = if (!mediaType.isBlank()) mediaType else state.playbackStreamType,
                selectedStreamId = streamId,
                isStreamActive = true,
                isRecovering = false,
                recoveryAttempt = 0,
                recoveryMaxAttempts = 3,
                errorMessage = null,
                isTerminalError = false,
                showResolutionErrorDialog = false,
                availableSubtitles = emptyList<Any?>(),
                selectedSubtitleTrack = null,
                availableAudioTracks = emptyList<Any?>(),
                selectedAudioTrack = null,
                availableVideoTracks = emptyList<Any?>(),
                showShutter = true
            )
        }
        // The shutter hides after 20 s even if no first frame arrives.
        startLoadingWatchdog()
        // Without a player, the URL waits in pendingStreamUrl and the tune counts as accepted.
        if (player == null) {
            pendingStreamUrl = url
            return true
        }
        pendingStreamUrl = null
        NetworkUrls.redactSecrets(url)
        try {
            // Local files get a progressive media source with a file-capable data source; any
            // other URL goes through a media item.
            if (url.startsWith("file://", ignoreCase = true)) {
                player.setMediaSource(buildMediaSource(url, httpConfig))
            } else {
                player.setMediaItem(buildMediaItem(url))
            }
            // Connection state is reset for the new stream before prepare opens it.
            networkFactory.resetConnectionState()
            isSwitchingStream.set(false)
            player.prepare()
            // Starts the stall monitor and then the first-frame watchdog, both tied to this tune's
            // generation.
            startRecovery()
            startFirstFrameWatchdog()
            return true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            networkFactory.resetConnectionState()
            isSwitchingStream.set(false)
            val reason = e.message ?: app.getString(2131755131)
            val message = app.getString(2131755406, NetworkUrls.redactSecrets(reason))
            Log.e(
                "PlayerViewModel",
                "\u274c Error switching stream: " + NetworkUrls.redactSecrets(e.message ?: "unknown error")
            )
            // Rollback: URL, live flag, counters and every UI field named here return to their
            // pre-switch values. errorMessage is set to the failure instead.
            currentStreamUrl = previousUrl
            isLiveStream.set(wasLive)
            reconnectAttempts.set(previousAttempts)
            stallRetryCount = previousStallRetries
            lastSavedStreamId.set(previousSavedId)
            loadingWatchdogJob?.cancel()
            loadingWatchdogJob = null
            uiState.update {
                it.copy(
                    playbackStreamType = previousState.playbackStreamType,
                    selectedStreamId = previousState.selectedStreamId,
                    isStreamActive = previousState.isStreamActive,
                    isRecovering = false,
                    recoveryAttempt = previousState.recoveryAttempt,
                    recoveryMaxAttempts = previousState.recoveryMaxAttempts,
                    errorMessage = message,
                    isTerminalError = previousState.isTerminalError,
                    showResolutionErrorDialog = previousState.showResolutionErrorDialog,
                    availableSubtitles = previousState.availableSubtitles,
                    selectedSubtitleTrack = previousState.selectedSubtitleTrack,
                    availableAudioTracks = previousState.availableAudioTracks,
                    selectedAudioTrack = previousState.selectedAudioTrack,
                    availableVideoTracks = previousState.availableVideoTracks,
                    showShutter = previousState.showShutter
                )
            }
            // The watchdog was cancelled above; it restarts only if the previous stream still
            // showed its shutter.
            if (previousState.showShutter) {
                startLoadingWatchdog()
            }
            return false
        }
    }

    /**
     * Null stream id or type is passed as an empty string.
     */
    fun toggleFavorite(credentialId: String, streamId: String?, streamType: String?, name: String, iconUrl: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            FavoriteToggler(this@PlayerViewModel, credentialId, streamType ?: "", streamId ?: "", name, iconUrl)()
        }
    }

    /**
     * A per-row archive flag decides; with none, only the playing row can fall back on the current
     * channel's catch-up flag.
     */
    fun hasCatchup(window: GuideWindow, index: Int): Boolean {
        val flag = window.tvArchiveFlags.getOrNull(index)
        if (flag != null) return flag
        return index == window.currentRowIndex && uiState.value.hasCurrentChannelCatchup
    }

    /**
     * Like loadSortedStreams but without a sort mode; it shares the same job slot, so either one
     * replaces the other.
     */
    fun loadStreams(categoryId: String, query: String?) {
        sortedStreamsJob?.cancel()
        sortedStreamsJob = viewModelScope.launch(Dispatchers.IO) {
            collectSortedStreams(
                contentRepository.observeStreams(categoryId, query, uiState.value.selectedType), categoryId, uiState.value.selectedType
            )
        }
    }

    /**
     * Stops the loading watchdog and hides the shutter at once.
     */
    fun cancelLoadingWatchdog() {
        loadingWatchdogJob?.cancel()
        loadingWatchdogJob = null
        uiState.update { it.copy(showShutter = false) }
    }

    // -------------------------------------------------------------------------
    // Credential state
    // -------------------------------------------------------------------------

    fun setCredentials(host: String, username: String, password: String) {
        // The password is stored on every call; host and username are written only when either
        // differs.
        credentialPassword = password
        if (host == credentialHost && username == credentialUsername) return
        credentialHost = host
        credentialUsername = username
    }

    fun markUserSeek() {
        val streamId = uiState.value.selectedStreamId ?: return
        // Progress entries are shared with the tracker's saves, so the flag is set under its lock;
        // a stream without an entry is left alone.
        synchronized(progressTracker.lock) {
            val entry = progressTracker.entries[streamId]
            if (entry != null) {
                progressTracker.entries[streamId] = entry.copy(seekedManually = true)
            }
        }
    }

    /**
     * Final teardown: saves progress, flushes the tracker on GlobalScope, cancels jobs and bumps
     * the generation. It then either releases the player or leaves it to a running playback
     * service.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun onCleared() {
        // Saved first, while the player still reports the position.
        saveProgressOnExit(true)
        val job = nowPlaying.job
        nowPlaying.job = null
        job?.cancel()
        // GlobalScope outlives this view model's scope, so the flush can finish after the view
        // model is gone.
        GlobalScope.launch(Dispatchers.IO) {
            progressTracker.flush()
        }
        onPlayStream = null
        onChannelTuned = null
        cancelPlaybackMonitor()
        stallRecoveryJob?.cancel()
        stallRecoveryJob = null
        stallRetryCount = 0
        currentStreamUrl = null
        pendingStreamUrl = null
        isLiveStream.set(false)
        reconnectAttempts.set(0)
        reconnectJob?.cancel()
        reconnectJob = null
        loadingWatchdogJob?.cancel()
        loadingWatchdogJob = null
        cancelReconnectCheck()
        cancelStallWatch()
        // Any job that missed cancellation sees a stale generation.
        playbackGeneration.incrementAndGet()
        isSwitchingStream.set(false)
        resumeInfo = null
        val player = _playerHolder.value
        if (player != null) {
            // An already released player only needs its bandwidth sampler and network factory
            // cleaned up.
            if (player.isReleased) {
                BandwidthSamplers.remove(player)
                networkFactory.shutdown()
            } else {
                player.removeListener(playerListener)
                // While a playback service instance is set, the player is neither stopped nor
                // released here; only this listener is removed.
                if (PlaybackService.instance == null) {
                    player.stop()
                    networkFactory.resetConnectionState()
                    networkFactory.shutdown()
                    BandwidthSamplers.remove(player)
                    player.release()
                }
            }
        }
        // The holder is emptied in every case, which also reaches the speed collector and
        // NowPlayingTracker.
        _playerHolder.value = null
    }

    /**
     * Moves between the four settings tabs (0–3), keeping the item index valid for the new tab.
     */
    fun moveSettingsTab(delta: Int) {
        uiState.update { state ->
            val tab = (state.settingsColumnIndex + delta).coerceIn(0, 3)
            // Moving to tab 1 with 2 audio tracks while on item 4 clamps the item to 1.
            val last = optionCount(state, tab) - 1
            state.copy(settingsColumnIndex = tab, settingsItemIndex = state.settingsItemIndex.coerceIn(0, last))
        }
    }

    /**
     * Moves the item focus within the current tab, clamped to its option count.
     */
    fun moveSettingsItem(delta: Int) {
        uiState.update { state ->
            val last = optionCount(state, state.settingsColumnIndex) - 1
            state.copy(settingsItemIndex = (state.settingsItemIndex + delta).coerceIn(0, last))
        }
    }

    /** Features the episode after the featured one in the list ("next episode"). */
    fun selectNextEpisode() {
        val state = uiState.value
        // The loaded featured episode wins, then the placeholder shown while it loads.
        val current = state.featuredSeries ?: state.featuredSeriesPlaceholder ?: return
        val episodes = state.streams
        // Matches by episode id among the streams listed; -1 when the featured episode is not in
        // the list.
        val index = episodes.indexOfFirst { (it as? EpisodeModel)?.episodeId == current.episodeId }
        val next = episodes.getOrNull(index + 1) as? EpisodeModel ?: return
        // Checked after the lookup: with index -1 the lookup would reach the first item, so this
        // stops it.
        if (index < 0) return
        selectEpisode(index + 1, next)
    }

    /** Fetches the detail of movie [vodId] of [credentialId] from the provider into the cache. */
    suspend fun refreshVodMetadata(vodId: Int, credentialId: String) {
        try {
            app.playlistSyncRepository.syncVodDetail(vodId, credentialId)
        } catch (e: Exception) {
            // Cancellation passes through, and other failures only log, so a refresh failure
            // leaves cached details as they are.
            if (e is CancellationException) throw e
            Log.w("PlayerViewModel", "VOD detail refresh failed for vodId=$vodId", e)
        }
    }

    /** Refreshes the series of episode [episodeId] (detail, seasons, episodes) from the provider. */
    suspend fun refreshEpisodeMetadata(episodeId: String) {
        try {
            // An episode missing from the cache of the current credential ends the refresh
            // silently.
            val episode = contentRepository.findEpisodeDetail(currentCredentialId, episodeId) ?: return
            app.playlistSyncRepository.runSeriesScopedRefresh(episode.credentialId, episode.seriesId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w("PlayerViewModel", "Series refresh failed for episode $episodeId", e)
        }
    }

    /** Marks the guide as loading or done loading. */
    fun setLoading(loading: Boolean) {
        guideWindowState.update { it.copy(isLoading = loading) }
    }

    /** Moves the guide's focused row to the channel that is playing. */
    fun selectCurrentChannel() {
        // A current channel index of -1 (none) focuses row 0.
        uiState.update { it.copy(guideRowIndex = it.currentLiveChannelIndex.coerceAtLeast(0)) }
    }

    /** The platform decoder showed its first frame: the loading shutter goes. */
    fun handleFirstFrame() {
        // A first frame ends the wait and removes the shutter along with its watchdog.
        awaitingFirstFrame.set(false)
        cancelLoadingWatchdog()
    }

    /** The player was re-prepared on the software decoder: its first frame is awaited for 12 s. */
    fun onSoftwareFallbackStarted() {
        // The timeout is tied to this generation and stream, so a newer tune makes it moot.
        val generation = playbackGeneration.get()
        val streamId = uiState.value.selectedStreamId
        loadJob?.cancel()
        // Stall state is cleared so the software decoder's start is not taken for a stall.
        isStalled.set(false)
        loadJob = viewModelScope.launch { firstFrameTimeout(generation, streamId) }
    }

    /** Counts a software fallback of [streamId] (reset when playback is ready). */
    fun markSoftwareFallback(streamId: String?) {
        // Counted per fallback; the log line carries the running count.
        consecutiveSoftwareFallbacks++
        Log.i("PlayerViewModel", "P676 software_fallback_started streamId=" + (streamId ?: "-") + " count=" + consecutiveSoftwareFallbacks)
    }

    /**
     * A VOD or episode played to its end: the progress is saved (as finished when enough was
     * watched). With auto-play on, the screen's countdown then plays the next episode.
     */
    fun onVodPlaybackEnded(watchedEnough: Boolean) {
        // Saves the ended VOD or episode. When watched enough, it is saved as finished; otherwise
        // it is saved like an exit.
        val streamId = uiState.value.selectedStreamId
        val player = _playerHolder.value?.takeUnless { it.isReleased }
        if (watchedEnough && streamId != null && player != null) {
            val media = currentMedia.get()
            val position = player.currentPosition
            val duration = if (player.duration > 0L) player.duration else 0L
            // A fresh save id from the tracker's counter; it goes out on the application scope,
            // bypassing saveWatchProgress's once-per-stream check.
            val saveId = progressTracker.saveCounter.incrementAndGet()
            app.applicationScope.launch {
                progressTracker.save(streamId, media.type, media.title, position, duration, saveId, true, false, finished = true)
            }
        } else saveProgressOnExit(false)
    }

    /** The episode playing is followed by the series' next episode in the cache (PlayerState.onNextEpisode). */
    fun playNextEpisode() {
        // Only series tunes have a next episode.
        if (currentMedia.get().type != "series") return
        val episodeId = uiState.value.selectedStreamId ?: return
        viewModelScope.launch {
            // Looks the playing episode up in the cache; a missing one ends the attempt.
            val episode = contentRepository.replaceSeriesItems(episodeId) as CachedEpisode? ?: return@launch
            val next = contentRepository.getNextEpisode(episode.credentialId, episode.seriesId, episode.seasonNumber, episode.episodeNum)
            // Next by season and episode number within the series; the screen's callback plays it,
            // and with none, nothing happens.
            next?.let { onPlayStream?.invoke(it.episodeId) }
        }
    }

    /** The title of stream [id] handed to the screen: its episode row in the cache, or the live channel's name. */
    suspend fun streamTitle(type: String, id: String): String? =
        if (type == "series") (contentRepository.replaceSeriesItems(id) as CachedEpisode?)?.title
        else id.toIntOrNull()?.let { contentRepository.getLiveStream(it) }?.let { it.customName ?: it.name }

    /**
     * Shows episode as a placeholder at once, then observes its full details in place of any
     * previous observer.
     */
    fun selectEpisode(index: Int, episode: EpisodeModel) {
        episodeJob?.cancel()
        uiState.update { it.copy(featuredSeries = null, featuredSeriesPlaceholder = episode) }
        // A null episode id is observed as the empty string.
        val episodeId = episode.episodeId?.toString() ?: ""
        episodeJob = viewModelScope.launch {
            FeaturedSeriesObserver(this@PlayerViewModel, episodeId, index).observe()
        }
    }

    /**
     * Shows vod as a placeholder at once, then observes its details, replacing any earlier
     * observer.
     */
    fun selectVod(index: Int, credentialId: String, vod: VodDetailUiModel) {
        vodDetailsJob?.cancel()
        uiState.update { it.copy(featuredMovie = null, featuredMoviePlaceholder = vod) }
        vodDetailsJob = viewModelScope.launch {
            FeaturedMovieObserver(this@PlayerViewModel, credentialId, index, vod).observe()
        }
    }

    /**
     * Switches to categoryId, clearing the list and observing the new category's streams;
     * re-selecting the same category does nothing.
     */
    fun selectCategory(categoryId: String) {
        if (uiState.value.selectedCategoryId == categoryId) return
        streamsJob?.cancel()
        // Both stream collectors are cancelled, so an older category cannot overwrite the new
        // list.
        sortedStreamsJob?.cancel()
        // Remembered per content type for returning to it.
        categoryHistory[uiState.value.selectedType] = categoryId
        uiState.update { it.copy(streams = emptyList<Any?>(), selectedCategoryId = categoryId, isStreamsLoading = true) }
        streamsJob = viewModelScope.launch {
            observeCategoryStreams(viewModelScope, this@PlayerViewModel, uiState.value.selectedType, categoryId)
        }
    }

    /**
     * Switches the browse section. Reselecting a section whose categories are loaded and not
     * loading changes nothing.
     */
    fun selectSource(section: ContentType) {
        val state = uiState.value
        if (state.selectedType == section && !state.categories.isEmpty() && !state.isCategoriesLoading) {
            return
        }
        val ordinal = section.ordinal
        categoryJob?.cancel()
        // Ordinals 3 and 4 show empty lists with no category, and clear any error including a
        // terminal one.
        if (ordinal != 3 && ordinal != 4) {
            if (ordinal != 5) {
                // Other sections except 5 observe their categories from the repository in
                // categoryJob.
                uiState.update { it.copy(selectedType = section, isCategoriesLoading = true) }
                categoryJob = viewModelScope.launch { observeCategories(section) }
                return
            }
            // Ordinal 5 gets a single fixed category with id "iptv_settings", selected at once.
            val name = app.getString(2131755711)
            val categories = listOf(CachedCategory("iptv_settings", name, 0, "", null, true, 0, "", null, 0L))
            uiState.update {
                it.copy(
                    selectedType = section,
                    categories = categories,
                    streams = emptyList<Any?>(),
                    selectedCategoryId = "iptv_settings",
                    isCategoriesLoading = false
                )
            }
        } else {
            uiState.update {
                it.copy(
                    selectedType = section,
                    categories = emptyList<Any?>(),
                    streams = emptyList<Any?>(),
                    selectedCategoryId = null,
                    isCategoriesLoading = false,
                    isStreamsLoading = false,
                    errorMessage = null,
                    isTerminalError = false
                )
            }
        }
    }

    // -------------------------------------------------------------------------
    // Helper functions
    // -------------------------------------------------------------------------

    fun showLiveBadge() {
        uiState.update { it.copy(activeOverlay = OverlayType.LIVE_INFO) }
    }

    fun showStreamSettings() {
        uiState.update {
            it.copy(
                activeOverlay = OverlayType.STREAM_SETTINGS,
                settingsColumnIndex = 0,
                settingsItemIndex = 0,
                showSubtitlePicker = false,
                showAudioPicker = false,
                showQualityPicker = false
            )
        }
    }

    fun pause() {
        _playerHolder.value?.pause()
    }

    /**
     * Plays as catch-up the programme of row index that is on at startMs.
     */
    fun playFromGuide(index: Int, startMs: Long) {
        viewModelScope.launch {
            val window = guideWindowState.value
            val channelId = window.epgChannelIds.getOrNull(index) ?: return@launch
            // Picks the first loaded programme containing startMs; a row or time without one does
            // nothing.
            val program = window.programs[channelId]?.firstOrNull { it.startTime <= startMs && it.endTime > startMs }
                ?: return@launch
            playCatchup(program, startMs, program.endTime)
        }
    }

    fun resume() {
        _playerHolder.value?.play()
    }

    /**
     * Clears the bandwidth sampler of the current player at a tune change, so rates of the old
     * stream do not carry over.
     */
    fun resetBandwidthSampler() {
        val player = _playerHolder.value?.takeUnless { it.isReleased } ?: return
        val sampler = BandwidthSamplers.get(player) ?: return
        // Byte count and samples are cleared together under the sampler's lock.
        synchronized(sampler.lock) {
            sampler.bytesTransferred = 0L
            sampler.samples.clear()
        }
        sampler.lastTransferEndMs = 0L
        sampler.lastErrorMs = 0L
    }

    /**
     * Starts a stream of type from the browse screens. It either tunes now through switchStream
     * or, with no active player and no forceTune, sets the stream up as pending.
     */
    suspend fun startStream(
        streamId: String,
        type: String,
        host: String,
        username: String,
        password: String,
        forceTune: Boolean,
        credentialId: String?,
        title: String
    ) {
        // A series tune without a credential uses the stored series credential, when one is set.
        val effectiveCredentialId = if (type == "series" && credentialId == null) {
            val stored = seriesCredentialId.get()
            if (stored.isBlank()) null else stored
        } else {
            credentialId
        }
        val url = ResolveStreamUrl(type, streamId, streamUrlBuilder, host, username, password, effectiveCredentialId ?: "")()
        // No URL could be built, so a passing error is shown and the current stream is left as is.
        if (url == null) {
            Log.e("PlayerViewModel", "\u274c Failed to build stream URL for type: $type id: $streamId")
            showError(app.getString(2131755438, type))
            return
        }
        // Set before tuning so switchStream and buildMediaItem read the new type and title.
        currentMedia.set(CurrentMedia(type, title))
        val playerActive = _playerHolder.value != null && uiState.value.isStreamActive
        // No active player and no forced tune: the stream is prepared in state and parked in
        // pendingStreamUrl instead of reaching a player.
        if (!forceTune && !playerActive) {
            NetworkUrls.redactSecrets(url)
            uiState.update { state ->
                val mediaType = currentMedia.get().type.trim()
                state.copy(playbackStreamType = if (mediaType.isBlank()) state.playbackStreamType else mediaType)
            }
            // Resets per-tune state just as switchStream would, before the new URL is stored.
            resetForNewStream()
            pendingStreamUrl = url
            currentStreamUrl = url
            isLiveStream.set(isLiveStreamUrl(url))
            val mediaId = StreamDiagnostics.streamIdFromUrl(url)
            catchupSource = null
            catchupProgram = null
            resetTimeshift()
            uiState.update {
                it.copy(
                    selectedStreamId = mediaId,
                    isStreamActive = true,
                    isRecovering = false,
                    recoveryAttempt = 0,
                    recoveryMaxAttempts = 3,
                    errorMessage = null,
                    isTerminalError = false,
                    showResolutionErrorDialog = false,
                    availableSubtitles = emptyList<Any?>(),
                    selectedSubtitleTrack = null,
                    availableAudioTracks = emptyList<Any?>(),
                    selectedAudioTrack = null,
                    availableVideoTracks = emptyList<Any?>(),
                    isCatchupMode = false,
                    catchupWindow = null,
                    showShutter = true
                )
            }
            // The shutter still hides after 20 s if the pending stream never starts.
            startLoadingWatchdog()
        } else if (!switchStream(url)) {
            // switchStream has already restored the previous state and shown the error.
            return
        }
        // A live stream is the live channel now playing, which record now and catch-up use.
        if (type == "live") {
            // A non-numeric live id is stored as 0 (no channel).
            currentLiveStreamId = streamId.toIntOrNull() ?: 0
            currentCredentialId = effectiveCredentialId ?: ""
        }
        catchupSource = null
        catchupProgram = null
        resetTimeshift()
        uiState.update { it.copy(isCatchupMode = false, catchupWindow = null) }
    }

    /**
     * Finds the provider of a live stream: first by credential id, then through the stream's
     * channel resolver.
     */
    suspend fun resolveCredential(streamId: Int, credentialId: String): CachedProvider? {
        val id = if (!credentialId.isBlank()) credentialId else null
        if (id != null) {
            val credential = contentRepository.findProvider(id)
            if (credential != null) return credential
        }
        // A blank credential id is passed on as null.
        return streamUrlBuilder.channelEpgResolver(
            streamId.toString(), if (credentialId.isBlank()) null else credentialId
        )
    }

    // -------------------------------------------------------------------------
    // Player lifecycle
    // -------------------------------------------------------------------------

    fun applyPlaybackSpeed() {
        val player = _playerHolder.value?.takeUnless { it.isReleased } ?: return
        // Live streams always play at 1.0; others use the speed chosen in the UI.
        val speed = if (isLiveStream.get()) 1.0f else uiState.value.playbackSpeed
        player.setPlaybackSpeed(speed)
    }

    /**
     * Stream id of guide row index, or null when none is known.
     */
    fun streamIdAt(window: GuideWindow, index: Int): Int? {
        val parsed = window.streamIds.getOrNull(index)?.toIntOrNull()
        // A parsed id of 0 is treated as missing; for example "0" or "abc" falls through.
        if (parsed != null && parsed != 0) return parsed
        val current = currentLiveStreamId
        // The playing row falls back to the current live stream id.
        if (index == window.currentRowIndex && current != 0) return current
        return null
    }

    /**
     * Starts an 8 s stall watch when buffering begins during play.
     */
    fun onBufferingStarted() {
        val player = _playerHolder.value?.takeUnless { it.isReleased } ?: return
        // Buffering while paused is not watched.
        if (!player.playWhenReady) return
        // A watch already in progress is left running.
        if (isBufferingWatch.get()) return
        stallWatchJob?.cancel()
        bufferingStartedAt = SystemClock.elapsedRealtime()
        val position = player.currentPosition
        bufferingStartPositionMs = if (position < 0L) 0L else position
        // Buffered lead ahead of the position, floored at 0 for the log.
        val buffered = player.bufferedPosition - player.currentPosition
        StreamDiagnostics.logBufferingStart(
            player.playbackState, player.playWhenReady, isBufferingWatch.get(), isStalled.get(),
            if (buffered < 0L) 0L else buffered, false, 0L
        )
        // Captured so a tune started during the wait does not mark the new stream stalled.
        val generation = playbackGeneration.get()
        stallWatchJob = viewModelScope.launch(Dispatchers.Main) {
            delay(8000L)
            if (playbackGeneration.get() == generation) isStalled.set(true)
        }
    }

    /**
     * Leaves catch-up for the live stream of the current channel.
     */
    fun returnToLive() {
        if (!uiState.value.isCatchupMode) return
        val streamId = currentLiveStreamId
        val source = catchupSource
        // Without a channel or a catch-up source, there is no live stream to return to; only an
        // error shows.
        if (streamId != 0 && source != null) {
            resetTimeshift()
            viewModelScope.launch {
                // The URL is built from the channel, since currentStreamUrl is the archive
                // stream's.
                val result = buildLiveUrl(LiveChannelRef(streamId = streamId, credentialId = currentCredentialId, url = null))
                val url = result.url
                if (url != null) {
                    startCatchupPlayback(url, streamId, currentCredentialId, -1, null)
                    // Back on the live stream, catch-up ends.
                    catchupSource = null
                    catchupProgram = null
                    uiState.update { it.copy(isCatchupMode = false, catchupWindow = null) }
                } else {
                    exitCatchupWithError(result.error ?: "Failed to return to live. Please try again.")
                }
            }
            return
        }
        showError("Failed to return to live. Please try again.")
    }

    /**
     * Starts the stall monitor for the active stream's current generation, from a cleared detector
     * and tick count.
     */
    fun startRecovery() {
        // Without an active stream, there is nothing to monitor.
        if (!uiState.value.isStreamActive) return
        cancelPlaybackMonitor()
        resetStallDetector()
        monitorTicks = 0
        val generation = playbackGeneration.get()
        playbackMonitorJob = viewModelScope.launch(Dispatchers.Main) {
            // The stall watch ends on its own once a newer tune starts or after three passes
            // without an active player, even if the job itself is never cancelled.
            StallWatcher(this@PlayerViewModel, generation)()
        }
    }

    /** Starts the periodic progress save of the VOD or episode now playing (live is not saved). */
    fun startPositionTracking() {
        // Type and title are read now, so a later tune does not change what this job saves.
        val media = currentMedia.get()
        val streamId = uiState.value.selectedStreamId ?: return
        positionTrackingJob?.cancel()
        positionTrackingJob = viewModelScope.launch {
            PeriodicMetadataResolver(media.type, watchProgressManager, streamId, media.title)(this)
        }
    }

    /** Stops the periodic progress save (the stream ended or went away). */
    fun cancelPositionTracking() {
        positionTrackingJob?.cancel()
        positionTrackingJob = null
    }

    /**
     * Builds the player's media item for url, with RTSP and live streams given their own settings.
     */
    fun buildMediaItem(url: String): MediaItem {
        // RTSP URLs get the RTSP mime type and no title metadata.
        if (url.startsWith("rtsp://", ignoreCase = true)) {
            return MediaItem.Builder()
                .setMediaId(StreamDiagnostics.streamIdFromUrl(url) ?: "")
                .setUri(Uri.parse(url))
                .setMimeType("application/x-rtsp")
                .setMediaMetadata(MediaMetadata.EMPTY)
                .build()
        }
        // Extension from the last dot with the query removed: ".../123.m3u8?token=x" gives "m3u8".
        // With a dot only in the host, the rest of the URL comes out, no mapping matches, and the
        // URL-based guess is used.
        val extension = url.substringAfterLast('.', "").substringBefore('?').lowercase(Locale.ROOT)
        val mimeType = MimeTypes.mimeTypesByExtension[extension.lowercase(Locale.ROOT)] ?: MimeTypes.guessMimeType(url)
        val title = currentMedia.get().title.trim()
        // A blank title gives empty metadata.
        val metadata = if (title.isNotEmpty()) MediaMetadata.Builder().setTitle(title).build() else null
        val builder = MediaItem.Builder()
            .setMediaId(StreamDiagnostics.streamIdFromUrl(url) ?: "")
            .setUri(Uri.parse(url))
            .setMimeType(mimeType)
            .setMediaMetadata(metadata ?: MediaMetadata.EMPTY)
        // Live streams aim to play 12 s behind the live edge, allowing 6–18 s. The player holds
        // that offset by varying speed between 0.96 and 1.04.
        if (isLiveStreamUrl(url)) {
            builder.setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setTargetOffsetMs(12000L)
                    .setMinOffsetMs(6000L)
                    .setMaxOffsetMs(18000L)
                    .setMinPlaybackSpeed(0.96f)
                    .setMaxPlaybackSpeed(1.04f)
                    .build()
            )
        }
        return builder.build()
    }

    /**
     * Saves the VOD or episode position on leaving; unlike saveCurrentProgress, it also saves a
     * position of 0 and never forces.
     */
    fun saveProgressOnExit(markFinal: Boolean) {
        val media = currentMedia.get()
        if (media.type == "live") return
        if (media.type == "vod" || media.type == "series") {
            val player = _playerHolder.value?.takeUnless { it.isReleased } ?: return
            val streamId = uiState.value.selectedStreamId ?: return
            val position = player.currentPosition
            val duration = if (player.duration > 0L) player.duration else 0L
            // force is false; markFinal passes the caller's choice.
            saveWatchProgress(streamId, media.type, media.title, position, duration, false, markFinal)
        }
    }

    fun buildMediaSource(url: String, config: PlayerHttpConfig): MediaSource {
        val sourceFactory = networkFactory
        var dataSourceFactory: DataSource.Factory =
            sourceFactory.createDataSourceFactory(config, url, successfulHttpConfigs)
        // File URLs get a DefaultDataSource wrapping the HTTP factory, which reads file URIs.
        if (url.startsWith("file://", ignoreCase = true)) {
            dataSourceFactory = DefaultDataSource.Factory(sourceFactory.app, dataSourceFactory)
        }
        val extractorsFactory = DefaultExtractorsFactory()
        extractorsFactory.setTsExtractorFlags(9)
        // The media source carries the same media item that switchStream would have built.
        return ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(buildMediaItem(url))
    }

    /**
     * Plays program as catch-up on the long-press channel or the playing one, closing the guide
     * first.
     */
    fun playCatchup(program: ChannelProgram, startMs: Long?, endMs: Long?) {
        // A pending long-press target carries its own channel and URL; otherwise the playing
        // channel's values are used.
        val ref = pendingRecording?.let { LiveChannelRef(it.streamId, it.credentialId, it.streamUrl) }
            ?: LiveChannelRef(streamId = currentLiveStreamId, credentialId = currentCredentialId, url = currentStreamUrl)
        resetRecording()
        // closeGuide bumps the generation, so any guide load still running drops its result.
        closeGuide()
        catchupProgram = program
        viewModelScope.launch(Dispatchers.IO) {
            val result = buildLiveUrl(ref)
            val url = result.url
            if (url == null) {
                exitCatchupWithError(result.error ?: "")
                return@launch
            }
            // The tune runs on the main thread, where the player is used; only URL building ran on
            // IO.
            withContext(Dispatchers.Main) {
                startCatchupPlayback(url, ref.streamId, ref.credentialId, -1, true)
            }
        }
    }

    /**
     * Plays [url] again on the existing [player] through [config] (the HTTP fallback rebuild);
     * [userAgent] is the config's agent as the rebuild logged it.
     */
    internal fun setupPlayerAndPlayback(player: ExoPlayer, config: PlayerHttpConfig, userAgent: String, url: String) {
        // A released player cannot take media; the call does nothing.
        if (player.isReleased) return
        // Stored first, so later media sources are built with the config now in use.
        httpConfig = config
        player.setMediaSource(buildMediaSource(url, config))
        player.prepare()
        player.playWhenReady = true
    }

    fun cancelFallback() {
        fallbackJob?.cancel()
        fallbackJob = null
    }

    /** Starts the platform decoder's first-frame watchdog for the tune just prepared. */
    fun startFirstFrameWatchdog() {
        // Replaces any previous watchdog; the new one belongs to the tune just prepared.
        firstFrameJob?.cancel()
        val generation = playbackGeneration.get()
        firstFrameJob = viewModelScope.launch { firstFrameWatchdog(generation) }
    }

    /**
     * Restarting the watchdog gives a fresh 20 s.
     */
    fun startLoadingWatchdog() {
        loadingWatchdogJob?.cancel()
        loadingWatchdogJob = viewModelScope.launch(Dispatchers.Main) {
            delay(20_000L)
            uiState.update { it.copy(showShutter = false) }
        }
    }

    fun cancelStallWatch() {
        stallWatchJob?.cancel()
        stallWatchJob = null
    }

    /**
     * Schedules a delayed retune of the current URL after a stall. Returns false when there is no
     * URL, when a VOD .ts stream is stalled, or once attempts are used up.
     */
    fun attemptStallRecovery(kind: StallKind): Boolean {
        val url = currentStreamUrl
        // VOD streams whose path ends in .ts (query ignored) are not retried here.
        if (url == null || kind == StallKind.VOD &&
            url.substringBefore('?').trimEnd().endsWith(".ts", ignoreCase = true)
        ) {
            return false
        }
        val attempts = stallRecoveryAttempts
        // The fourth recovery fails the stream with a terminal error.
        if (attempts >= 3) {
            failStream(app.getString(2131755417), "stall_recovery_exhausted", false)
            return false
        }
        stallRecoveryAttempts = attempts + 1
        val retry = stallRetryCount + 1
        stallRetryCount = retry
        // Delay doubles per attempt from 2 s: attempts 0, 1 and 2 wait 2, 4 and 8 s.
        val delayMs = min((1L shl attempts) * 2000L, 32000L)
        ReconnectLog.scheduled(retry, 3, uiState.value.selectedStreamId, "stall")
        cancelPlaybackMonitor()
        // The UI shows the recovery count out of 3, with the shutter up.
        uiState.update {
            it.copy(isRecovering = true, recoveryAttempt = retry, recoveryMaxAttempts = 3, showShutter = true)
        }
        // StallRecovery gets this generation, so a newer tune voids it.
        val generation = playbackGeneration.get()
        stallRecoveryJob?.cancel()
        stallRecoveryJob = viewModelScope.launch(Dispatchers.Main) {
            StallRecovery(delayMs, generation, this@PlayerViewModel, retry, kind, url)()
        }
        return true
    }

    /**
     * Cancels any catch-up retune and returns the offset to 0.
     */
    fun resetTimeshift() {
        timeshiftJob?.cancel()
        timeshiftJob = null
        timeshiftOffsetMs = 0L
    }

    /**
     * Launches a save of a VOD or episode position through the progress tracker, at most once per
     * stream between resets of lastSavedStreamId.
     */
    fun saveWatchProgress(
        streamId: String,
        type: String,
        title: String,
        positionMs: Long,
        durationMs: Long,
        force: Boolean,
        markFinal: Boolean
    ) {
        // Live and zero positions are not saved.
        if ((type == "vod" || type == "series") && positionMs > 0L) {
            val player = _playerHolder.value
            if (player != null && !player.isReleased) {
                val item = player.currentMediaItem
                // The player has moved to another item, so this position belongs to it, and the
                // save is skipped.
                val differentItem = item != null && item.mediaId != streamId
                if (differentItem) {
                    Log.w(
                        "PlayerViewModel",
                        "\u23ed Skipping teardown save: player is on a different item than streamId=$streamId"
                    )
                    return
                }
            }
            // getAndSet records this stream and lets the save go out only if the previous value
            // differed.
            if (lastSavedStreamId.getAndSet(streamId) != streamId) {
                val saveId = progressTracker.saveCounter.incrementAndGet()
                // The application scope is preferred, so saves survive this view model;
                // viewModelScope is used if it can't be read.
                val scope = runCatching { app.applicationScope }.getOrNull()
                (scope ?: viewModelScope).launch {
                    progressTracker.save(streamId, type, title, positionMs, durationMs, saveId, force, markFinal)
                }
            }
        }
    }

    fun cancelReconnectCheck() {
        reconnectCheckJob?.cancel()
        reconnectCheckJob = null
    }

    fun seekBack(deltaMs: Long) {
        val player = _playerHolder.value ?: return
        markUserSeek()
        // Targets before the start clamp to 0.
        val target = player.currentPosition - deltaMs
        player.seekTo(if (target < 0L) 0L else target)
    }

    companion object {
        /**
         * Error codes liveTvController treats as recoverable.
         */
        @JvmField val RECOVERABLE_ERROR_CODES = RetryStatusCodes.retryStatusCodes
        val RETRYABLE_HTTP_CODES = setOf(502, 503, 504)
        val PLAYBACK_SPEEDS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
        val CATCHUP_OFFSETS = listOf(0, 30, 60, 90, 120)
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
        /**
         * Six user-agent and header sets, handed to liveTvController with the recoverable codes.
         */
        val HTTP_CONFIGS = listOf(
            PlayerHttpConfig(
                "Tivimate/4 (Android)",
                mapOf(
                    "Accept" to "video/MP2T, application/octet-stream, */*",
                    "Icy-MetaData" to "1",
                    "Connection" to ""
                )
            ),
            PlayerHttpConfig("Kodi/20 (Android; Linux)", mapOf("Connection" to "")),
            PlayerHttpConfig("okhttp/4", mapOf("Icy-MetaData" to "1", "Connection" to "")),
            PlayerHttpConfig("ExoPlayer/1 (Android)", mapOf("Icy-MetaData" to "1", "Connection" to "close")),
            PlayerHttpConfig("VLC/3 LibVLC/3", mapOf("Icy-MetaData" to "1", "Connection" to "")),
            PlayerHttpConfig("Mozilla/5.0 (Linux; Android) AppleWebKit/537.36", emptyMap<Any?, Any?>())
        )
        /**
         * Verbose log switches, all off; init reads them once.
         */
        val VERBOSE_PLAYER_LOGS = lazy { false }
        val VERBOSE_GUIDE_LOGS = lazy { false }
        val VERBOSE_NETWORK_LOGS = lazy { false }
        /**
         * Matches ".ts" at the end of a URL, with any query: "…/7.ts?x=1" matches ".ts?x=1",
         * "…/7.tsx" does not.
         */
        val TS_SEGMENT_REGEX = Regex("\\.ts(\\?.*)?$")

        /** [url] with its .ts ending (and query) replaced through [transform], given the match: the HLS playlist of the stream. */
        fun hlsUrlFor(url: String, transform: (Any?) -> Any?): String =
            TS_SEGMENT_REGEX.replace(url) { transform(it) as CharSequence }
        /**
         * Anything outside letters, digits, underscore and hyphen; buildRecording replaces each
         * with an underscore.
         */
        val INVALID_CHARS_REGEX = Regex("[^a-zA-Z0-9_\\-]")

        /**
         * Number of focusable entries in settings tab tab: 0 video tracks plus one, 1 audio
         * tracks, 3 stream types, and any other tab subtitles plus one.
         */
        fun optionCount(state: PlayerUiState, tab: Int): Int {
            val count = when (tab) {
                0 -> state.availableVideoTracks.size + 1
                1 -> state.availableAudioTracks.size
                3 -> StreamTypeOptions.entriesFor(StreamTypeOptions.parseStreamType(state.playbackStreamType)).size
                else -> state.availableSubtitles.size + 1
            }
            // At least 1, so callers clamping to count − 1 get a valid range even with no tracks.
            return if (count < 1) 1 else count
        }

        /**
         * Walks the cause chain, at most ten links deep, for an HTTP response code; null when none
         * is found.
         */
        @JvmStatic
        fun httpResponseCode(error: PlaybackException): Int? {
            var cause: Throwable? = error
            var depth = 0
            while (cause != null && depth < 10) {
                if (cause is HttpDataSource.InvalidResponseCodeException) {
                    return cause.responseCode
                }
                cause = cause.cause
                depth++
            }
            return null
        }

        @JvmStatic
        fun formatTime(timeMs: Long) {
            TIME_FORMATTER.format(Instant.ofEpochMilli(timeMs).atZone(ZoneId.systemDefault()))
        }

        /**
         * Turns an error message into UI text. Null gives a generic text, and network words win
         * over codes: "Read timed out" gives "Network unavailable".
         */
        fun friendlyErrorMessage(message: String?): String {
            if (message == null) return "An unexpected error occurred"
            val lower = message.lowercase(Locale.ROOT)
            if (lower.contains("timeout") || lower.contains("timed out") || lower.contains("socket")) {
                return "Network unavailable"
            }
            // "Response code 404 for url" gives "Server error (code 404)", and so does "HTTP 404";
            // a colon between the word and the digits does not match.
            val match = Regex("response\\s*code\\s*(\\d{3})").find(lower)
                ?: Regex("http\\s*(\\d{3})").find(lower)
                ?: Regex("status\\s*(\\d{3})").find(lower)
            if (match != null) {
                return "Server error (code " + match.groupValues[1] + ")"
            }
            // "Empty playlist" gives "No content found"; anything else is shown as it came.
            if (!lower.contains("no content") && !lower.contains("empty") && !lower.contains("no data")) {
                return message
            }
            return "No content found"
        }

        /**
         * Cells of row index as layoutPrograms places them in the window; a row with no channel id
         * or no loaded programmes gives none.
         */
        @JvmStatic
        fun visibleGuideCells(window: GuideWindow, index: Int, now: Long): List<GuideCell> {
            val channelId = window.epgChannelIds.getOrNull(index)
            if (channelId != null) {
                val programs = window.programs[channelId]
                // A zero or negative window length yields no cells, so callers never lay out an
                // empty window.
                if (programs != null && !(window.elapsedMinutes <= 0f)) {
                    return layoutPrograms(programs, window.windowStartMs, window.windowEndMs, window.elapsedMinutes, now).cells
                }
            }
            return emptyList()
        }

        /**
         * Guesses from the URL shape whether a stream is live, which sets live offset and speed
         * handling.
         */
        fun isLiveStreamUrl(url: String): Boolean {
            if (url.startsWith("rtsp://", ignoreCase = true)) return false
            val path = url.substringBefore('?').trimEnd('/')
            if (path.contains("/live/", ignoreCase = true)) return true
            val lastSegment = path.substringAfterLast('/', path)
            val hasDot = lastSegment.contains('.')
            val allDigits = lastSegment.isNotEmpty() && lastSegment.all { it.isDigit() }
            return !hasDot && allDigits
        }

        // Guide window: from one half-hour slot before now to four slots after it.
        @JvmStatic
        fun guideRangeAround(timeMs: Long): GuideWindowRange {
            // The slot start is the time rounded down to a half hour in epoch terms: 6 420 000 ms
            // gives slot 5 400 000 and a window from 3 600 000 to 12 600 000, 2.5 hours long.
            val slotStart = timeMs - timeMs.mod(1_800_000L)
            return GuideWindowRange(slotStart - 1_800_000L, slotStart + 7_200_000L)
        }
    }
}
