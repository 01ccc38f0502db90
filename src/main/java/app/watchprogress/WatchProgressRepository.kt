package app.watchprogress

import androidx.room.withTransaction
import app.cache.dao.PlaylistCacheRepository
import app.cache.recording.RecordingRetention
import app.favorites.FavoriteDataStore
import app.favorites.FavoritesRepository
import app.favorites.FavoritesSyncService
import app.ffmpeg.render.StreamMeta
import app.sync3.RemoteSyncService
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Watch progress of VOD and series episodes (the watch_progress table) for continue-watching, resume
 * and the watched marks of the series screen. A local delete is queued in pending_watch_deletes so
 * the cloud sync removes the row there too. The app wires the collaborators in at startup
 * (AppStartupCoroutine); the table access goes through [watchProgressDao].
 */
class WatchProgressRepository(
    val remoteSyncService: RemoteSyncService,
    val userSettingsRepository: RecordingRetention,
    val supabaseClient: SupabaseClient,
) {
    lateinit var watchProgressDao: WatchProgressDao
        private set

    /** The queue of deletes still to push; it lives in the same database as [watchProgressDao]. */
    val pendingWatchDeleteDao: PendingWatchDaoImpl
        get() = watchProgressDao.database.pendingWatchDaoImpl()

    var scope: CoroutineScope? = null
        private set
    var started: Boolean = false
        private set
    private var playlistCacheProvider: (() -> PlaylistCacheRepository)? = null
    private var playlistCacheRepository: PlaylistCacheRepository? = null
    private var favoritesProvider: (() -> FavoritesRepository)? = null
    private var favoritesRepository: FavoritesRepository? = null
    private var restoreServiceProvider: (() -> Any?)? = null
    private var favoritesSyncAction: (suspend () -> Any?)? = null
    private var favoritesSyncProvider: (() -> FavoritesSyncService)? = null
    private var favoriteSyncPreferences: FavoriteDataStore? = null
    private var watchHistoryRepository: Any? = null

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    fun start() {
        started = true
    }

    fun setWatchProgressDao(dao: WatchProgressDao) {
        watchProgressDao = dao
    }

    fun setPlaylistCacheProvider(provider: () -> PlaylistCacheRepository) {
        playlistCacheProvider = provider
    }

    fun setPlaylistCacheRepository(repository: PlaylistCacheRepository) {
        playlistCacheRepository = repository
    }

    fun setFavoritesProvider(provider: () -> FavoritesRepository) {
        favoritesProvider = provider
    }

    fun setFavoritesRepository(repository: FavoritesRepository) {
        favoritesRepository = repository
    }

    fun setRestoreServiceProvider(provider: () -> Any?) {
        restoreServiceProvider = provider
    }

    fun setFavoritesSyncAction(action: suspend () -> Any?) {
        favoritesSyncAction = action
    }

    fun setFavoritesSyncProvider(provider: () -> FavoritesSyncService) {
        favoritesSyncProvider = provider
    }

    fun setFavoriteSyncPreferences(preferences: FavoriteDataStore) {
        favoriteSyncPreferences = preferences
    }

    fun setWatchHistoryRepository(repository: Any?) {
        watchHistoryRepository = repository
    }

    /** Runs [block] in one database transaction. */
    suspend fun <T> runInTransaction(block: suspend () -> T): T =
        watchProgressDao.database.withTransaction { block() }

    /**
     * The player's save: the title comes from [title], the rest of the row from [meta]; [finished]
     * marks a stream played to its end (it completes the row whatever the position).
     */
    suspend fun saveProgress(
        streamId: String,
        streamType: String,
        positionMs: Long,
        durationMs: Long,
        meta: StreamMeta?,
        title: String,
        finished: Boolean,
    ): SaveProgressResult = saveProgress(
        meta?.credentialId,
        streamId,
        streamType,
        meta?.seriesIdStr,
        meta?.seasonNum,
        meta?.episodeNum,
        positionMs,
        durationMs,
        title,
        meta?.thumbnailUrl,
        meta?.backdropPath,
        meta?.tmdbId,
        meta?.nextEpisodeTitle,
        null,
        finished,
        null,
        meta?.durationSecs?.takeIf { it > 0 }?.let { it * 1000L },
    )

    /**
     * The save in the argument order of its coroutine frame (ArtworkUpdateState): the two longs
     * after the profile and stream ids, the restart flag last; runs the save of SaveProgressCoroutine.
     */
    suspend fun saveProgress(
        profileId: String?,
        streamId: String,
        position: Long,
        duration: Long,
        streamType: String,
        seriesId: String?,
        seasonNumber: Int?,
        episodeNumber: Int?,
        title: String?,
        posterUrl: String?,
        backdropUrl: String?,
        tmdbId: Int?,
        episodeTitle: String?,
        lastSaved: Long?,
        lastObservedAt: Long?,
        playerDurationMs: Long?,
        restart: Boolean,
    ): SaveProgressResult = saveProgress(
        profileId, streamId, streamType, seriesId, seasonNumber, episodeNumber, position, duration, title,
        posterUrl, backdropUrl, tmdbId, episodeTitle, lastSaved, restart, lastObservedAt, playerDurationMs,
    )

    /** A save while playing: never completes a stream by itself finishing. */
    suspend fun savePeriodicProgress(
        streamId: String,
        streamType: String,
        meta: StreamMeta?,
        positionMs: Long,
        durationMs: Long,
        title: String,
        episodeNumber: Int?,
    ): SaveProgressResult = saveProgress(
        meta?.credentialId,
        streamId,
        streamType,
        meta?.seriesIdStr,
        meta?.seasonNum,
        episodeNumber ?: meta?.episodeNum,
        positionMs,
        durationMs,
        title,
        meta?.thumbnailUrl,
        meta?.backdropPath,
        meta?.tmdbId,
        meta?.nextEpisodeTitle,
        null,
        false,
        null,
        meta?.durationSecs?.takeIf { it > 0 }?.let { it * 1000L },
    )

    /** Marks a movie watched: a completed row at position 0. */
    suspend fun saveVodWatchProgress(credentialId: String, streamId: String, title: String, posterUrl: String?) {
        SaveVodWatchProgress(this, credentialId, streamId, title, posterUrl)()
    }

    /** Marks each episode (episodeId, progress key, series key) of series [seriesId] watched, in one transaction. */
    suspend fun markSeriesEpisodesWatched(
        episodes: List<Triple<String?, String?, Int?>>,
        seriesId: String,
        credentialId: String,
    ) {
        val now = System.currentTimeMillis()
        runInTransaction {
            for ((episodeId, _, _) in episodes) {
                val streamId = episodeId ?: continue
                val existing = watchProgressDao.getWatchProgress(credentialId, streamId, "series")
                watchProgressDao.insertOrUpdate(
                    WatchProgress(
                        credentialId, streamId, "series", 0L, existing?.durationMs ?: 0L, true,
                        existing?.title ?: "", existing?.thumbnailUrl, existing?.backdropPath, existing?.tmdbId,
                        seriesId, existing?.seasonNum, existing?.episodeNum, existing?.nextEpisodeStreamId,
                        null, now,
                    )
                )
            }
        }
    }

    /**
     * Puts the episode after the last one marked watched up next: an untouched row (position 0, not
     * completed) unless the episode already has progress.
     */
    suspend fun setUpNextEpisode(
        credentialId: String,
        episodeId: String?,
        title: String?,
        seriesKey: Int?,
        seriesId: String,
        episodeNumber: Int?,
    ) {
        val streamId = episodeId ?: return
        if (watchProgressDao.getWatchProgress(credentialId, streamId, "series") != null) return
        watchProgressDao.insertOrUpdate(
            WatchProgress(
                credentialId, streamId, "series", 0L, 0L, false, title ?: "", null, null, seriesKey,
                seriesId, null, episodeNumber, null, null, System.currentTimeMillis(),
            )
        )
    }

    /** Removes one stream's progress here and, through the pending-delete queue, in the cloud. */
    suspend fun removeSeriesCache(seriesId: String, type: String, credentialId: String) {
        DeleteSeriesProgressAction(this, credentialId, seriesId, type)()
    }

    /** Live progress of every episode of one series. */
    fun observeSeriesProgress(credentialId: String, seriesId: String): Flow<List<WatchProgress>> =
        watchProgressDao.observeBySeriesId(credentialId, seriesId)

    /** Drops rows of the old "movie" type whose stream the provider no longer lists. */
    suspend fun pruneOrphanedProgress(credentialId: String) {
        watchProgressDao.deleteOrphanedMovies(credentialId)
    }

    /**
     * Drops [streamType] rows ("vod" or "series") whose movie or series is gone from the provider's
     * catalog and that were last updated more than [retentionDays] days ago.
     */
    suspend fun pruneProgress(streamType: String, retentionDays: Int, credentialId: String) {
        val cutoff = System.currentTimeMillis() - retentionDays * 86_400_000L
        if (streamType == "series") {
            watchProgressDao.deleteOrphanedSeriesBefore(credentialId, cutoff)
        } else {
            watchProgressDao.deleteOrphanedVodBefore(credentialId, cutoff)
        }
    }

    /** A first completion of an episode completes the unfinished episodes before it in the series. */
    suspend fun sweepEarlierEpisodes(seriesId: String, credentialId: String, seasonNumber: Int, episodeNumber: Int) {
        watchProgressDao.completeEarlierEpisodes(credentialId, seriesId, seasonNumber, episodeNumber)
    }

    /**
     * The full sweep before an episode: the series' own earlier rows (as [sweepEarlierEpisodes]),
     * then the rows the cached episode list places earlier in series [seriesId].
     */
    suspend fun updateEarlierEpisodes(seriesId: String, credentialId: String, seasonNumber: Int, episodeNumber: Int) {
        watchProgressDao.completeEarlierEpisodes(credentialId, seriesId, seasonNumber, episodeNumber)
        watchProgressDao.completeEarlierCatalogEpisodes(credentialId, seriesId, seasonNumber, episodeNumber)
    }

    /** Deletes every row of series [seriesId] of [credentialId]. */
    suspend fun deleteMatching(credentialId: String, seriesId: String) {
        watchProgressDao.deleteAllOfSeries(credentialId, seriesId)
    }

    /** After a save: the continue-watching page check of the stream type. */
    suspend fun loadContinueWatchingPage(credentialId: String, streamType: String) {
        LoadContinueWatchingPage(this, credentialId, streamType)()
    }

    /** After a series save: the same check within the series. */
    suspend fun loadSeriesContinueWatching(credentialId: String, seriesId: String) {
        LoadSeriesContinueWatching(this, credentialId, seriesId)()
    }

    /**
     * Drops the unfinished [streamType] entries of [credentialId] that fell outside the
     * continue-watching page, here and, through the pending-delete queue, in the cloud.
     */
    suspend fun refreshSeriesProgress(credentialId: String, streamType: String, entries: List<WatchProgress>) {
        for (entry in entries) {
            DeleteSeriesProgressAction(this, credentialId, entry.streamId, streamType)()
        }
    }

    /**
     * Saves episode [streamId] of series [seriesId] as a [streamType] row at [savedPositionMs] (0
     * when unknown), not completed; IsSeriesInProgress calls it only when no touched row stands.
     * [episodeId] names the same episode in the provider's catalog and is not stored.
     */
    suspend fun syncWatchProgress(
        streamId: String,
        seriesId: String,
        episodeId: String,
        streamType: String,
        credentialId: String,
        savedPositionMs: Int?,
    ) {
        val existing = watchProgressDao.getWatchProgress(credentialId, streamId, streamType)
        watchProgressDao.insertOrUpdate(
            WatchProgress(
                credentialId, streamId, streamType, (savedPositionMs ?: 0).toLong(), existing?.durationMs ?: 0L, false,
                existing?.title ?: "", existing?.thumbnailUrl, existing?.backdropPath, existing?.tmdbId, seriesId,
                existing?.seasonNum, existing?.episodeNum, existing?.nextEpisodeStreamId, null, System.currentTimeMillis(),
            )
        )
    }

    /** After a pull wrote the cloud's rows of [credentialId]: the continue-watching page checks of both stream types. */
    suspend fun onCredentialSynced(credentialId: String) {
        loadContinueWatchingPage(credentialId, "vod")
        loadContinueWatchingPage(credentialId, "series")
    }

    /**
     * An episode of series [seriesId] was just completed: the episode after the furthest completed
     * one (from the cached episodes of catalog series [catalogSeriesId], else [seriesId]) becomes
     * the completed row's up-next episode and, unless it already has progress, gets an untouched row.
     */
    suspend fun markSeriesInProgress(
        credentialId: String,
        seriesId: String,
        seriesName: String,
        thumbnailUrl: String?,
        catalogSeriesId: String?,
        tmdbId: Int?,
    ) {
        val cache = playlistCacheRepository ?: playlistCacheProvider?.invoke() ?: return
        val frontier = watchProgressDao.getFurthestCompletedEpisode(credentialId, seriesId) ?: return
        val catalogId = (catalogSeriesId ?: seriesId).toIntOrNull() ?: return
        val successor = cache.getNextEpisode(credentialId, catalogId, frontier.seasonNum ?: return, frontier.episodeNum ?: return)
            ?: return
        seedUpNext(SeedTarget(credentialId, seriesId, successor, thumbnailUrl ?: frontier.thumbnailUrl, tmdbId ?: frontier.tmdbId), frontier, seriesName)
    }

    /**
     * Sync's reconcile of [credentialId]'s completed episodes: repairs their series ids from the
     * cached episodes, then gives up to [limit] completed episodes updated since [cutoff] that have
     * no up-next episode the next cached episode of their series.
     */
    suspend fun reconcileCompletedSeries(credentialId: String, cache: PlaylistCacheRepository, limit: Int, cutoff: Long) {
        watchProgressDao.repairCompletedSeriesIds(credentialId)
        val completed = watchProgressDao.getCompletedEpisodesWithoutNext(credentialId, cutoff, limit)
        // One candidate a series: its furthest completed episode among them.
        val candidates = completed.groupBy { it.seriesId!! }.map { (seriesId, rows) ->
            val furthest = rows.maxWith(compareBy<WatchProgress>({ it.seasonNum }, { it.episodeNum }))
            SeedCandidate(furthest, null, seriesId)
        }
        for (candidate in candidates) {
            val row = candidate.completed
            val catalogId = candidate.seriesId.toIntOrNull() ?: continue
            val successor = cache.getNextEpisode(credentialId, catalogId, row.seasonNum!!, row.episodeNum!!) ?: continue
            seedUpNext(SeedTarget(credentialId, candidate.seriesId, successor, row.thumbnailUrl, row.tmdbId), row, row.title)
        }
    }

    /** Points [completed] at [target]'s successor and writes the successor's untouched row unless it has progress. */
    private suspend fun seedUpNext(target: SeedTarget, completed: WatchProgress, title: String) {
        val successor = target.successor ?: return
        watchProgressDao.setNextEpisode(target.credentialId, completed.streamId, successor.episodeId)
        if (watchProgressDao.getWatchProgress(target.credentialId, successor.episodeId, "series") != null) return
        watchProgressDao.insertOrUpdate(
            WatchProgress(
                target.credentialId, successor.episodeId, "series", 0L, 0L, false, title, target.thumbnailUrl, null,
                target.tmdbId, target.seriesId, successor.seasonNumber, successor.episodeNum, null, null,
                System.currentTimeMillis(),
            )
        )
    }

    /** Startup heal: a completed episode keeps no resume position. */
    suspend fun cleanupOnStartup() {
        watchProgressDao.resetCompletedSeriesPositions()
    }

    /**
     * Season and episode number of episode [streamId] from the cached episodes of [credentialId],
     * and the TMDB id of its series [seriesId]; what the cache lacks stays null.
     */
    suspend fun lookupEpisodeInfo(streamId: String, seriesId: String, credentialId: String): EpisodeIdentity {
        val cache = playlistCacheRepository ?: playlistCacheProvider?.invoke()
            ?: return EpisodeIdentity(null, null, null)
        val episode = cache.seriesDao.findEpisodeFile(credentialId, listOf(streamId))
        val tmdbId = seriesId.toIntOrNull()?.let { cache.getSeries(it, credentialId)?.tmdbId }
        return EpisodeIdentity(episode?.seasonNumber, episode?.episodeNum, tmdbId)
    }

    /** A row made only to hold a place (up next): not completed and never played. */
    fun isUntouched(progress: WatchProgress): Boolean = !progress.isCompleted && progress.positionMs == 0L

    companion object {
        /** [refreshSeriesProgress] in the static form its coroutine frame (LookupState) calls. */
        @JvmStatic
        suspend fun refreshSeriesProgress(
            repository: WatchProgressRepository,
            credentialId: String,
            streamType: String,
            entries: List<WatchProgress>,
        ) = repository.refreshSeriesProgress(credentialId, streamType, entries)

        /**
         * The title of movie row [entry]: the cached movie's name where the cache has one, which also
         * fills the row's title when it is empty; else the row's own title.
         */
        @JvmStatic
        suspend fun resolveMovieTitle(
            repository: WatchProgressRepository,
            entry: WatchProgress,
            cache: PlaylistCacheRepository,
        ): String {
            val name = entry.streamId.toIntOrNull()?.let { cache.getVodInfo(it, entry.credentialId)?.name }
            if (name.isNullOrBlank()) return entry.title
            repository.watchProgressDao.fillEmptyTitle(name, entry.credentialId, entry.streamId, entry.streamType)
            return name
        }

        /** Resume skips entries without a position to resume from. */
        @JvmStatic
        fun isSkippedForResume(progress: WatchProgress): Boolean = progress.positionMs <= 0L
    }
}
