/*
 * Groups four jobs behind untyped fields that each method casts back to what its role stored:
 * stepwise local data wiping, reloading the current media item, delivering Compose remember,
 * forget, abandon and side-effect callbacks, and turning a media3 PlaybackException into either a
 * launched retry coroutine or a user-facing message. Cleanup steps catch and log their own
 * failures, report a Boolean or an outcome, and rethrow cancellation. The observer role needs
 * attach before forget and the dispatch methods. The recovery role shares a budget of two retries
 * among HTTP, extractor-crash and EOF retries, keeps a separate audio budget of two, and holds one
 * pending retryJob that each new retry cancels.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.cleanup

import android.net.Uri
import android.os.Trace
import android.util.Log
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.PausedCompositionRemembers
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.tryAttachComposeStackTrace
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.cache.search.ContentRepository
import app.data.CatalogRepository
import app.data.MediaRepository
import app.entitlements.EntitlementsRepository
import app.playback.PlayerController
import app.player2.AudioTrackRetry
import app.player2.copy
import app.player2.DownmixState
import app.player2.EofRetry
import app.player2.ExtractorCrashRetry
import app.player2.FallbackConfig
import app.player2.HlsFallbackSwitch
import app.player2.HttpStatusRetry
import app.player2.MimeTypes
import app.player2.ObserverTrace
import app.player2.PlayerUiState
import app.player2.PlayerViewModel
import app.player2.ResumePoint
import app.player2.TsFallbackRetry
import app.preload.SyncController
import app.prefs.UserPrefsRepo
import app.core.XtreamApiService
import app.sync3.RealtimePreferencesSync
import app.sync6.SyncScheduler
import app.ui.AppProvider
import app.network2.NetworkUrls
import app.player.CatalogHelpers
import app.player.CatalogHelpers.logStreamReconnect
import app.diagnostics.StreamDiagnostics
import app.serializers.ValueDecoder
import app.util.resumePointFor
import com.dradevex.data.cache.PlaylistCacheDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.EOFException
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Serves several independent roles (local data cleanup, player error recovery,
 * remember-observer dispatch, catalog search); each constructor fills the fields
 * for its own role, so a field's content depends on the constructor used.
 */
class PlaybackRecoveryManager : MediaCleaner {
    /**
     * Holds the cache database in the cleanup role, the catalog repository in the search role, the
     * abandoning set in the observer role (null until attach), and the MutableStateFlow of
     * PlayerUiState in the recovery role.
     */
    var uiState: Any? = null
    var scope: Any? = null
    /**
     * Assigned by every constructor: the search-history repository, the remembering vector, the
     * media repository, or the PlayerController.
     */
    val controller: Any?
    var retryableHttpStatusCodes: Any? = null
    var fallbackConfigs: Any? = null
    /**
     * In the observer role this is the leaving vector that forget appends to and
     * dispatchRememberObservers walks backwards; in the recovery role it is the shared retry
     * budget, capped at 2.
     */
    val retryCount: Any?
    val audioRetryCount: Any?
    var retryJob: Any? = null
    /**
     * In the recovery role this starts at -1, and errorMessageFor only compares it with the last
     * index of fallbackConfigs; nothing in this class advances it.
     */
    var fallbackIndex: Any? = null
    var hlsFallbackUsed: Any? = null
    /**
     * In the observer role this is the paused set read by forget and dropped by
     * dispatchRememberObservers; in the recovery role it counts started recoveries.
     */
    var recoveryAttempts: Any? = null

    /**
     * Stores each dependency in a field for the cleanup methods; xtreamApiService is accepted but
     * not stored.
     */
    constructor(
        buffer: PlaylistCacheDatabase,
        userPreferencesRepository: UserPrefsRepo,
        searchHistoryRepository: ContentRepository,
        syncScheduler: SyncScheduler,
        xtreamApiService: XtreamApiService,
        remoteSync: RealtimePreferencesSync,
        entitlements: EntitlementsRepository,
        recordedMediaCleaner: RecordedMediaCleaner,
        recordedMediaResidueStore: RecordedMediaResidueStore,
        imageCacheClearer: ImageCacheCleaner,
        syncControllerProvider: AppProvider,
        playerProvider: AppProvider
    ) {
        uiState = buffer
        scope = userPreferencesRepository
        controller = searchHistoryRepository
        retryableHttpStatusCodes = syncScheduler
        fallbackConfigs = entitlements
        retryCount = remoteSync
        audioRetryCount = recordedMediaCleaner
        retryJob = recordedMediaResidueStore
        fallbackIndex = imageCacheClearer
        hlsFallbackUsed = syncControllerProvider
        recoveryAttempts = playerProvider
    }

