/*
 * Fetches one series' detail through apiService.getSeriesInfo and writes the merged series row,
 * its seasons and its episodes back to the cache database. Callers enter through fetchOnce, which
 * shares one background fetch per credential and series pair through inFlight. That fetch runs
 * syncSingleSeriesDetail, which first asks shouldRefresh whether the cached detail is recent
 * enough to skip the network call. A false result covers every outcome that writes nothing: a
 * missing series, a missing provider, recent detail, a failed API result or a caught exception.
 * Callers therefore cannot tell these cases apart from the return value.
 */
package app.sync4

import android.util.Log
import app.cache.dao.CachedEpisode
import app.cache.dao.CachedSeason
import app.cache.dao.CachedSeries
import app.cache.dao.copy
import app.cache.dao.CategoryPreferenceDao
import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.StreamPreferenceDao
import app.core.XtreamApiService
import app.ui.util.nonBlankOrDefault
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * Repository for syncing individual series detail from the API and persisting to cache.
 * Deduplicates in-flight requests: concurrent callers share one await instead of duplicate
 * API calls.
 */
class SeriesSyncRepository(
    private val apiService: XtreamApiService,
    val database: PlaylistCacheRepository,
    categoryPreferenceDao: CategoryPreferenceDao,
    streamPreferenceDao: StreamPreferenceDao,
) {
    /**
     * Time windows in milliseconds: 900_000 is 15 minutes and 86_400_000 is 24 hours, and
     * shouldRefresh compares the age of detailFetchedAt against them.
     */
    companion object {
        private const val TAG = "SeriesSyncRepository"
        private const val TMDB_RETRY_GRACE_MS = 900_000L
        private const val RETRY_BACKOFF_MS = 900_000L
        private const val DETAIL_TTL_MS = 86_400_000L

        /**
         * Loads the cached series, fetches its detail from the API unless the cached detail is
         * still fresh, and persists the series, its seasons and its episodes.
         * Returns true when the detail was fetched and stored, false otherwise.
         */
        suspend fun syncSingleSeriesDetail(
            repository: SeriesSyncRepository,
            credentialId: String,
            seriesId: Int,
        ): Boolean {
            // The series must already exist in the cache, because this path only updates an
            // existing row and never creates one.
            val cached = repository.database.getSeries(seriesId, credentialId)
            if (cached == null) {
                Log.w(TAG,
                    "syncSingleSeriesDetail: credentialId=${credentialId.take(8)}… " +
                            "series_id=$seriesId not found in cache",
                )
                return false
            }
            // When shouldRefresh returns true the stored detail is recent, so the fetch is skipped
            // and false is returned even though nothing failed.
            if (repository.shouldRefresh(credentialId, seriesId, cached)) return false

            // The provider is looked up by the cached row's credentialId, and that row supplies
            // dns, username and password for the API call.
            val provider = repository.database.findProvider(cached.credentialId)
            if (provider == null) {
                Log.w(TAG,
                    "syncSingleSeriesDetail: credentialId=${credentialId.take(8)}… " +
                            "series_id=$seriesId — provider '${cached.credentialId.take(8)}…' " +
                            "not found in DB, cannot fetch",
                )
                return false
            }

            val result = repository.apiService.getSeriesInfo(
                provider.dns,
                provider.username,
                provider.password,
                seriesId,
            )
            // A failed Result returns false quietly here because its exception is not rethrown, so
            // fetchOnce's warning is not logged for these failures.
            if (result.isFailure) return false
            val response = result.getOrThrow()

            val now = System.currentTimeMillis()
            val info = response.info
            val updated =
                if (info == null && response.seasons.isEmpty() && response.episodes.isEmpty()) {
                    cached.copy(detailFetchedAt = now)
                } else {
                    // If the helper yields null, the name falls back to an empty string, and a
                    // blank merged name keeps cached.name, so blank API text never replaces the
                    // stored name.
                    val mergedName = nonBlankOrDefault(info?.name, cached.name) ?: ""
                    // Each text field passes the API value first and the cached value as the
                    // default, while rating5Based and tmdbId keep the cached value only when the
                    // API value is null. For backdropPath the first non-null list entry is used,
                    // so [null, "b.jpg"] gives "b.jpg".
                    cached.copy(
                        name = if (mergedName.isBlank()) cached.name else mergedName,
                        coverPath = nonBlankOrDefault(info?.cover, cached.coverPath),
                        plot = nonBlankOrDefault(info?.plot, cached.plot),
                        cast = nonBlankOrDefault(info?.cast, cached.cast),
                        director = nonBlankOrDefault(info?.director, cached.director),
                        genre = nonBlankOrDefault(info?.genre, cached.genre),
                        releaseDate = nonBlankOrDefault(info?.releaseDate, cached.releaseDate),
                        rating = nonBlankOrDefault(info?.rating, cached.rating),
                        rating5Based = info?.rating5Based ?: cached.rating5Based,
                        backdropPath = nonBlankOrDefault(
                            info?.backdropPath?.firstOrNull { it != null } as String?,
                            cached.backdropPath,
                        ),
                        youtubeTrailer = nonBlankOrDefault(info?.youtubeTrailer, cached.youtubeTrailer),
                        episodeRunTime = nonBlankOrDefault(info?.episodeRunTime, cached.episodeRunTime),
                        tmdbId = info?.tmdbId ?: cached.tmdbId,
                        detailFetchedAt = now,
                    )
                }

            // Each season row takes its own System.currentTimeMillis() timestamp as it is built.
            val seasons = response.seasons.map { season ->
                CachedSeason(
                    credentialId,
                    seriesId,
                    season.seasonNumber,
                    season.name,
                    season.cover,
                    season.coverBig,
                    season.episodeCount,
                    season.airDate,
                    season.overview,
                    System.currentTimeMillis(),
                )
            }
            // An empty seasons list is never passed to replaceSeasons, so a response without
            // seasons leaves the stored seasons untouched by this call.
            if (seasons.isNotEmpty()) {
                // database!! throws if the cache repository holds no database, and when the call
                // comes through fetchOnce that exception is caught, logged and turned into false.
                repository.database.database!!.sharedStateHolder().replaceSeasons(credentialId, seriesId, seasons)
            }

            // Episode map keys are season numbers; entries with a non-numeric key are skipped.
            val episodes = response.episodes.flatMap { (key, value) ->
                val seasonNumber = key.toIntOrNull()
                // For example, key "2" with three entries yields three CachedEpisode rows for
                // season 2.
                if (seasonNumber != null) {
                    value.map { episode ->
                        val episodeInfo = episode.info
                        CachedEpisode(
                            credentialId,
                            seriesId,
                            seasonNumber,
                            episode.episodeNum,
                            episode.id,
                            episode.title,
                            episode.containerExtension,
                            episodeInfo?.plot,
                            episodeInfo?.rating,
                            episodeInfo?.durationSecs,
                            episodeInfo?.duration,
                            episodeInfo?.releaseDate,
                            episodeInfo?.movieImage,
                            episode.added,
                            System.currentTimeMillis(),
                        )
                    }
                } else {
                    emptyList()
                }
            }
            // As with seasons, replaceEpisodes is called only when at least one episode was
            // parsed.
            if (episodes.isNotEmpty()) {
                repository.database.database!!.seriesEpisodeDao().replaceEpisodes(credentialId, seriesId, episodes)
            }

            // The detail row gets a fresh timestamp taken here rather than
            // updated.detailFetchedAt, and it is keyed by the cached row's credentialId and
            // seriesId.
            repository.database.database!!.providerRepository().updateSeriesDetail(
                updated.name,
                updated.coverPath,
                updated.plot,
                updated.cast,
                updated.director,
                updated.genre,
                updated.releaseDate,
                updated.rating,
                updated.rating5Based,
                updated.backdropPath,
                updated.youtubeTrailer,
                updated.episodeRunTime,
                updated.tmdbId,
                System.currentTimeMillis(),
                updated.credentialId,
                updated.seriesId,
            )

            credentialId.take(8)
            response.seasons.size
            for (list in response.episodes.values) {
                list.size
            }
            updated.name
            return true
        }
    }

    /**
     * Holds one Deferred per (credentialId, seriesId) pair, so every caller for a pair awaits the
     * same job while that job's entry is in the map.
     */
    @JvmField internal val inFlight = ConcurrentHashMap<Pair<String, Int>, Deferred<Boolean>>()
    /**
     * SupervisorJob keeps one failed fetch from cancelling the others, and because this scope is
     * not the caller's, a caller that stops waiting does not cancel the shared fetch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Returns true when the cached detail is still fresh enough to skip fetching it again. */
    suspend fun shouldRefresh(
        credentialId: String,
        seriesId: Int,
        cached: CachedSeries,
    ): Boolean {
        // A series whose detail was never fetched always needs a fetch, so false is returned
        // before any timing check.
        if (!cached.detailFetched) return false

        val isRefreshing = coroutineScope { syncCollections(this@SeriesSyncRepository, credentialId, seriesId) }
        val elapsed = System.currentTimeMillis() - cached.detailFetchedAt
        // The window depends on syncCollections and tmdbId: true with no tmdbId uses 15 minutes,
        // true with a tmdbId uses 24 hours, and false uses 15 minutes. For example, detail fetched
        // 1_200_000 ms ago with syncCollections true and tmdbId 42 gives true and skips the fetch,
        // while the same age with tmdbId null gives false.
        val inTmdbGracePeriod =
            if (isRefreshing) {
                if (cached.tmdbId == null) elapsed < TMDB_RETRY_GRACE_MS else elapsed < DETAIL_TTL_MS
            } else {
                elapsed < RETRY_BACKOFF_MS
            }
        credentialId.take(8)
        return inTmdbGracePeriod
    }

    suspend fun fetchOnce(seriesId: Int, credentialId: String): Boolean {
        val key = Pair(credentialId, seriesId)
        val deferred =
            inFlight.computeIfAbsent(key) {
                scope.async { syncSingleSeriesDetail(this@SeriesSyncRepository, credentialId, seriesId) }
            }
        // Every caller registers this handler, and remove(key, deferred) deletes the entry only
        // while it still maps to this Deferred, so a newer fetch stored under the same key is
        // kept.
        deferred.invokeOnCompletion {
            inFlight.remove(key, deferred)
        }
        return try {
            deferred.await()
        } catch (e: CancellationException) {
            // Cancellation is rethrown while this caller's own context is still active; otherwise
            // it becomes false.
            if (coroutineContext.isActive) throw e else false
        } catch (e: Exception) {
            // Any other exception thrown inside syncSingleSeriesDetail is logged with the first
            // eight credential characters and reported as false.
            Log.w(
                TAG,
                "syncSingleSeriesDetail: credentialId=${credentialId.take(8)}… " +
                        "series_id=$seriesId failed - ${e.message}",
            )
            false
        }
    }
}
