package app.sync4

import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.cache.dao.CacheWriteCallable
import app.cache.dao.CacheWriteStats
import app.cache.dao.CachedVodDetail
import app.cache.dao.CachedCategory
import app.cache.dao.CachedProvider
import app.cache.dao.LocalStreamPreference
import app.cache.dao.PlaylistCacheRepository
import app.catalog.CatalogCategoryDto
import app.catalog.CatalogResponse
import app.catalog.Failure
import app.catalog.SupabaseCatalogService
import app.catalog.Success
import app.settings.SyncResult
import com.dradevex.DradeVexApp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Catalog sync from the cloud tables catalog_* into the Room cache: [catalogService] fetches the
 * pages, [playlistCacheRepository] writes them through the cache DAOs.
 */
class PlaylistSyncRepository(
    @JvmField val catalogService: SupabaseCatalogService,
    @JvmField val playlistCacheRepository: PlaylistCacheRepository,
) {
    /** Sync work runs off the main thread. */
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val _syncResults = MutableStateFlow<Map<String, SyncResult>>(emptyMap())

    /** Last published sync result per credentialId. */
    val syncResults: StateFlow<Map<String, SyncResult>> = _syncResults.asStateFlow()

    /** The content types the running [syncProviders] call syncs ("LIVE_TV", "MOVIES", "SERIES"). */
    @Volatile
    private var contentTypes: List<String> = CONTENT_TYPES

    /** Visible categories checked by the last [syncCatalog] of each "credentialId|content type". */
    private val categoriesChecked = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /**
     * Records [result] as the latest outcome for [credentialId], and stores its summary, which the
     * settings' provider rows show; a successful sync completes the provider's pending import.
     */
    suspend fun publishSyncResult(credentialId: String, result: SyncResult) {
        _syncResults.update { it + (credentialId to result) }
        val prefs = (playlistCacheRepository.context?.applicationContext as DradeVexApp?)?.imageLoader
        prefs?.saveSyncSummary(SyncSummaryCompanion.fromResult(credentialId, result, System.currentTimeMillis()))
        if (result.success) prefs?.removePendingImport(credentialId)
    }

    /** Counts the cached live streams of [credentialId] in the given categories. */
    suspend fun countLiveStreams(credentialId: String, categoryIds: List<Any?>): Int =
        playlistCacheRepository.countLiveStreams(credentialId, categoryIds.map { it.toString() })

    /** Renames a cached category. */
    suspend fun updateCategory(categoryId: String, name: String) {
        playlistCacheRepository.renameCategory(categoryId, name)
    }

    /**
     * Fetches one movie's detail (get_vod_info) from the provider of [credentialId] and stores it
     * in the cached VOD details. Returns true when a detail was stored; false when the provider is
     * not cached or answers that the detail is unchanged.
     */
    suspend fun syncVodDetail(vodId: Int, credentialId: String): Boolean {
        val provider = playlistCacheRepository.findProvider(credentialId) ?: return false
        val xtreamApiService = (playlistCacheRepository.context?.applicationContext as DradeVexApp).xtreamApiService
        val info = xtreamApiService.getVodInfo(provider.dns, provider.username, provider.password, vodId).getOrThrow().info
            ?: return false
        val detail = CachedVodDetail(
            credentialId, vodId, info.name.orEmpty(), info.plot, info.actors, info.director, info.genre,
            info.releasedate, info.coverBig, info.backdropPath?.firstOrNull()?.toString(), info.rating,
            info.rating5Based, info.youtubeTrailer, info.episodeRunTime, info.tmdbId, true, System.currentTimeMillis(),
        )
        val vodDetailDao = playlistCacheRepository.vodDetailDao
        CoroutinesRoom.execute(vodDetailDao.primary as RoomDatabase, true, CacheWriteCallable(17, vodDetailDao, detail))
        return true
    }

    /**
     * Detail sync of single series (get_series_info) into the cache; built on first use, as the
     * provider API comes from the application.
     */
    private val seriesSyncRepository by lazy {
        val db = playlistCacheRepository.database!!
        SeriesSyncRepository(
            (playlistCacheRepository.context?.applicationContext as DradeVexApp).xtreamApiService,
            playlistCacheRepository, db.categoryPreferenceDao(), db.streamPreferenceDao(),
        )
    }

    /**
     * Refreshes one series of [credentialId]: its detail, seasons and episodes are fetched from
     * the provider and stored, unless the cached detail is still fresh. Concurrent calls for the
     * same series share one fetch. Returns true when the detail was fetched and stored.
     */
    suspend fun runSeriesScopedRefresh(credentialId: String, seriesId: Int): Boolean =
        seriesSyncRepository.fetchOnce(seriesId, credentialId)

    /**
     * Syncs the catalog of each provider in [providers], one provider at a time, each bounded by
     * [SyncWithTimeoutStep]; every provider's result is published under its credentialId. The
     * combined result succeeds only when every provider's sync did, and adds up their counts.
     */
    suspend fun syncProviders(providers: List<CachedProvider>, contentTypes: List<String>, forceFullSync: Boolean): SyncResult =
        withContext(dispatcher) {
            LoadCollectionStep(this@PlaylistSyncRepository, providers, contentTypes, forceFullSync).invoke() as SyncResult
        }

    /**
     * Syncs one provider: for each content type its categories, then its items (live streams,
     * movies, series) in the visible categories. What is done is recorded in [bundle] as it
     * finishes, so a timeout or cancellation still reports it. [refresh] forces a full fetch and
     * the removal of items the cloud no longer has. [filters] are the provider's stream
     * preferences; the sync writes the catalog rows only and leaves them as they are.
     */
    suspend fun syncProvider(
        bundle: CatalogSnapshot,
        credentialId: String,
        filters: List<LocalStreamPreference>,
        refresh: Boolean,
    ): SyncResult {
        // Without the sync-state snapshot every type is fetched in full.
        val state = catalogService.fetchSyncState(credentialId)
        return try {
            for (contentType in contentTypes) {
                // No watermark is kept between runs, so every type is fetched in full; the
                // cloud's newest updated_at becomes the plan's next watermark.
                val plan = CatalogDeltaPlan(null, false, maxUpdatedAt(state, contentType), 0L)
                val totals = when (contentType) {
                    "LIVE_TV" -> SeriesDetailFetch(this, credentialId, plan).fetch() as ContentStreamTotals
                    "MOVIES" -> FetchMoviesStep(this, credentialId, plan).invoke()
                    else -> FetchSeriesStep(this, credentialId, plan).invoke()
                }
                bundle.record(contentType, totals, categoriesChecked["$credentialId|$contentType"] ?: 0)
            }
            bundle.completed()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "syncProvider failed: ${e.message}")
            bundle.failed(e.message ?: e.javaClass.simpleName)
        }
    }

    /** Syncs the catalog of one provider now and publishes the result under [credentialId]. */
    suspend fun refresh(credentialId: String, forceRefresh: Boolean): SyncResult = withContext(dispatcher) {
        val result = syncProvider(CatalogSnapshot(), credentialId, emptyList(), forceRefresh)
        publishSyncResult(credentialId, result)
        result
    }

    /**
     * Fetches every category of [contentType] into the cache and gives the ids of the visible
     * ones, which bound the item fetch.
     */
    private suspend fun syncCategories(credentialId: String, contentType: String): List<String> {
        val categories = ArrayList<CachedCategory>()
        var cursor: String? = null
        while (true) {
            val page = catalogService.fetchCategories(credentialId, contentType, cursor, null)
            if (page is Failure) throw Exception(page.error.message ?: "Category fetch error")
            val data = (page as Success).data as CatalogResponse<*>
            for (dto in data.items) {
                dto as CatalogCategoryDto
                categories.add(
                    CachedCategory(dto.categoryId, dto.categoryName, dto.parentId, dto.contentType, dto.customCategoryName,
                        dto.isVisible, dto.sortOrder, dto.credentialId, dto.contentSortMode, dto.lastUpdated)
                )
            }
            if (!data.meta.hasMore || data.meta.lastId == null) break
            cursor = data.meta.lastId
        }
        playlistCacheRepository.cacheCategoriesDirect(categories)
        return categories.filter { it.isVisible }.map { it.categoryId }
    }

    /**
     * Syncs one content type: its categories first, then its items in the visible ones
     * (categoryIds below). Pages come from [loadExisting] and are written by [loadRemote]; [availabilitySet] gives an item's id. On a
     * full sync ([forceRefresh], or no watermark in [request]) the cached ids of those categories
     * ([loadAvail]) that no page brought are checked with the cloud ([seed]); those it no longer
     * has are removed ([sync]) with their details ([save]). [loadEpisodes] counts the cached
     * items afterwards. Nothing is fetched when [request] says the type is unchanged.
     */
    suspend fun syncCatalog(
        providerId: String,
        categoryType: String,
        typeFilter: String,
        request: CatalogDeltaPlan,
        forceRefresh: Boolean,
        loadExisting: suspend (Any?, List<Any?>) -> Any?,
        loadRemote: suspend (List<Any?>) -> Any?,
        availabilitySet: (Any?) -> Any?,
        loadAvail: suspend (List<Any?>) -> Any?,
        loadEpisodes: suspend (List<Any?>) -> Any?,
        sync: suspend (List<Any?>) -> Any?,
        seed: suspend (List<Any?>) -> Any?,
        save: suspend (List<Any?>) -> Any?,
    ): ContentStreamTotals {
        val categoryIds = syncCategories(providerId, categoryType)
        categoriesChecked["$providerId|$categoryType"] = categoryIds.size
        // The item fetches filter by category; without a visible category there is nothing to
        // fetch (an empty filter would ask for every row).
        if (categoryIds.isEmpty()) return ContentStreamTotals(0, 0, 0, 0, 0)
        if (request.shouldSkipFetch && !forceRefresh) {
            val checked = loadEpisodes(categoryIds) as? Int ?: 0
            return ContentStreamTotals(0, 0, checked, 0, checked)
        }
        val stats = Ref.ObjectRef<Any?>().apply { element = CacheWriteStats.EMPTY }
        val seen = LinkedHashSet<Any?>()
        val timedOut = Ref.BooleanRef()
        val done = Ref.BooleanRef()
        coroutineScope {
            SyncSeriesCollector(
                stats, { items -> loadRemote(items) as? CacheWriteStats ?: CacheWriteStats.EMPTY }, typeFilter,
                timedOut, done, loadExisting, categoryIds, seen, { availabilitySet(it)?.toString() },
            ).collect(this)
        }
        val seenIds = seen.filterNotNullTo(HashSet())
        val totals = stats.element as CacheWriteStats
        if (timedOut.element) throw Exception("$categoryType sync timed out")
        var deleted = 0
        if (done.element && (forceRefresh || request.since == null)) {
            val unseen = (loadAvail(categoryIds) as? Collection<*>).orEmpty().map { it.toString() }.filter { it !in seenIds }
            if (unseen.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val present = (seed(unseen) as? Collection<*>).orEmpty().mapTo(HashSet()) { it.toString() }
                val verdict = RemovalVerdict(unseen.filter { it !in present }, present.toList())
                @Suppress("UNCHECKED_CAST")
                val removable = (verdict.deletableIds as List<String>).mapNotNull { it.toIntOrNull() }
                if (removable.isNotEmpty()) {
                    sync(removable)
                    save(removable)
                    deleted = removable.size
                }
            }
        }
        val checked = loadEpisodes(categoryIds) as? Int ?: (totals.inserted + totals.changed + totals.unchanged)
        return ContentStreamTotals(totals.inserted, totals.changed, totals.unchanged, deleted, checked)
    }

    /** Removes the cached details of the movies [vodIds] of [credentialId] (their rows are already gone). */
    suspend fun saveCatalog(credentialId: String, vodIds: List<*>): Int =
        deleteRows("vod_details", "vodId", credentialId, vodIds)

    /** Removes the cached seasons' episodes of the series [seriesIds] of [credentialId]. */
    suspend fun saveSeries(credentialId: String, seriesIds: List<*>): Int =
        deleteRows("series_episodes", "seriesId", credentialId, seriesIds)

    private suspend fun deleteRows(table: String, idColumn: String, credentialId: String, ids: List<*>): Int =
        withContext(dispatcher) {
            val database = playlistCacheRepository.database ?: return@withContext 0
            var removed = 0
            // 900 ids and the credential stay under SQLite's bound-argument limit.
            for (chunk in ids.map { it.toString() }.chunked(900)) {
                val statement = database.openHelper.writableDatabase.compileStatement(
                    "DELETE FROM $table WHERE credentialId = ? AND $idColumn IN (" + chunk.joinToString(",") { "?" } + ")"
                )
                removed += statement.use {
                    statement.bindString(1, credentialId)
                    chunk.forEachIndexed { index, id -> statement.bindString(index + 2, id) }
                    statement.executeUpdateDelete()
                }
            }
            removed
        }

    companion object {
        private const val TAG = "PlaylistSyncRepository"

        /** The content types a sync covers, in the order they run. */
        @JvmField
        val CONTENT_TYPES = listOf("LIVE_TV", "MOVIES", "SERIES")

        /** The body of [syncProviders], run on the repository's dispatcher. */
        @JvmStatic
        suspend fun loadCollection(repository: PlaylistSyncRepository, providers: List<CachedProvider>, contentTypes: List<String>, forceFullSync: Boolean): SyncResult =
            coroutineScope {
                repository.contentTypes = contentTypes
                val startedAtMs = System.currentTimeMillis()
                // One provider at a time: the permit is taken by each provider's step.
                val gate = Semaphore(1)
                val results = FetchAllAsync(providers, gate, repository, emptyList(), forceFullSync).invoke(this)
                    .mapIndexed { index, synced ->
                        val provider = providers[index]
                        val result = synced as SyncResult? ?: CatalogSnapshot().failed("Provider '${provider.name}' sync gave no result")
                        repository.publishSyncResult(provider.credentialId, result)
                        result
                    }
                val failures = results.filter { !it.success }
                SyncResult(
                    failures.isEmpty(),
                    failures.mapNotNull { it.message }.joinToString("; ").ifEmpty { null },
                    results.sumOf { it.inserted },
                    results.sumOf { it.changed },
                    results.sumOf { it.unchanged },
                    results.sumOf { it.deleted },
                    results.sumOf { it.checked },
                    results.sumOf { it.categoriesChecked },
                    System.currentTimeMillis() - startedAtMs,
                    results.flatMap { it.breakdown.orEmpty() },
                    results.any { it.providerChanged },
                )
            }

        /**
         * The result of a provider sync that ran out of time: failed, with what [bundle] recorded
         * before the timeout; it is published under the provider's credentialId.
         */
        @JvmStatic
        suspend fun finishTimedOutSync(repository: PlaylistSyncRepository, source: CachedProvider, bundle: CatalogSnapshot): SyncResult {
            val result = bundle.failed("Provider '${source.name}' sync timed out")
            repository.publishSyncResult(source.credentialId, result)
            return result
        }

        private fun maxUpdatedAt(state: app.catalog.CatalogSyncState?, contentType: String): String? = when (contentType) {
            "LIVE_TV" -> state?.liveMaxUpdatedAt
            "MOVIES" -> state?.vodMaxUpdatedAt
            else -> state?.seriesMaxUpdatedAt
        }
    }
}