    /**
     * Observer-role setup: remembering, remembered-instance set, leaving and side-effect
     * collections start empty with capacity 16, and uiState stays null until attach supplies the
     * abandoning set.
     */
    constructor() {
        controller = MutableVector(arrayOfNulls<RememberObserverHolder>(16), 0)
        retryableHttpStatusCodes = MutableScatterSet<Any?>()
        // fallbackConfigs starts as the very same vector as controller, so forget's first removal
        // attempt works on the remembering vector; reset restores this aliasing.
        fallbackConfigs = controller
        retryCount = MutableVector(arrayOfNulls<Any>(16), 0)
        audioRetryCount = MutableVector(arrayOfNulls<() -> Unit>(16), 0)
    }

    constructor(catalogRepository: CatalogRepository, viewModelScope: CoroutineScope, mediaRepository: MediaRepository) {
        uiState = catalogRepository
        scope = viewModelScope
        controller = mediaRepository
        // Query, results and selection are each stored twice: the mutable flow for writing and its
        // read-only view for observers.
        val query = MutableStateFlow<Any?>(null)
        retryableHttpStatusCodes = query
        fallbackConfigs = query.asStateFlow()
        val results = MutableStateFlow<List<Any?>>(emptyList())
        retryCount = results
        audioRetryCount = results.asStateFlow()
        val selection = MutableStateFlow<Any?>(null)
        fallbackIndex = selection
        hlsFallbackUsed = selection.asStateFlow()
    }

    /**
     * Recovery-role setup: the retry budget, audio budget and recovery counter start at 0, the
     * fallback index at -1, and the HLS switch as unused.
     */
    constructor(
        uiState: MutableStateFlow<PlayerUiState>,
        scope: CoroutineScope,
        controller: PlayerController,
        retryableHttpStatusCodes: Set<Int>,
        fallbackConfigs: List<FallbackConfig>
    ) {
        this.uiState = uiState
        this.scope = scope
        this.controller = controller
        this.retryableHttpStatusCodes = retryableHttpStatusCodes
        this.fallbackConfigs = fallbackConfigs
        retryCount = AtomicInteger(0)
        audioRetryCount = AtomicInteger(0)
        // With three fallback configs the last index is 2, so indexes -1, 0 and 1 still allow a
        // .ts fallback; with an empty list the last index is -1 and no .ts fallback is ever
        // launched.
        fallbackIndex = AtomicInteger(-1)
        hlsFallbackUsed = AtomicBoolean(false)
        recoveryAttempts = AtomicInteger(0)
    }

    /**
     * The local-data wipe of this cleanup role, run by [LocalDataCleaner] over this object's
     * dependencies.
     */
    suspend fun wipeLocalData(): LocalWipeResult = LocalDataCleaner(this).wipe()

    suspend fun cancelPreloadJobs(): Boolean {
        return try {
            // Invokes the provider held in recoveryAttempts and casts what it returns to
            // SyncController before cancelling everything it has scheduled.
            val preloadManager = (recoveryAttempts as AppProvider).invoke() as SyncController
            preloadManager.cancelAll()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            logFailure("cancelPreloadJobs", t)
            false
        }
    }

    suspend fun clearImageCaches(): Boolean {
        return try {
            (fallbackIndex as ImageCacheCleaner).clear()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            logFailure("clearImageCaches", t)
            false
        }
    }

    suspend fun clearUserPreferences(): Boolean {
        return try {
            // The repository's own Boolean is the result; a false return is only logged, not
            // treated as an exception.
            val cleared = (scope as UserPrefsRepo).clearAllPreferences()
            if (!cleared) {
                Log.w("LocalDataCleaner", "clearPreferences failed")
            }
            cleared
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            logFailure("clearPreferences", t)
            false
        }
    }

    /**
     * Outcome values: deleteAll throwing gives (false, true, true); nothing left behind gives
     * (true, false, false); leftovers that were recorded give (true, true, false); leftovers whose
     * recording failed give (false, true, true).
     */
    override suspend fun clearRecordedMediaFiles(): MediaWipeOutcome {
        val wipe = try {
            (audioRetryCount as RecordedMediaCleaner).deleteAll()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            logFailure("clearRecordedMediaFiles", t)
            return MediaWipeOutcome(false, true, true)
        }
        val undeletedDirectories = wipe.residueDirs
        if (wipe.residueFiles.isEmpty() && undeletedDirectories.isEmpty()) {
            return MediaWipeOutcome(true, false, false)
        }
        // Remember what could not be deleted so it can be retried later.
        val recorded = try {
            (retryJob as RecordedMediaResidueStore).record(wipe.residueFiles, undeletedDirectories)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            logFailure("recordRecordedMediaResidue", t)
            false
        }
        return MediaWipeOutcome(recorded, true, !recorded)
    }

