/*
 * Keeps per-stream watch progress in two places: a persisted store written through watchRepository
 * and an in-memory session map read and updated by the player. The two persisted paths, periodic
 * writeProgressIfNewer and saveProgressOnExit, run under one mutex. Each compares its captureMs
 * with lastWritten, skips older captures, writes on ioDispatcher, then records the capture.
 * saveProgressOnExit first resolves artwork and series metadata from the local cache through
 * fetchProgressRecord and marks the series in progress. It schedules a sync only when the store
 * reports a write. The session map is guarded by a plain lock, so non-suspending callers can read,
 * update or drop a stream's cached position.
 */
package app.ffmpeg.render

import android.app.Application
import android.util.Log
import app.cache.dao.PlaylistCacheRepository
import com.dradevex.DradeVexApp
import app.prefs.UserPrefsRepo
import app.sync6.SyncScheduler
import app.network2.FocusLogger
import app.network2.NetworkUrls
import app.watchprogress.WatchProgressRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicLong

/**
 * ioDispatcher defaults to Dispatchers.IO and can be replaced, for example by a test dispatcher.
 */
class WatchProgressManager(
    internal val application: Application,
    internal val supabaseApi: PlaylistCacheRepository,
    internal val watchRepository: WatchProgressRepository,
    private val userPreferencesRepository: UserPrefsRepo,
    internal val syncScheduler: SyncScheduler,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // The player's manager: the app's cache, watch-progress store, preferences and sync scheduler.
    constructor(app: DradeVexApp) : this(
        app, app.playlistCacheRepository, app.watchProgressRepository, app.imageLoader, SyncScheduler(app)
    )

    /**
     * Makes the read of lastWritten, the save and the update one step across suspension; without
     * it two saves could both pass the check and the older one could land last.
     */
    private val mutex = Mutex()
    // The player whose position the periodic save reads; the view model hands its player in.
    @Volatile var playerProvider: () -> Any? = { null }
    // The scope of the periodic save job a screen starts (and cancels) through startDownload.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal val writeSequence = AtomicLong(0L)
    // Capture time of the last persisted write per stream; older captures are skipped.
    internal val lastWritten =
        SizeLimitedMap(32, 0.75f, true, 0) as MutableMap<String, Long>
    /**
     * Guards progressByStream for the non-suspending accessors; the mutex plays no part there.
     */
    internal val lock = Any()
    /**
     * updatePosition only replaces an entry that is already present, and resetPosition removes
     * one.
     */
    internal val progressByStream = SizeLimitedMap(32, 0.75f, true, 1) as MutableMap<String, WatchSessionState>

    /**
     * Periodic save; it differs from the exit save in needing the caller's meta and episodeNumber,
     * and it never triggers a sync.
     */
    suspend fun writeProgressIfNewer(
        streamId: String,
        type: String,
        recordingKey: String,
        positionMs: Long,
        durationMs: Long,
        meta: StreamMeta?,
        episodeNumber: Int?,
        captureMs: Long
    ) {
        mutex.withLock {
            // A stream with no entry counts as capture 0, so its first save always passes for a
            // non-negative capture.
            val previousCapture = lastWritten[streamId] ?: 0L
            // With lastWritten 5000, a capture of 4000 returns without writing, while an equal
            // capture of 5000 writes again.
            if (captureMs < previousCapture) {
                return
            }
            withContext(ioDispatcher) {
                watchRepository.savePeriodicProgress(streamId, type, meta, positionMs, durationMs, recordingKey, episodeNumber)
            }
            // Recorded only after the save returns, so if the save throws, a retry with the same
            // capture is not treated as stale.
            lastWritten[streamId] = captureMs
        }
    }

    fun getCachedPosition(streamId: String): Long? {
        val cached = synchronized(lock) { progressByStream[streamId] }
        // Returns null for a stream with no entry and for a session marked seeked.
        return cached?.takeIf { !it.seeked }?.lastKnownPositionMs
    }

    fun updatePosition(streamId: String, positionMs: Long) {
        synchronized(lock) {
            // For an unknown stream this does nothing; no entry is created.
            progressByStream[streamId]?.let { state ->
                progressByStream[streamId] = WatchSessionState.`copy$default`(state, positionMs, false, 8)
            }
        }
    }

    fun durationMillis(meta: StreamMeta): Long? {
        val secs = meta.durationSecs ?: return null
        // 90 seconds gives 90000 ms; a missing, zero or negative duration gives null.
        return if (secs > 0) secs * 1000L else null
    }

    // Resolves artwork, credential and series/episode metadata for a stream from the local cache.
    suspend fun fetchProgressRecord(streamId: String, type: String): StreamMeta {
        // With no active credential, lookups use an empty string.
        val activeCredentialId = userPreferencesRepository.activeCredentialId.first() ?: ""
        if (type == "vod") {
            // A non-numeric stream id is looked up as 0.
            val vodStreamId = streamId.toIntOrNull() ?: 0
            val vodCredentialId = supabaseApi.resolveVodProviderId(vodStreamId, activeCredentialId)
            val vodInfo = if (vodCredentialId != null) supabaseApi.getVodDetails(vodStreamId, vodCredentialId) else null
            // A null or blank provider id skips the stream lookup; details are still fetched for a
            // blank id.
            val vodStream = when {
                vodCredentialId == null -> null
                vodCredentialId.isBlank() -> null
                else -> supabaseApi.vodStreamDao.getByStreamId(vodStreamId, vodCredentialId)
            }
            // The thumbnail prefers the detail cover, then the stream cover, then a URL built from
            // the icon path.
            val thumbnailUrl = vodInfo?.coverBig
                ?: vodStream?.coverUrl
                ?: vodStream?.streamIconPath?.let { NetworkUrls.buildImageUrl(it) }
            val coverUrl = vodStream?.streamIconPath?.let { NetworkUrls.buildImageUrl(it) }
            return StreamMeta(
                /* thumbnailUrl = */ thumbnailUrl,
                /* backdropPath = */ coverUrl,
                /* tmdbId = */ vodStream?.tmdbId,
                /* credentialId = */ vodCredentialId ?: activeCredentialId,
                /* seriesIdStr = */ null,
                /* seasonNum = */ null,
                /* episodeNum = */ null,
                /* nextEpisodeStreamId = */ null,
                /* seriesName = */ null,
                /* vodName = */ vodInfo?.name ?: vodStream?.name,
                /* nextEpisodeTitle = */ null,
                /* durationSecs = */ null,
                0
            )
        }
        // Every type other than vod takes this series path.
        val episode = supabaseApi.seriesDao.findEpisodeFile(activeCredentialId, listOf(streamId))
        // A blank credential counts as no match, so all series fields stay null and the active
        // credential is used.
        val episodeCredentialId = episode?.credentialId?.takeUnless { it.isBlank() }
        val matchedEpisode = if (episodeCredentialId != null) episode else null
        val series = if (matchedEpisode != null && episodeCredentialId != null) {
            supabaseApi.getSeries(matchedEpisode.seriesId, episodeCredentialId)
        } else {
            null
        }
        val thumbnailUrl = series?.coverUrl ?: series?.coverPath?.let { NetworkUrls.buildImageUrl(it) }
        val coverUrl = series?.coverPath?.let { NetworkUrls.buildImageUrl(it) }
        return StreamMeta(
            /* thumbnailUrl = */ thumbnailUrl,
            /* backdropPath = */ coverUrl,
            /* tmdbId = */ series?.tmdbId,
            /* credentialId = */ episodeCredentialId ?: activeCredentialId,
            /* seriesIdStr = */ matchedEpisode?.seriesId?.toString(),
            /* seasonNum = */ matchedEpisode?.seasonNumber,
            /* episodeNum = */ matchedEpisode?.episodeNum,
            /* nextEpisodeStreamId = */ null,
            /* seriesName = */ series?.let { it.customName ?: it.name },
            /* vodName = */ null,
            /* nextEpisodeTitle = */ null,
            /* durationSecs = */ matchedEpisode?.durationSecs,
            0
        )
    }

    /**
     * Does nothing unless the record exists, the type is series and seriesIdStr is set; a missing
     * name or credential becomes an empty string.
     */
    suspend fun syncSeriesRecord(exists: Boolean, type: String, meta: StreamMeta) {
        if (!exists || type != "series") return
        val seriesId = meta.seriesIdStr ?: return
        val seriesName = meta.seriesName ?: ""
        val providerName = meta.credentialId ?: ""
        watchRepository.runInTransaction {
            watchRepository.markSeriesInProgress(
                providerName,
                seriesId,
                seriesName,
                meta.thumbnailUrl,
                meta.seriesIdStr,
                meta.tmdbId
            )
        }
    }

    /** Saves the progress of [contentId] ([type] vod or series) every interval until cancelled. */
    suspend fun sync(type: String, contentId: String, title: String) = coroutineScope {
        // Runs the resolver inside this coroutineScope, so sync returns only after the resolver
        // and its children finish or are cancelled.
        PeriodicMetadataResolver(type, this@WatchProgressManager, contentId, title)(this)
    }

    fun resetPosition(streamId: String) {
        synchronized(lock) {
            progressByStream.remove(streamId)
        }
    }

    suspend fun saveProgressOnExit(streamId: String, type: String, recordingKey: String, positionMs: Long, durationMs: Long, captureMs: Long, isFinished: Boolean) {
        mutex.withLock {
            // Other types return before any lookup, write or lastWritten update.
            if (type != "vod" && type != "series") return
            if (FocusLogger.enabled) Log.i("WatchProgressManager", "💾 saveWatchProgressOnExit: streamId=$streamId type=$type pos=${positionMs}ms dur=${durationMs}ms")
            val previousCapture = lastWritten[streamId] ?: 0L
            if (captureMs < previousCapture) {
                Log.w("WatchProgressManager", "↩️ Skipping stale teardown save: streamId=$streamId capture=$captureMs < lastWritten=$previousCapture (pos=${positionMs}ms)")
                return
            }
            // The cache lookups run while holding the mutex, so exit saves and periodic saves for
            // all streams wait on them.
            val meta = withContext(ioDispatcher) { fetchProgressRecord(streamId, type) }
            val writeResult = withContext(ioDispatcher) {
                // exists is passed as true, so series marking depends only on the type and
                // seriesIdStr.
                syncSeriesRecord(exists = true, type, meta)
                watchRepository.saveProgress(streamId, type, positionMs, durationMs, meta, recordingKey, isFinished)
            }
            // Set even when the store reports no write, so a later older capture is still skipped.
            lastWritten[streamId] = captureMs
            // A sync is scheduled only when the store reports that it wrote.
            if (!writeResult.wrote) {
                if (FocusLogger.enabled) Log.i("WatchProgressManager", "⏸️ No watch-progress write for $streamId — skipping immediate Supabase sync")
                return
            }
            if (FocusLogger.enabled) Log.i("WatchProgressManager", "🔄 Triggering immediate Supabase sync after saveWatchProgressOnExit")
            syncScheduler.scheduleWatchProgressSync(application)
        }
    }

    // Saves progress on exit and optionally resets the cached session state for the stream.
    suspend fun saveProgressOnExitAndRelease(streamId: String, type: String, recordingKey: String, positionMs: Long, durationMs: Long, captureMs: Long, isFinished: Boolean, releaseSlot: Boolean) {
        // The finally block resets the session even if the save throws or returns early as stale.
        try {
            saveProgressOnExit(streamId, type, recordingKey, positionMs, durationMs, captureMs, isFinished)
        } finally {
            if (releaseSlot) resetPosition(streamId)
        }
    }

    /** The episode number of a series stream: from its metadata, else from the cached episode. */
    suspend fun resolveIndex(type: String, meta: StreamMeta, streamId: String): Int? {
        // Non-series streams have no episode number.
        if (type != "series") return null
        meta.episodeNum?.let { return it }
        // Falls back to the cache, using the meta's credential or an empty string.
        return supabaseApi.seriesDao.findEpisodeFile(meta.credentialId ?: "", listOf(streamId))?.episodeNum
    }

    fun getCachedDuration(streamId: String): Long? {
        synchronized(lock) {
            // Returns the session's startedAtMs, or null when the stream has no entry.
            return progressByStream[streamId]?.startedAtMs
        }
    }

}
