/*
 * Refreshes the local trending cache for one media type from the remote tmdb_trending_cache table.
 * It checks the cloud entitlement and session, fetches and converts rows, pairs them with match
 * data, and then replaces the cached rows for that media type in one Room transaction. Every early
 * exit leaves the cache untouched: a failed fetch returns false with a reason string, while
 * inactive service, empty matches or too few resolved items return true.
 */
package app.trending

import androidx.room.withTransaction
import app.cache.dao.CachedTrendingItem
import app.player.CatalogHelpers
import app.settings.SyncResult
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TrendingRepository.fetchAndCache(mediaType: String): SyncResult {
    // This check runs before the session check, so an inactive service returns true and keeps the
    // cached rows instead of counting as a failure.
    if (!entitlements.stateFlow.value.cloudActive) {
        android.util.Log.w("TrendingRepository", "fetchAndCache($mediaType): cloud service inactive — skipping (cached trending preserved)")
        return SyncResult(true, "CloudInactive", 0, 0, 0, 0, 0, 0, 0L, emptyList<Any>(), false)
    }
    if (database.auth.currentSessionOrNull() == null) {
        android.util.Log.w("TrendingRepository", "fetchAndCache($mediaType): no Supabase session — skipping (fail closed, LES-042)")
        return SyncResult(false, "NoSupabaseSession", 0, 0, 0, 0, 0, 0, 0L, emptyList<Any>(), false)
    }
    val rows = try {
        val response = database.from("tmdb_trending_cache").select(
            columns = Columns.list("media_type", "tmdb_id", "rank", "title", "poster_path", "backdrop_path")
        ) { filter { eq("media_type", mediaType) } }
        response.decodeList<SupabaseTrendingItem>()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        android.util.Log.w("TrendingRepository", "fetchAndCache($mediaType): Supabase trending fetch failed — ${e::class.simpleName}")
        return SyncResult(false, e::class.simpleName, 0, 0, 0, 0, 0, 0, 0L, emptyList<Any>(), false)
    }
    val trendingItems = withContext(Dispatchers.Default) { rows.map { it.toTrendingItem() } }
    trendingItems.size
    // A null from fetchAllMatches2 ends the sync as a failure, while an empty list ends it as a
    // success that writes nothing.
    val trendingMatches = fetchAllMatches2(mediaType) ?: return SyncResult(false, "TrendingMatchesFetchFailed", 0, 0, 0, 0, 0, 0, 0L, emptyList<Any>(), false)
    if (trendingMatches.isEmpty()) {
        // An empty match set keeps the cached trending rows.
        android.util.Log.w("TrendingRepository", "fetchAndCache($mediaType): trending_matches empty — preserving cached trending (LES-042)")
        return SyncResult(true, null, 0, 0, 0, 0, 0, 0, 0L, emptyList<Any>(), false)
    }

    val resolvedList = buildMatches(trendingItems, trendingMatches, mediaType)
    resolvedList.size; trendingItems.size; trendingMatches.size

    if (resolvedList.isEmpty()) return SyncResult(true, null, 0, 0, 0, 0, 0, 0, 0L, emptyList<Any>(), false)

    // LES-066/LES-091 guard: when far fewer items resolved than are cached
    // for this mediaType, keep the existing trending_cache rows instead of
    // overwriting them.
    val cached = getCachedTrending().filter { it.mediaType == mediaType }
    val cachedStreams = cached.map { CatalogHelpers.deserialiseStreams(it, converter) }
    val known = knownCredentialIds()
    val filtered = filterExistingCredentials(cachedStreams, known)
    // The cache is kept when fewer items resolved than half of the cached entries that still pass
    // filterExistingCredentials. For example, 4 resolved against 10 cached gives 8 < 10, so
    // nothing is written, while 5 resolved gives 10, which proceeds.
    if (filtered.size > 0 && resolvedList.size * 2 < filtered.size) {
        android.util.Log.w("TrendingRepository", "fetchAndCache($mediaType): resolved ${resolvedList.size} < 50% of cached ${filtered.size} — preserving cached trending (LES-066/LES-091)")
        return SyncResult(true, null, 0, 0, 0, 0, 0, 0, 0L, emptyList<Any>(), false)
    }

    // Each item's variants are packed into one JSON string per cache row.
    val trendingEntries = withContext(
        Dispatchers.Default,
        VariantMappingSuspend(resolvedList, this, null) as suspend CoroutineScope.() -> List<CachedTrendingItem>
    )
    // The rows of this media type are replaced as a whole: the old ones go, the new ones come in,
    // in one transaction.
    val dao = providerSource.trendingCacheDao
    // Delete and insert share one transaction, so a failing insert leaves the old rows in place
    // instead of an empty list for this media type.
    dao.database.withTransaction {
        dao.deleteEntries(mediaType)
        dao.insertAdapter.insert(trendingEntries)
    }
    // Only this path passes a nonzero third value: the number of entries inserted.
    return SyncResult(true, null, trendingEntries.size, 0, 0, 0, 0, 0, 0L, emptyList<Any>(), false)

}