    suspend fun clearSearchHistoryBlacklist(): Boolean {
        return try {
            (controller as ContentRepository).clearSearchHistory()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            logFailure("clearSearchHistory", t)
            false
        }
    }

    /**
     * Unlike the other steps, the Boolean returned by the repository is passed straight through as
     * this step's result.
     */
    suspend fun clearWatchHistoryWatermarks(): Boolean {
        return try {
            (scope as UserPrefsRepo).clearWatchHistoryWatermarks()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            logFailure("clearWatchHistoryWatermarks", t)
            false
        }
    }

    /**
     * A query that is empty or only whitespace lists the whole category; otherwise the search is
     * limited to that one category. Null is returned when nothing matches.
     */
    suspend fun firstInCategory(repository: MediaRepository, categoryId: Int, query: String): Any? {
        val results: List<Any?> = if (query.isNotBlank()) {
            repository.search(query, listOf(categoryId))
        } else {
            repository.getByCategory(categoryId)
        }
        return results.firstOrNull()
    }

    /**
     * Re-creates the playing item, or builds one from fallbackUrl when none is set, then replaces
     * the player's item and prepares it again so playback can resume after an error.
     */
    fun reloadCurrentItem(player: ExoPlayer, fallbackUrl: String) {
        val basePlayer = player as Player
        val currentItem = basePlayer.currentMediaItem
        val isLive = basePlayer.isCurrentMediaItemLive
        val exoPlayer = player as ExoPlayer
        val position = exoPlayer.currentPosition
        val mediaItem: MediaItem
        if (currentItem != null) {
            // buildUpon().build() produces an item with the same settings as the current one,
            // keeping its URI, id and metadata.
            mediaItem = currentItem.buildUpon().build()
        } else {
            val mediaId = StreamDiagnostics.streamIdFromUrl(fallbackUrl) ?: ""
            if (fallbackUrl.startsWith("rtsp://", ignoreCase = true)) {
                // MediaItem's constructors are private to media3: the item is built through its
                // Builder, which sets the same defaults (no clipping, DRM, subtitles or live config).
                mediaItem = MediaItem.Builder()
                    .setMediaId(mediaId)
                    .setUri(Uri.parse(fallbackUrl))
                    .setMimeType("application/x-rtsp")
                    .setMediaMetadata(MediaMetadata.EMPTY)
                    .build()
            } else {
                val extension = fallbackUrl.substringAfterLast('.', "").substringBefore('?')
                val lowerExtension = extension.lowercase(Locale.ROOT)
                val key = lowerExtension.lowercase(Locale.ROOT)
                // The extension table is tried first; on a miss the whole URL is passed to
                // guessMimeType.
                val mimeType = MimeTypes.mimeTypesByExtension[key] ?: MimeTypes.guessMimeType(fallbackUrl)
                // MediaItem's constructors are private to media3: the item is built through its
                // Builder, which sets the same defaults (no clipping, DRM, subtitles or live config).
                mediaItem = MediaItem.Builder()
                    .setMediaId(mediaId)
                    .setUri(Uri.parse(fallbackUrl))
                    .setMimeType(mimeType)
                    .setMediaMetadata(MediaMetadata.EMPTY)
                    .build()
            }
        }
        // Live streams restart at the default position; others resume where they were.
        var startPositionMs = -9223372036854775807L
        // A non-live item at 42000 ms restarts at 42000; a position of 0 leaves the start unset,
        // the same as a live stream.
        if (!isLive) {
            val resumeAt: Long? = if (position > 0L) position else null
            if (resumeAt != null) {
                startPositionMs = resumeAt
            }
        }
        basePlayer.setMediaItem(mediaItem, startPositionMs)
        // setMediaItem alone does not load anything; prepare is what makes the player open the
        // source again.
        exoPlayer.prepare()
    }

