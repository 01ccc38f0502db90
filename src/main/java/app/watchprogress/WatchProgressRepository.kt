package app.watchprogress

import androidx.room.withTransaction
import app.cache.dao.CachedEpisode
import app.cache.dao.CachedSeries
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
import kotlin.jvm.internal.Ref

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
     * Java calls it as saveProgress; under its Kotlin name it doesn't hide that save from Kotlin calls.
     */
    @JvmName("saveProgress")
    suspend fun saveProgressInFrameOrder(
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

    private fun cache(): PlaylistCacheRepository? = playlistCacheRepository ?: playlistCacheProvider?.invoke()

    /** Rebuilds [row] with another completion state, series position and update time. */
    private fun copyRow(row: WatchProgress, completed: Boolean, seriesId: String?, seasonNum: Int?, episodeNum: Int?, updatedAt: Long) =
        WatchProgress(
            row.credentialId, row.streamId, row.streamType, row.positionMs, row.durationMs, completed, row.title,
            row.thumbnailUrl, row.backdropPath, row.tmdbId, seriesId, seasonNum, episodeNum, row.nextEpisodeStreamId,
            row.syncedAt, updatedAt,
        )

    /**
     * Whether the cached episodes of series [seriesId] still list episode [streamId] in season
     * [seasonNum]; false without a cache.
     */
    suspend fun checkEpisodeAvailability(credentialId: String, seriesId: String, seasonNum: Int, streamId: String, checkedAt: Long): Boolean {
        val progress = cache() ?: return false
        val id = seriesId.toIntOrNull() ?: return false
        return progress.observeSeriesEpisodes(id, credentialId).any { it.episodeId == streamId && it.seasonNumber == seasonNum }
    }

    /** The continue-watching page checks of both stream types for every provider the cache holds. */
    suspend fun syncContinueWatching() {
        val repository = cache() ?: return
        for (key in repository.getProviderCredentialIds()) {
            onCredentialSynced(key)
        }
    }

    /**
     * Up to [limit] completed episodes of [credentialId] updated since [cutoff] without an up-next
     * episode, each given as the next cached episode of its series (those without one are left out).
     */
    suspend fun collectCompletedEpisodes(credentialId: String, limit: Int, cutoff: Long): List<CachedEpisode> {
        val cursor = cache() ?: return emptyList()
        val values = watchProgressDao.getCompletedEpisodesWithoutNext(credentialId, cutoff, limit)
        val result = ArrayList<CachedEpisode>()
        for (row in values) {
            val seriesId = row.seriesId?.toIntOrNull() ?: continue
            cursor.getNextEpisode(credentialId, seriesId, row.seasonNum ?: continue, row.episodeNum ?: continue)?.let { result.add(it) }
        }
        return result
    }

    /**
     * Marks episode [streamId] of series [seriesId] completed at [completedAt] and completes the
     * unfinished episodes before it.
     */
    suspend fun recordCompletion(credentialId: String, seriesId: String, streamId: String, completedAt: Long) {
        val row = watchProgressDao.getWatchProgress(credentialId, streamId, "series") ?: return
        watchProgressDao.insertOrUpdate(copyRow(row, true, seriesId, row.seasonNum, row.episodeNum, completedAt))
        val season = row.seasonNum ?: return
        val episode = row.episodeNum ?: return
        sweepEarlierEpisodes(seriesId, credentialId, season, episode)
    }

    /** Drops the old movie rows the providers no longer list, for every provider the cache holds. */
    suspend fun pruneStaleUnverified() {
        val repository = cache() ?: return
        for (credentialId in repository.getProviderCredentialIds()) {
            pruneOrphanedProgress(credentialId)
        }
    }

    /** Repairs the series ids of [credentialId]'s completed episodes, then runs the series page check. */
    suspend fun syncSeriesEpisodes(credentialId: String) {
        watchProgressDao.repairCompletedSeriesIds(credentialId)
        loadContinueWatchingPage(credentialId, "series")
    }

    /**
     * Fills the series position of episode row [streamId] from the cached episode, stamped
     * [updatedAt]; rows that have one, or episodes the cache lacks, stay as they are.
     */
    suspend fun backfillEpisode(credentialId: String, seriesId: String, streamId: String, updatedAt: Long) {
        val row = watchProgressDao.getWatchProgress(credentialId, streamId, "series") ?: return
        if (row.seasonNum != null && row.episodeNum != null) return
        val cursor = cache() ?: return
        val episode = cursor.findEpisodeDetail(credentialId, streamId) ?: return
        watchProgressDao.insertOrUpdate(
            copyRow(row, row.isCompleted, row.seriesId ?: seriesId, episode.seasonNumber, episode.episodeNum, updatedAt)
        )
    }

    /** The stream ids of the rows of series [seriesId]. */
    suspend fun listStreamIds(credentialId: String, seriesId: String): List<String> =
        watchProgressDao.getStreamIdsBySeriesId(credentialId, seriesId, seriesId.toIntOrNull())

    /**
     * Deletes, for each (credential, stream ids) pair, the rows of those streams of either type
     * last updated before [olderThan].
     */
    suspend fun deleteProgressByIds(ids: List<Pair<String, List<String>>>, olderThan: Long) {
        for (entry in ids) {
            for (streamId in entry.second) {
                watchProgressDao.deleteByContentAndOlderThan(entry.first, streamId, "vod", olderThan)
                watchProgressDao.deleteByContentAndOlderThan(entry.first, streamId, "series", olderThan)
            }
        }
    }

    /**
     * Where to resume after episode [streamId]: its up-next episode (at that one's saved position)
     * once it is completed, else the episode itself at [positionMs]. [episodeNum] is the number of
     * the episode asked about; a row of its own gives the up-next link.
     */
    suspend fun findNextEpisode(credentialId: String, streamId: String, episodeNum: Int, positionMs: Long): ResumeEpisode {
        val row = watchProgressDao.getWatchProgress(credentialId, streamId, "series")
        val next = row?.nextEpisodeStreamId
        if (row != null && row.isCompleted && next != null) {
            return ResumeEpisode(next, watchProgressDao.getWatchProgress(credentialId, next, "series")?.positionMs ?: 0L)
        }
        return ResumeEpisode(streamId, positionMs)
    }

    /**
     * The season/episode label of an episode row ("S1 E2"), its numbers looked up in the cache
     * when the row lacks them; empty when neither has them.
     */
    suspend fun formatEpisodeLabel(progress: WatchProgress): String {
        var season = progress.seasonNum
        var episode = progress.episodeNum
        if (season == null || episode == null) {
            val state = lookupEpisodeInfo(progress.streamId, progress.seriesId ?: "", progress.credentialId)
            season = state.seasonNum
            episode = state.episodeNum
        }
        if (season == null || episode == null) return ""
        return "S" + season + " E" + episode
    }

    /** The series page check of [credentialId]. */
    suspend fun refreshRecentSeries(credentialId: String) {
        loadContinueWatchingPage(credentialId, "series")
    }

    /** The first of [streamIds] the cache holds as an episode of [credentialId] (series [seriesId]). */
    suspend fun firstMatchingEpisode(credentialId: String, seriesId: String, streamIds: List<String>): CachedEpisode? {
        val cursor = cache() ?: return null
        for (streamId in streamIds) {
            val episode = cursor.findEpisodeDetail(credentialId, streamId) ?: continue
            if (episode.seriesId.toString() == seriesId) return episode
        }
        return null
    }

    /** The [entries] whose movie or episode the cache still lists. */
    suspend fun selectContinueWatching(credentialId: String, entries: List<WatchProgress>): List<WatchProgress> {
        val cursor = cache() ?: return entries
        val values = ArrayList<WatchProgress>()
        for (entry in entries) {
            val listed = if (entry.streamType == "series") {
                cursor.findEpisodeDetail(credentialId, entry.streamId) != null
            } else {
                entry.streamId.toIntOrNull()?.let { cursor.getVodInfo(it, credentialId) } != null
            }
            if (listed) values.add(entry)
        }
        return values
    }

    /** One continue-watching entry a title: the newest row of each series (movies by stream id). */
    suspend fun buildContinueWatching(credentialId: String, entries: List<WatchProgress>): Map<String, WatchProgress> {
        val map = LinkedHashMap<String, WatchProgress>()
        for (entry in selectContinueWatching(credentialId, entries)) {
            val key = entry.streamType + ":" + (entry.seriesId ?: entry.streamId)
            val current = map[key]
            if (current == null || entry.updatedAt > current.updatedAt) map[key] = entry
        }
        return map
    }

    /** The cached series of [seriesIds] keyed "credentialId:seriesId". */
    suspend fun mapSeriesByKey(credentialId: String, seriesIds: List<String>): Map<String, CachedSeries> {
        val source = cache() ?: return emptyMap()
        return source.getSeriesByIds(seriesIds.mapNotNull { it.toIntOrNull() })
            .associateBy { credentialId + ":" + it.seriesId }
    }

    /** How many of [streamIds] have a [streamType] row of [credentialId]. */
    suspend fun countMatchingRows(credentialId: String, streamIds: List<String>, streamType: String): Int {
        var count = 0
        for (streamId in streamIds) {
            if (watchProgressDao.getWatchProgress(credentialId, streamId, streamType) != null) count++
        }
        return count
    }

    /** The number of deletes of [credentialId] still waiting to reach the cloud. */
    suspend fun countPending(credentialId: String): Int {
        val state = Ref.IntRef()
        (pendingWatchDeleteDao.findPendingWatchDeletes() as List<PendingDeleteKey>).forEach {
            if (it.credentialId == credentialId) state.element++
        }
        return state.element
    }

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

        /** Whether the cache holds episodes of series [seriesId] of [credentialId]. */
        @JvmStatic
        suspend fun hasCatalogEntries(repository: WatchProgressRepository, credentialId: String, seriesId: String): Boolean {
            val cache = repository.cache() ?: return false
            val id = seriesId.toIntOrNull() ?: return false
            return cache.observeSeriesEpisodes(id, credentialId).isNotEmpty()
        }

        /** Whether more than half of the rows of series [seriesId] name episodes the cache no longer lists. */
        @JvmStatic
        suspend fun isMostlyOrphaned(repository: WatchProgressRepository, credentialId: String, seriesId: String): Boolean {
            val cache = repository.cache() ?: return false
            val streamIds = repository.listStreamIds(credentialId, seriesId)
            val missing = streamIds.count { cache.findEpisodeDetail(credentialId, it) == null }
            return missing * 2 > streamIds.size
        }

        /**
         * Deletes the [streamType] rows of series [seriesId] whose episode the cache no longer lists
         * and that were last updated before [olderThan]; returns how many went.
         */
        @JvmStatic
        suspend fun removeOrphanedRows(
            repository: WatchProgressRepository,
            credentialId: String,
            seriesId: String,
            streamType: String,
            olderThan: Long,
        ): Int {
            val cache = repository.cache() ?: return 0
            var removed = 0
            for (streamId in repository.listStreamIds(credentialId, seriesId)) {
                if (cache.findEpisodeDetail(credentialId, streamId) != null) continue
                removed += repository.watchProgressDao.deleteByContentAndOlderThan(credentialId, streamId, streamType, olderThan)
            }
            return removed
        }

        /** Resume skips entries without a position to resume from. */
        @JvmStatic
        fun isSkippedForResume(progress: WatchProgress): Boolean = progress.positionMs <= 0L
    }
}
