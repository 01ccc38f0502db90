/*
 * Turns trending titles into playable sources from the user's own providers. Server match rows for
 * a media type are paged from `trending_matches` and expanded through a
 * providerId-to-credentialIds map, which is built from server credential rows or per-provider
 * lookups and cached for five seconds. They are then joined to local VOD or series rows, filtered
 * by hidden categories and visibility, and attached to trending entries by TMDB id. Readers of the
 * cached trending drop sources whose credentials are no longer present locally.
 * `refreshTrendingCache` clears the credential map around each refresh.
 */
package app.trending

import app.cache.dao.CachedTrendingItem
import app.cache.dao.CachedVodStream
import app.cache.dao.CachedSeries
import app.cache.dao.CachedProvider
import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.PlaylistCacheProvider
import app.catalog.RawCredential
import app.catalog.SupabasePrefCache
import app.entitlements.EntitlementsRepository
import app.settings.SyncResult
import app.player.CatalogHelpers
import app.player.CatalogHelpers.sortWithKeys
import android.util.Log
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Resolves trending entries against the user's providers, using Supabase for the
 * server-side matches and credentials and the local playlist cache for streams.
 */
class TrendingRepository(
    internal val database: SupabaseClient,
    internal val providerSource: PlaylistCacheRepository,
    private val credentialLookup: SupabasePrefCache,
    internal val entitlements: EntitlementsRepository
) {
    /** Supplies the trending entries; replaceable via [setSourceFactory]. */
    @Volatile
    private var sourceFactory: () -> TrendingSource = { TrendingSourceFactory(database) }

    /**
     * The field is volatile and `fetchMatchesFor` invokes the factory on every call, so a
     * replacement takes effect from the next fetch onward.
     */
    fun setSourceFactory(factory: () -> TrendingSource) {
        sourceFactory = factory
    }

    companion object {
        private const val TAG = "TrendingRepository"
        /**
         * `fetchAllMatches2` requests rows offset..offset+999 per page, and a page shorter than
         * this ends the loop.
         */
        private const val PAGE_SIZE = 1000
    }

    /** Cached `providerId → [credentialIds]` map with a 5-second TTL. */
    @Volatile private var cachedProviderIds: Map<String, List<String>>? = null

    /**
     * Build time of `cachedProviderIds`. A zero value together with a null map marks the cache as
     * invalid.
     */
    @Volatile private var credentialCacheTimestamp = 0L
    /**
     * Serialises rebuilds so that coroutines arriving together on the slow path compute the map
     * only once.
     */
    private val credentialCacheLock = Mutex()
    internal val converter = PlaylistCacheProvider

    /**
     * Lets only one `refreshTrendingCache` body run at a time.
     */
    private val refreshLock = Mutex()

    /**
     * Reads the local trending cache, keeps movie rows in rank order, and decodes their stored
     * streams. It then drops sources whose credential is not present locally. If the credential
     * read fails, the empty set lets every item through.
     */
    suspend fun getMovieTrendingMatches(): List<TrendingItem> {
        val cached = getCachedTrending()
        val movies = cached
            .filter { it.mediaType == "movie" }
            .sortedBy { it.rank }
            .map { CatalogHelpers.deserialiseStreams(it, converter) }
        val existingCredentialIds = knownCredentialIds()
        return filterExistingCredentials(movies, existingCredentialIds)
    }

    /**
     * Same path as the movie reader, restricted to rows whose media type is "tv".
     */
    suspend fun getTvTrendingMatches(): List<TrendingItem> {
        val cached = getCachedTrending()
        val series = cached
            .filter { it.mediaType == "tv" }
            .sortedBy { it.rank }
            .map { CatalogHelpers.deserialiseStreams(it, converter) }
        val existingCredentialIds = knownCredentialIds()
        return filterExistingCredentials(series, existingCredentialIds)
    }

    /**
     * Load the `providerId → [credentialIds]` map, rebuilding it under a lock
     * once the cached copy is older than five seconds.
     */
    suspend fun loadCredentialProviderMap(): Map<String, List<String>> {
        val now = System.currentTimeMillis()

        // Fast path: return cached map if TTL is still valid
        val cached = cachedProviderIds
        // Example: a map built at 10,000 ms is reused up to 14,999 ms, and a call at 15,000 ms
        // falls through to the rebuild.
        if (cached != null && now - credentialCacheTimestamp < 5000L) {
            return cached
        }

        // Slow path: acquire lock and rebuild
        return credentialCacheLock.withLock {
            // Double-check after acquiring lock
            val nowLocked = System.currentTimeMillis()
            val cachedLocked = cachedProviderIds
            // Checked again because another coroutine may have rebuilt the map while this one
            // waited for the lock.
            if (cachedLocked != null && nowLocked - credentialCacheTimestamp < 5000L) {
                return@withLock cachedLocked
            }

            val fresh = computeCredentialsByProviderId()
            cachedProviderIds = fresh
            // The timestamp is the time read before computing, so the five seconds count from the
            // start of the rebuild.
            credentialCacheTimestamp = nowLocked
            fresh
        }
    }

    suspend fun computeCredentialsByProviderId(): Map<String, List<String>> {
        val providers = providerSource.loadProviders()
        val localIds = HashSet<String>()
        for (p in providers) {
            localIds.add(p.credentialId)
        }
        // (providerId, credentialId) pairs: from the server when it has any,
        // otherwise looked up for each local provider.
        val serverPairs = getAllUserCredentialProviderIds()
        val pairs = if (serverPairs.isNotEmpty()) {
            // Server pairs are kept only for credentials that exist locally, unless there are no
            // local providers, in which case all are kept. Example: local {A} and server
            // (p1,A),(p2,B) gives (p1,A).
            serverPairs.filter { localIds.isEmpty() || it.second in localIds }
        } else {
            // Fallback when the server returns nothing or the query failed: each local provider's
            // credential is resolved to a providerId, and providers that resolve to null are
            // skipped.
            providers.mapNotNull { p ->
                credentialLookup.resolveProviderId(p.credentialId)?.let { providerId -> providerId to p.credentialId }
            }
        }
        if (pairs.isEmpty()) {
            Log.w(TAG, "computeCredentialsByProviderId: no credential→provider mapping (providers=${localIds.size}, server credentials empty) — server matches cannot be resolved")
        }
        // `distinct` removes repeated pairs before grouping, so (p1,A),(p1,B),(p1,A) becomes p1 →
        // [A,B], with credentials in first-seen order.
        return pairs
            .distinct()
            .groupBy({ it.first }, { it.second })
    }

    /**
     * Returns pairs as (providerId, credentialId), the reverse of the selected column order. Rows
     * with a null or blank value in either field are skipped. A failed query yields an empty list,
     * which sends `computeCredentialsByProviderId` to its per-provider fallback.
     */
    suspend fun getAllUserCredentialProviderIds(): List<Pair<String, String>> =
        runCatching {
            val rows = database.from("user_xtream_credentials")
                .select(Columns.list("id", "provider_id"))
                .decodeList<RawCredential>()
            rows.mapNotNull { w ->
                val credId = w.credentialId?.takeIf { !it.isBlank() }
                val provId = w.providerId?.takeIf { !it.isBlank() }
                if (credId != null && provId != null) provId to credId else null
            }
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            Log.w(TAG, "getAllUserCredentialProviderIds: query failed — ${e::class.simpleName}")
            emptyList()
        }

    /**
     * A failed read yields an empty set, which `filterExistingCredentials` treats as "keep
     * everything".
     */
    suspend fun knownCredentialIds(): Set<String> = try {
        providerSource.getProviderCredentialIds().toSet()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(TAG, "knownCredentialIds: provider read failed - ${e::class.simpleName}")
        emptySet()
    }

    /** Resolve the trending entries of one media type against the server matches, on the IO dispatcher. */
    suspend fun fetchMatchesFor(mediaType: String): List<TrendingItem> =
        withContext(Dispatchers.IO) {
            // Null means the server fetch failed, so entries are not loaded at all. An empty match
            // list still goes to `buildMatches`, which returns empty.
            val matches = fetchAllMatches2(mediaType) ?: return@withContext emptyList()
            val entries = sourceFactory().load(mediaType)
            buildMatches(entries, matches, mediaType)
        }

    /** Fetches the movie trending from the cloud, matches it to the user's streams and caches it. */
    suspend fun refreshMovieTrending(): SyncResult = fetchAndCache("movie")

    /** Fetches the TV trending from the cloud, matches it to the user's streams and caches it. */
    suspend fun refreshTvTrending(): SyncResult = fetchAndCache("tv")

    /** Every cached trending row, ordered by media type and rank. */
    suspend fun getCachedTrending(): List<CachedTrendingItem> =
        providerSource.trendingCacheDao.getAll()

    /** Category ids the playlist cache reports for the matched credentials in this media type's catalog. */
    suspend fun fetchCredentialIdsByType(
        type: String,
        matches: List<ResolvedMatch>
    ): Set<String> {
        // Only "movie" and "tv" map to a catalog; any other type hides nothing.
        val catalogType = when (type) {
            "movie" -> "MOVIES"
            "tv" -> "SERIES"
            else -> return emptySet()
        }
        // Despite the name, these are the deduplicated credential ids of the matches, and they are
        // what the hidden-category query receives.
        val providerIds = matches.map { it.credentialId }.distinct()
        return providerSource
            .getHiddenCategories(catalogType, providerIds)
            .map { it.categoryId }
            .toSet()
    }

    /** Fetch local provider records by their ids. */
    suspend fun fetchProvidersById(ids: List<String>): Map<String, CachedProvider> {
        // Duplicate ids are removed and an empty list skips the query. If two providers share a
        // credentialId, `associateBy` keeps the last one.
        val list = ids.distinct()
        return if (list.isEmpty()) emptyMap()
        else providerSource.findProvidersByCredentialIds(list).associateBy { it.credentialId }
    }

    /**
     * Look up the local streams behind the resolved matches and group their
     * sources by TMDB id.
     */
    suspend fun groupMatchesByProvider(
        type: String,
        rows: List<ResolvedMatch>
    ): Map<Int, List<StreamVariant>> {
        // (credentialId, streamId) → tmdbId
        val tmdbIdByStream = LinkedHashMap<Pair<String, Int>, Int>()
        // A repeated (credential, stream) key would overwrite the earlier tmdbId, but
        // `buildMatches` already leaves one row per key.
        for (row in rows) {
            tmdbIdByStream[row.credentialId to row.streamId] = row.tmdbId
        }
        val excludedCategoryIds = fetchCredentialIdsByType(type, rows)
        // Stream ids are looked up 900 at a time.
        val streamIdChunks = rows.map { it.streamId }.distinct().chunked(900)
        val sources = when (type) {
            "movie" -> {
                val vodRows = ArrayList<CachedVodStream>()
                for (chunk in streamIdChunks) {
                    vodRows += providerSource.getVodStreamsByIds(chunk)
                }
                // Keeps a row only if its exact (credential, stream) pair was matched and its
                // category is not hidden. Rows with no category are never excluded.
                val kept = vodRows.filter { row ->
                    val category = row.categoryId
                    (row.credentialId to row.streamId) in tmdbIdByStream.keys &&
                        (category == null || category !in excludedCategoryIds)
                }
                vodSources(kept, fetchProvidersById(kept.map { it.credentialId }))
            }
            "tv" -> {
                val seriesRows = ArrayList<CachedSeries>()
                for (chunk in streamIdChunks) {
                    seriesRows += providerSource.getSeriesByIds(chunk)
                }
                // Series rows are keyed by `seriesId`, which plays the role of the stream id.
                val kept = seriesRows.filter { row ->
                    val category = row.categoryId
                    (row.credentialId to row.seriesId) in tmdbIdByStream.keys &&
                        (category == null || category !in excludedCategoryIds)
                }
                seriesSources(kept, fetchProvidersById(kept.map { it.credentialId }))
            }
            else -> return emptyMap()
        }
        // `getValue` cannot miss, because every kept row's key was checked against
        // `tmdbIdByStream`. The string id built in `vodSources` or `seriesSources` is converted
        // back to Int for the lookup.
        return sources.groupBy { tmdbIdByStream.getValue(it.credentialId to it.streamId.toInt()) }
    }

    fun vodSources(
        vodRows: List<CachedVodStream>,
        providerMap: Map<String, CachedProvider>
    ): List<StreamVariant> {
        // Hidden rows are dropped, and a credential missing from `providerMap` is labelled
        // "Unknown Provider".
        val sources = vodRows
            .filter { it.isVisible }
            .map { row ->
                StreamVariant(
                    row.streamId.toString(),
                    row.credentialId,
                    providerMap[row.credentialId]?.name ?: "Unknown Provider",
                    row.name
                )
            }
        // Ordering is delegated to `sortWithKeys`, which is given copies of the list and the
        // provider map. Its result is cast back to a list of `StreamVariant`.
        return sortWithKeys(ArrayList<Any>(sources), HashMap<String, Any>(providerMap)) as List<StreamVariant>
    }

    /**
     * Series counterpart of `vodSources`, using `seriesId` as the variant id.
     */
    fun seriesSources(
        seriesRows: List<CachedSeries>,
        providerMap: Map<String, CachedProvider>
    ): List<StreamVariant> {
        val sources = seriesRows
            .filter { it.isVisible }
            .map { row ->
                StreamVariant(
                    row.seriesId.toString(),
                    row.credentialId,
                    providerMap[row.credentialId]?.name ?: "Unknown Provider",
                    row.name
                )
            }
        return sortWithKeys(ArrayList<Any>(sources), HashMap<String, Any>(providerMap)) as List<StreamVariant>
    }

    /**
     * Clear the cached credential map, run [refresh] under the refresh lock,
     * and clear the map again afterwards, whether or not [refresh] failed.
     */
    suspend fun refreshTrendingCache(refresh: suspend () -> Unit) {
        refreshLock.withLock {
            // Clearing first makes any credential lookup inside the refresh rebuild from current
            // providers. `loadCredentialProviderMap` does not take `refreshLock`, so readers can
            // still rebuild during a refresh.
            cachedProviderIds = null
            credentialCacheTimestamp = 0L
            try {
                refresh()
            } finally {
                // Cleared again in `finally` so a map built mid-refresh, or during a failed
                // refresh, is not reused for up to five seconds.
                cachedProviderIds = null
                credentialCacheTimestamp = 0L
            }
        }
    }

    /**
     * Drop sources whose credential isn't among [existingCredentialIds], and
     * items left without any source. An empty set passes [items] through
     * unchanged.
     */
    fun filterExistingCredentials(
        items: List<TrendingItem>,
        existingCredentialIds: Set<String>
    ): List<TrendingItem> {
        // No known credentials, including a failed read, means nothing is filtered.
        if (existingCredentialIds.isEmpty()) return items

        return items.mapNotNull { trend ->
            val kept = (trend.streamIds as List<StreamVariant>).filter { it.credentialId in existingCredentialIds }
            when {
                kept.isEmpty()                -> null
                // An item that lost nothing is returned as it is. Example: three sources with one
                // unknown credential yield a new item holding two, and an item whose sources are
                // all unknown is dropped.
                kept.size == trend.streamIds.size -> trend
                else                          -> TrendingItem(trend.tmdbId, trend.mediaType, trend.rank, trend.title, trend.posterPath, trend.backdropPath, kept)
            }
        }
    }

    suspend fun buildMatches(
        entries: List<TrendingItem>,
        matches: List<SupabaseTrendingMatch>,
        mediaType: String
    ): List<TrendingItem> {
        // Each server match becomes one candidate per credential mapped to its providerId. Matches
        // whose provider has no mapping contribute nothing.
        val credentialsByProvider = loadCredentialProviderMap()
        val candidates = ArrayList<ResolvedMatch>()
        for (match in matches) {
            val credentialIds = credentialsByProvider[match.providerId] ?: emptyList()
            candidates += credentialIds.map { credentialId ->
                ResolvedMatch(match.tmdbId, match.streamId, match.matchTier, credentialId)
            }
        }
        // Keep one match per (credential, stream): the lowest by the comparator.
        val best = ArrayList<ResolvedMatch>()
        // For each (credential, stream), the lowest `matchTier` wins and ties go to the lowest
        // `tmdbId`. Example: stream 7 on credential A matched at tier 2 to tmdb 100 and at tier 1
        // to tmdb 200 is kept for tmdb 200 only.
        for ((_, group) in candidates.groupBy { it.credentialId to it.streamId }) {
            group.minWithOrNull(compareBy<ResolvedMatch>({ it.matchTier }, { it.tmdbId }))?.let { best += it }
        }
        // Skips the local stream queries when nothing resolved to a local credential.
        if (best.isEmpty()) return emptyList()

        val sourcesByTmdbId = groupMatchesByProvider(mediaType, best)
        // Entries keep their incoming order, and those without any local source are dropped. The
        // rebuilt item takes the requested `mediaType` rather than the entry's own.
        return entries.mapNotNull { entry ->
            val sources = sourcesByTmdbId[entry.tmdbId] ?: emptyList()
            if (sources.isEmpty()) {
                null
            } else {
                TrendingItem(
                    entry.tmdbId,
                    mediaType,
                    entry.rank,
                    entry.title,
                    entry.posterPath,
                    entry.backdropPath,
                    sources
                )
            }
        }
    }

    /**
     * Pages through all match rows of one media type. Null signals a failed fetch, which is
     * distinct from an empty list meaning there are no matches.
     */
    suspend fun fetchAllMatches2(mediaType: String): List<SupabaseTrendingMatch>? =
        runCatching {
            val kept = mutableListOf<SupabaseTrendingMatch>()
            var offset = 0L
            while (true) {
                val page = database.from("trending_matches")
                    .select(
                        Columns.list(
                            "media_type", "tmdb_id", "provider_id", "stream_id",
                            "category_id", "match_tier", "resolved_title", "resolved_year"
                        )
                    ) {
                        filter { eq("media_type", mediaType) }
                        // A full, stable ordering keeps consecutive range pages from overlapping
                        // or skipping rows.
                        order("media_type", Order.ASCENDING)
                        order("tmdb_id", Order.ASCENDING)
                        order("provider_id", Order.ASCENDING)
                        order("stream_id", Order.ASCENDING)
                        range(offset, offset + PAGE_SIZE - 1L)
                    }
                    .decodeList<SupabaseTrendingMatch>()
                kept += page
                // Example: 2,500 rows arrive as 1,000, 1,000 and 500, and the loop stops after the
                // third page. Exactly 2,000 rows costs one extra request that returns an empty
                // page.
                if (page.size < PAGE_SIZE) break
                offset += PAGE_SIZE.toLong()
            }
            kept
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            Log.w(TAG, "fetchAllMatches($mediaType): Supabase fetch failed — ${e::class.simpleName}")
            null
        }
}