    /**
     * Clears the observer-role collections in place so their storage is reused, and drops the
     * abandoning set and trace context until the next attach. The paused set in recoveryAttempts
     * is not touched here.
     */
    fun reset() {
        uiState = null
        scope = null
        val remembering = controller as MutableVector<*>
        remembering.clear()
        (retryableHttpStatusCodes as MutableScatterSet<*>).clear()
        // Re-points fallbackConfigs at the remembering vector so forget again searches it first.
        fallbackConfigs = remembering
        (retryCount as MutableVector<*>).clear()
        (audioRetryCount as MutableVector<*>).clear()
        retryJob = null
        fallbackIndex = null
        hlsFallbackUsed = null
    }

    /**
     * Each observer is removed from the set before onAbandoned runs, so if a callback throws, that
     * observer is already gone and the rest stay in the set for a later call.
     */
    fun dispatchAbandons() {
        val abandoning = uiState as MutableSet<RememberObserver>?
        if (abandoning == null || abandoning.isEmpty()) {
            return
        }
        Trace.beginSection("Compose:abandons")
        try {
            val iterator = abandoning.iterator()
            while (iterator.hasNext()) {
                val observer = iterator.next()
                iterator.remove()
                observer.onAbandoned()
            }
        } finally {
            Trace.endSection()
        }
    }

