/*
 * Refreshes trending movie and TV data in the background, then caches the playlist streams and
 * series that match it. doWork prepares the app and auth, fetches both trending lists at once, and
 * returns early with retry if either fetch reports failure. Otherwise the movie pass and then the
 * series pass run, sharing one four-permit gate. A shared companion semaphore makes any later run
 * wait until the current one finishes.
 */
package com.dradevex.sync

import app.trending.fetchAndCache
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dradevex.DradeVexApp
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import app.network2.RetryPolicy
import app.trending.TrendingItem

/**
 * Background worker that refreshes the trending data and caches the playlist
 * streams matching it. A single-permit semaphore keeps runs from overlapping.
 */
class TrendingSyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * The session is read only after auth initialization has been awaited, so the null check
     * reflects a restored session rather than a client that has not finished starting.
     */
    override suspend fun doWork(): Result {
        return try {
            val app = applicationContext as DradeVexApp
            app.initializeAsync()
            app.supabaseClient.auth.awaitInitialization()
            // Without a session there is nothing to sync, and that is not a
            // transient condition, so the work ends successfully.
            if (app.supabaseClient.auth.currentSessionOrNull() == null) return Result.success()

            // syncLock lives in the companion object, so every worker instance in the process
            // waits on the same permit. The early return of retry inside this inline block still
            // releases it.
            syncLock.withPermit {
                val trending = app.trendingRepository
                // Both fetches run concurrently. If one throws, the scope cancels the other and
                // the exception reaches the catch blocks below.
                val fetchResults = coroutineScope {
                    listOf(
                        async { trending.fetchAndCache("movie") },
                        async { trending.fetchAndCache("tv") },
                    ).awaitAll()
                }
                // Only the first failed result is logged. For example, a successful movie fetch
                // with a failed tv fetch still means retry.
                val failure = fetchResults.firstOrNull { !it.success }
                if (failure != null) {
                    Log.w(
                        "TrendingSyncWorker",
                        "Trending fetch reported failure (${failure.message ?: "no message"}); will retry",
                    )
                    return Result.retry()
                }
                val movies = trending.getMovieTrendingMatches()
                val series = trending.getTvTrendingMatches()
                // Bounded fan-out shared by both sync passes
                val fanOut = Semaphore(4)
                syncTrendingItems(app, movies, fanOut)
                syncTrendingEntries(app, series, fanOut)
                Result.success()
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown so that stopping or cancelling the work is not turned into retry or failure
            // by the generic catch below.
            throw e
        } catch (e: Exception) {
            // Only RetryPolicy-flagged errors trigger a retry; anything else
            // fails the work.
            if (RetryPolicy.isRetryable(e)) {
                Log.w("TrendingSyncWorker", "Transient error — will retry: ${e::class.simpleName}: ${e.message}")
                Result.retry()
            } else {
                Log.w("TrendingSyncWorker", "Permanent error — giving up: ${e::class.simpleName}")
                Result.failure()
            }
        }
    }

    companion object {
        @JvmField
        val syncLock = Semaphore(1)
    }

    /**
     * Loads all matched streams in one batch, then keys each stream id to the icon path of its
     * first row that has a non-blank icon. Items whose id does not parse as an Int, for example
     * "abc", or has no such row are skipped.
     */
    suspend fun syncTrendingItems(
        app: DradeVexApp,
        matches: List<TrendingItem>,
        gate: Semaphore,
    ) {
        if (isStopped) return
        val ids = matches.mapNotNull { it.firstStreamId()?.toIntOrNull() }
        val candidates = app.playlistCacheRepository.loadVodStreamsByIds(ids).filter { !it.streamIconPath.isNullOrBlank() }
        val streamUrlById = candidates
            .groupBy { it.streamId }
            .mapValues { (_, rows) -> rows.first().streamIconPath }
        coroutineScope {
            for (item in matches) {
                launch {
                    gate.withPermit {
                        // Checked again here because the work may have been stopped while this
                        // item waited for a permit.
                        if (isStopped) return@withPermit
                        val streamId = item.firstStreamId()?.toIntOrNull() ?: return@withPermit
                        val streamUrl = streamUrlById[streamId] ?: return@withPermit
                        app.contentCacheRepository.cacheTrendingStream(item, streamUrl)
                    }
                }
            }
        }
    }

    /**
     * Same flow as the movie pass, but it keys series ids to cover paths.
     */
    suspend fun syncTrendingEntries(
        app: DradeVexApp,
        matches: List<TrendingItem>,
        gate: Semaphore,
    ) {
        if (isStopped) return
        val ids = matches.mapNotNull { it.firstStreamId()?.toIntOrNull() }
        val candidates = app.playlistCacheRepository.loadSeriesStreamsByIds(ids).filter { !it.coverPath.isNullOrBlank() }
        val coverById = candidates
            .groupBy { it.seriesId }
            .mapValues { (_, rows) -> rows.first().coverPath }
        // Returns only when every launched item has finished. A child that throws cancels its
        // siblings.
        coroutineScope {
            for (item in matches) {
                launch {
                    gate.withPermit {
                        if (isStopped) return@withPermit
                        val seriesId = item.firstStreamId()?.toIntOrNull() ?: return@withPermit
                        val cover = coverById[seriesId] ?: return@withPermit
                        app.contentCacheRepository.cacheTrendingSeries(item, cover)
                    }
                }
            }
        }
    }


}