    fun dispatchRememberObservers() {
        // Without an attached abandoning set nothing is dispatched at all.
        val abandoning = uiState as MutableSet<Any?>? ?: return
        // The paused set is dropped first, so forget calls made during these callbacks always
        // queue into the leaving vector.
        recoveryAttempts = null
        val leaving = retryCount as MutableVector<Any?>
        if (leaving.size != 0) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val releasing = retryJob as MutableScatterSet<Any?>?
                for (index in leaving.size - 1 downTo 0) {
                    val instance = leaving.content[index]
                    try {
                        if (instance is RememberObserverHolder) {
                            val observer = instance.wrapped
                            // Removing the observer from the abandoning set before onForgotten
                            // keeps it from also receiving onAbandoned later.
                            abandoning.remove(observer)
                            observer.onForgotten()
                        }
                        if (instance is ComposeNodeLifecycleCallback) {
                            // Node callbacks found in the releasing set are released; every other
                            // node callback is only deactivated.
                            if (releasing != null && releasing.contains(instance)) {
                                instance.onRelease()
                            } else {
                                instance.onDeactivate()
                            }
                        }
                    } catch (e: Throwable) {
                        // A thrown error gets the trace context attached, when attach supplied
                        // one, and is rethrown, so the remaining entries are not dispatched. The
                        // leaving vector is not cleared here; reset clears it.
                        val traceContext = scope as CompositionErrorContextImpl?
                        if (traceContext != null) {
                            e.tryAttachComposeStackTrace(ObserverTrace(12, traceContext, instance))
                        }
                        throw e
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        val remembering = controller as MutableVector<Any?>
        if (remembering.size != 0) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val currentAbandoning = uiState as MutableSet<Any?>?
                if (currentAbandoning != null) {
                    // Remembered entries run in insertion order; each observer leaves the
                    // abandoning set before its onRemembered, and an error stops the loop at that
                    // entry.
                    val content = remembering.content
                    val size = remembering.size
                    var index = 0
                    while (index < size) {
                        val holder = content[index] as RememberObserverHolder
                        val observer = holder.wrapped
                        currentAbandoning.remove(observer)
                        try {
                            observer.onRemembered()
                            index++
                        } catch (e: Throwable) {
                            val traceContext = scope as CompositionErrorContextImpl?
                            if (traceContext != null) {
                                e.tryAttachComposeStackTrace(ObserverTrace(12, traceContext, holder))
                            }
                            throw e
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Runs queued side effects in order and empties the queue only after all of them ran; if one
     * throws, clear is skipped and every effect stays queued.
     */
    fun dispatchSideEffects() {
        val sideEffects = audioRetryCount as MutableVector<Any?>
        if (sideEffects.size != 0) {
            Trace.beginSection("Compose:sideeffects")
            try {
                val content = sideEffects.content
                val size = sideEffects.size
                for (index in 0 until size) {
                    (content[index] as () -> Unit)()
                }
                sideEffects.clear()
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * An instance remembered during this pass is undone instead of forgotten: it is removed from
     * the remembered set and from whichever vector holds it, and its observer is handed to the
     * abandoning set so it receives onAbandoned rather than onRemembered. Any other instance is
     * queued for onForgotten unless the paused set holds it.
     */
    fun forget(instance: RememberObserverHolder) {
        if ((retryableHttpStatusCodes as MutableScatterSet<Any?>).contains(instance)) {
            (retryableHttpStatusCodes as MutableScatterSet<Any?>).remove(instance)
            if (!(fallbackConfigs as MutableVector<Any?>).remove(instance)) {
                val remembering = controller as MutableVector<Any?>
                if (!remembering.remove(instance)) {
                    // Only when neither top-level vector held the instance are the paused groups
                    // nested inside the remembering vector searched.
                    removeNested(instance, remembering)
                }
            }
            val abandoning = uiState as MutableSet<Any?>?
            abandoning?.add(instance.wrapped)
        } else {
            val paused = recoveryAttempts as MutableScatterSet<Any?>?
            if (paused == null || !paused.contains(instance)) {
                (retryCount as MutableVector<Any?>).add(instance)
            }
        }
    }

    /**
     * Must run before forget or any dispatch of a new pass; reset first discards whatever the
     * previous pass left behind.
     */
    fun attach(abandoning: MutableSet<RememberObserver>, traceContext: CompositionErrorContextImpl?) {
        reset()
        uiState = abandoning
        scope = traceContext
    }

    /**
     * Tries to recover from [error] for the stream at [url]. Returns null when a recovery
     * was started, otherwise a message to show to the user.
     */
    fun errorMessageFor(error: PlaybackException, url: String?): String? {
        // Only redacted text reaches the log, so secrets embedded in the error message or URL stay
        // out of it.
        val message = error.message
        val redactedMessage = NetworkUrls.redactSecrets(message ?: "")
        val cause = CatalogHelpers.describeError(error.cause)
        val code = error.errorCode
        Log.e("PlayerErrorRecovery", "\u274c Player error [" + code + "]: " + redactedMessage + " cause=" + cause)
        var current = error.cause
        var depth = 0
        var httpError: HttpDataSource.InvalidResponseCodeException? = null
        // At most ten links of the cause chain are examined, so a long or cyclic chain cannot
        // stall error handling. Only the first HttpDataSource.InvalidResponseCodeException found is used.
        while (current != null && depth < 10) {
            if (current is HttpDataSource.InvalidResponseCodeException) {
                httpError = current
                break
            }
            current = current.cause
            depth++
        }
        // httpStatus stays null unless an InvalidResponseCodeException appears among the first ten
        // causes; it steers every branch below.
        val httpStatus: Int? = httpError?.responseCode
        val httpMessage = httpError?.message
        if (httpStatus != null) {
            Log.e("PlayerErrorRecovery", "HTTP error: " + httpStatus + " " + NetworkUrls.redactSecrets(httpMessage ?: ""))
            val headers = httpError!!.headerFields
            val keptHeaders = LinkedHashMap<Any?, Any?>()
            for (entry in headers.entries) {
                val key = entry.key ?: continue
                val allowed = setOf("content-type", "content-length", "cache-control")
                if (allowed.contains(key.lowercase(Locale.ROOT))) {
                    keptHeaders[entry.key] = entry.value
                }
            }
            keptHeaders.toString()
        }
        // A null status is never in this set, so non-HTTP errors skip the fallback branch.
        val methodRejected = setOf<Int?>(405, 406).contains(httpStatus)
        val playerController = controller as PlayerController
        val recoveryScope = scope as CoroutineScope
        val viewModel = playerController.viewModel
        if (methodRejected && url != null) {
            // .ts fallbacks are tried while configs remain; this method only reads fallbackIndex
            // and never advances it.
            if ((fallbackIndex as AtomicInteger).get() < (fallbackConfigs as List<*>).lastIndex) {
                (retryJob as Job?)?.cancel()
                retryJob = recoveryScope.launch(Dispatchers.Main, block = TsFallbackRetry(this, url, null))
                return null
            }
            if (url.substringBefore('?').trim().endsWith(".ts", ignoreCase = true) &&
                !(hlsFallbackUsed as AtomicBoolean).getAndSet(true)
            ) {
                Log.w(
                    "PlayerErrorRecovery",
                    "\u26a0\ufe0f HTTP " + httpStatus +
                        " \u2014 all .ts fallbacks exhausted, attempting HLS fallback for " + NetworkUrls.redactSecrets(url)
                )
                // With no active player this also returns null, although no switch is launched.
                val player = viewModel.playerFlow.value as ExoPlayer?
                if (player == null) {
                    Log.w("PlayerViewModel", "\u23ed switchToHlsFallback: no active player, skipping")
                    return null
                }
                val hlsUrl = PlayerViewModel.hlsUrlFor(url, ValueDecoder(19))
                Log.w(
                    "PlayerViewModel",
                    "\u26a0\ufe0f All .ts fallbacks exhausted \u2014 switching to HLS: " + NetworkUrls.redactSecrets(hlsUrl)
                )
                // An empty HTTP_CONFIGS list falls back to a default FallbackConfig.
                val config = PlayerViewModel.HTTP_CONFIGS.firstOrNull() ?: FallbackConfig()
                val streamId = StreamDiagnostics.streamIdFromUrl(hlsUrl) ?: ""
                // Any running fallback job is cancelled before the new switch is stored as the
                // view model's fallback job.
                viewModel.cancelFallback()
                viewModel.fallbackJob = viewModel.viewModelScope.launch(
                    block = HlsFallbackSwitch(null, player, config, viewModel, hlsUrl, streamId)
                )
                return null
            }
        }
        val retries = retryCount as AtomicInteger
        // The HTTP retry at the end of this method runs only when the status is in the retryable
        // set, a URL is known and fewer than 2 retries were used. Example: retryable {503}: the
        // first and second 503 start attempts 1 and 2; the third falls through and ends as "HTTP
        // 503: Service Unavailable" when the code is 2004.
        if (httpStatus == null || !(retryableHttpStatusCodes as Set<*>).contains(httpStatus) || url == null ||
            retries.get() >= 2
        ) {
            // Extractor crashes spend the same retry budget as HTTP and EOF retries, so the three
            // together start at most two retries until resetRetryState.
            if (code == 2000 && generateSequence(error.cause) { it.cause }.any { it is ArrayIndexOutOfBoundsException }) {
                if (url != null && retries.get() < 2) {
                    val attempt = retries.incrementAndGet()
                    recordRecovery("extractor_crash", attempt)
                    (retryJob as Job?)?.cancel()
                    retryJob = recoveryScope.launch(Dispatchers.Main, block = ExtractorCrashRetry(this, attempt, url, null))
                    return null
                }
            }
            if (code == 2000) {
                // The first cause that is an EOFException, or an IOException whose message
                // contains "unexpected end of stream", decides the outcome; with no URL or an
                // exhausted budget the loop ends and the message branches below run.
                for (throwable in generateSequence(error.cause) { it.cause }) {
                    if (throwable !is EOFException) {
                        if (throwable !is IOException) {
                            continue
                        }
                        val ioMessage = throwable.message
                        if (ioMessage == null || !ioMessage.contains("unexpected end of stream")) {
                            continue
                        }
                    }
                    if (url == null) {
                        break
                    }
                    if (retries.get() >= 2) {
                        Log.w(
                            "PlayerErrorRecovery",
                            "\u274c EOF / connection reset \u2014 retries exhausted for " + NetworkUrls.redactSecrets(url)
                        )
                        break
                    }
                    val attempt = retries.incrementAndGet()
                    recordRecovery("eof_connection_reset", attempt)
                    (retryJob as Job?)?.cancel()
                    retryJob = recoveryScope.launch(Dispatchers.Main, block = EofRetry(this, attempt, url, null))
                    return null
                }
            }
            // Falling behind the live window seeks to the live edge and prepares again without
            // spending any retry budget; with no current player the error falls through to the
            // generic message.
            if (code == 1002) {
                val player = playerController.currentPlayer()
                if (player != null) {
                    Log.w(
                        "PlayerErrorRecovery",
                        "\u26a0\ufe0f Behind live window \u2014 seeking to default position and recovering"
                    )
                    (player as Player).seekToDefaultPosition()
                    (player as ExoPlayer).prepare()
                    return null
                }
            }
            // The four audio error codes are handled only while a URL and a current player exist;
            // otherwise they reach the audio message in the final when.
            if ((code == 5001 || code == 5002 || code == 5004 || code == 5003) && url != null) {
                val player = playerController.currentPlayer()
                if (player != null) {
                    if (code == 5001) {
                        val exoPlayer = player as ExoPlayer
                        // Channel count of the first selected audio track, or -1.
                        val channelCount = exoPlayer.currentTracks?.groups
                            ?.filter { it.mediaTrackGroup.type == 1 }
                            ?.firstOrNull { group -> (0 until group.length).any { group.isTrackSelected(it) } }
                            ?.let { group -> (0 until group.length).firstOrNull { group.isTrackSelected(it) }?.let { group.getTrackFormat(it).channelCount } }
                            ?: -1
                        // -1 means no selected audio track was found; a 6-channel track qualifies,
                        // while stereo or mono goes straight to the audio budget.
                        if (channelCount != -1 && channelCount > 2) {
                            DownmixState
                            // compareAndSet lets only the first such error force the downmix;
                            // nothing in this class sets the flag back to false, so later errors
                            // use the audio budget.
                            if (DownmixState.forceStereo.compareAndSet(false, true)) {
                                Log.w(
                                    "PlayerErrorRecovery",
                                    "\ud83d\udd00 Audio track error [" + code + "] for " + channelCount +
                                        " channels \u2014 forcing 5.1\u2192stereo downmix"
                                )
                                val isLive = exoPlayer.isCurrentMediaItemLive
                                reprepareAudio(null, resumePointFor(exoPlayer.currentPosition, isLive))
                                return null
                            }
                        }
                    }
                    // The audio budget is separate from the retry budget: 0 used gives attempt 1,
                    // 1 gives attempt 2, and 2 gives null, meaning exhausted.
                    val audioRetries = audioRetryCount as AtomicInteger
                    val attempts = audioRetries.get()
                    val nextAttempt: Int? = if (attempts < 2) attempts + 1 else null
                    // With the budget spent, audio tracks are disabled and a non-terminal message
                    // is shown, and playback is re-prepared with attempt 2 to continue video only.
                    if (nextAttempt == null) {
                        val exoPlayer = player as ExoPlayer
                        val parameters = exoPlayer.trackSelectionParameters as DefaultTrackSelector.Parameters
                        val builder = parameters.buildUpon()
                        builder.setTrackTypeDisabled(1, true)
                        exoPlayer.trackSelectionParameters = builder.build()
                        Log.w(
                            "PlayerErrorRecovery",
                            "\u26a0\ufe0f Audio track error [" + code +
                                "] \u2014 budget exhausted, continuing video-only (audio muted)"
                        )
                        (uiState as MutableStateFlow<PlayerUiState>).update {
                            it.copy(
                                errorMessage = "Audio unavailable for this stream \u2014 playing without sound",
                                isTerminalError = false
                            )
                        }
                        val isLive = exoPlayer.isCurrentMediaItemLive
                        val resumePoint = resumePointFor(exoPlayer.currentPosition, isLive)
                        reprepareAudio(2, resumePoint)
                        return null
                    }
                    audioRetries.set(nextAttempt)
                    val exoPlayer = player as ExoPlayer
                    val parameters = exoPlayer.trackSelectionParameters as DefaultTrackSelector.Parameters
                    val builder = parameters.buildUpon()
                    // Audio is switched back on because an earlier exhausted budget may have
                    // disabled it.
                    builder.setTrackTypeDisabled(1, false)
                    exoPlayer.trackSelectionParameters = builder.build()
                    val isLive = (player as Player).isCurrentMediaItemLive
                    val resumePoint = resumePointFor(exoPlayer.currentPosition, isLive)
                    Log.w(
                        "PlayerErrorRecovery",
                        "\u26a0\ufe0f Audio track error [" + code +
                            "] \u2014 re-enabling audio and re-preparing (attempt " + nextAttempt + "/2, seekDefault=" +
                            resumePoint.seekToDefault + ")"
                    )
                    reprepareAudio(nextAttempt, resumePoint)
                    return null
                }
            }
            if (code == 1003 || code == 1004) {
                return "The stream stopped responding. Playback could not be recovered."
            }
            // Maps the HTTP status to a reason; e.g. 404 gives "HTTP 404: Not Found - Stream does
            // not exist" and any unlisted status gives "HTTP Error".
            if (code == 2004) {
                if (httpStatus == null) {
                    return "Stream returned HTTP error. Stream may not exist or access denied."
                }
                val reason = when (httpStatus) {
                    400 -> "Bad Request \u2014 stream could not be loaded"
                    401 -> "Unauthorized - Invalid credentials"
                    403 -> "Forbidden - Access denied"
                    404 -> "Not Found - Stream does not exist"
                    405 -> "Method Not Allowed \u2014 the server rejected the connection method"
                    406 -> "Stream unavailable \u2014 the server rejected all connection attempts"
                    407 -> "Proxy error \u2014 check your network settings"
                    429 -> "Too Many Requests - Server rate limit reached"
                    500 -> "Internal Server Error"
                    503 -> "Service Unavailable"
                    else -> "HTTP Error"
                }
                return "HTTP " + httpStatus + ": " + reason
            }
            if (code == 7001) {
                return "Video frame processing failed. Format may not be supported."
            }
            if (code == 3001 || code == 3002) {
                return "Stream format is invalid or corrupted."
            }
            // Codes not matched above, including the audio codes when no recovery was possible,
            // get a fixed text; any other code shows the redacted player message with its code.
            return when (code) {
                2000 -> "Stream connection was reset. The server may be temporarily unavailable."
                2001 -> "Network connection failed. Check your internet connection."
                2002 -> "Connection timeout. Stream may be unavailable."
                4001, 4003 -> "Failed to initialize video decoder. Format may not be supported."
                4002 -> "Failed to query video decoder. Format may not be supported."
                5001, 5002, 5003, 5004 -> "Audio output unavailable. Check your Bluetooth/audio device and try again."
                else -> {
                    val errorMessage = error.message
                    "Playback error: " + NetworkUrls.redactSecrets(errorMessage ?: "Unknown error") + " (Code: " + code + ")"
                }
            }
        }
        // Reached only with a retryable status, a known URL and fewer than 2 retries used.
        val attempt = retries.incrementAndGet()
        recordRecovery("http_$httpStatus", attempt)
        (retryJob as Job?)?.cancel()
        retryJob = recoveryScope.launch(Dispatchers.Main, block = HttpStatusRetry(this, attempt, url, null))
        return null
    }

    /**
     * Called once per retry started through the shared budget; .ts and HLS fallbacks, live-window
     * seeks and audio re-prepares do not pass through it.
     */
    fun recordRecovery(reason: String, attempt: Int) {
        (recoveryAttempts as AtomicInteger).incrementAndGet()
        // The limit passed to the log is the same 2 used by the retry budget in errorMessageFor.
        // recoveryAttempts counts every started recovery until resetRetryState.
        logStreamReconnect(attempt, 2, (uiState as MutableStateFlow<PlayerUiState>).value.selectedStreamId, reason)
    }

    /**
     * Returns every counter and flag to its constructor value and cancels a pending retry;
     * DownmixState.forceStereo is left unchanged.
     */
    fun resetRetryState() {
        (retryCount as AtomicInteger).set(0)
        (audioRetryCount as AtomicInteger).set(0)
        (fallbackIndex as AtomicInteger).set(-1)
        (hlsFallbackUsed as AtomicBoolean).set(false)
        (recoveryAttempts as AtomicInteger).set(0)
        (retryJob as Job?)?.cancel()
        retryJob = null
        val state = uiState as MutableStateFlow<PlayerUiState>
        // Only the audio-unavailable message, matched by exact text, is cleared; any other error
        // message stays on screen.
        if (state.value.errorMessage == "Audio unavailable for this stream \u2014 playing without sound") {
            state.update { it.copy(errorMessage = null, isTerminalError = false) }
        }
    }

    fun reprepareAudio(attempt: Int?, resumePoint: ResumePoint) {
        (retryJob as Job?)?.cancel()
        // Attempt is null for the downmix case, 1 or 2 for audio retries, and 2 again once the
        // budget is spent.
        retryJob = (scope as CoroutineScope).launch(Dispatchers.Main, block = AudioTrackRetry(attempt, this, resumePoint, null))
    }

    companion object {
        /**
         * Depth-first search through the nested vectors of PausedCompositionRemembers observers. It stops at the first
         * vector that removes the instance and returns whether any did.
         */
        fun removeNested(instance: RememberObserverHolder, vector: MutableVector<Any?>): Boolean {
            val content = vector.content
            val size = vector.size
            for (index in 0 until size) {
                // Every entry is cast to RememberObserverHolder, so a vector holding anything else
                // throws here.
                val observer = (content[index] as RememberObserverHolder).wrapped
                if (observer is PausedCompositionRemembers) {
                    val nested = observer.pausedRemembers as MutableVector<Any?>
                    // With remembering [A, P], P's nested [B, Q] and Q's nested [C], removing C
                    // skips A, misses in P's vector, recurses into it, and succeeds in Q's vector,
                    // returning true.
                    if (nested.remove(instance) || removeNested(instance, nested)) {
                        return true
                    }
                }
            }
            return false
        }

        /** Logs a failed cleanup step; cancellation is rethrown. */
        fun logFailure(operation: String, error: Throwable) {
            if (error is CancellationException) throw error
            // Only the exception class's simple name is logged, never its message.
            Log.w("LocalDataCleaner", operation + " failed (" + error.javaClass.simpleName + ")")
        }
    }
}
