/*
 * Caches playlist data per credential in a Room database and serves it back as display models:
 * categories, live and VOD streams, series and episodes, VOD details, providers, EPG data, and
 * category and stream preferences. Sync writes diff incoming rows against cached rows per category
 * inside a transaction. New rows are inserted, changed rows merged so user-set fields survive, and
 * rows the provider no longer sends are deleted. Reads convert rows into XtreamLiveStream or
 * XtreamVodStream items, prefixing relative icon paths with a base URL derived from the provider's
 * stored DNS. Provider passwords always pass through resolveStreamUrl, which decrypts and memoizes
 * them in a map that evictFromCaches clears per credential together with the other per-credential
 * maps.
 */
package app.cache.dao

import app.xtream.models.XtreamCategory
import app.xtream.models.XtreamLiveStream
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import androidx.room.withTransaction
import app.cache.search.TransactionRunner
import app.epg.deleteChannelsByCredential
import app.epg.deleteOrphanedChannels
import app.epg.deleteProgrammesForChannels
import app.epg.deleteProgrammesByCredential
import app.favorites.SeriesRepository
import app.network2.ParsedCategoryId
import app.player.isUnbounded
import app.util.DatabaseTask
import app.util.buildCompositeKey
import app.util.parseCategoryId
import app.util.preferredProviderId
import app.xtream.models.XtreamVodStream
import com.dradevex.data.cache.PlaylistCacheDatabase
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Go by each property's type, not its name: categoryDao is a CacheDatabase, seriesDao a
 * SeriesRepository and syncMetadataDao a CredentialWriter. database and context may be null. Most
 * database-only reads then return empty results and preference writes return early.
 * cacheCategoriesDirect, cacheLiveStreamsDirect and cacheVodStreamsDirect throw
 * IllegalStateException instead. A null context leaves passwords as stored.
 */
class PlaylistCacheRepository(
    @JvmField val categoryDao: CacheDatabase,
    @JvmField val liveStreamDao: ChannelDao,
    @JvmField val vodStreamDao: VodStreamDao,
    @JvmField val seriesDao: SeriesRepository,
    @JvmField val syncMetadataDao: CredentialWriter,
    @JvmField val vodDetailDao: DataHolder,
    @JvmField val trendingCacheDao: CacheDao,
    @JvmField val providerDao: AttributeHolder,
    @JvmField val database: PlaylistCacheDatabase?,
    @JvmField val context: Context?,
    @JvmField val transactionRunner: TransactionRunner,
) {
    /**
     * Stateless helpers that take what they need as arguments: type-name mapping, category sync
     * and save, and row-to-item conversion with icon URL building.
     */
    companion object {
        /**
         * Lower-case content-type keys of the category preference table; syncPlaylist deletes one
         * preference set for each entry.
         */
        val CATEGORY_TYPES = listOf("tv", "movies", "series")
        /**
         * Content types of favorites rows, the same strings collectStreamIdsByType filters on;
         * syncPlaylist clears each of them, but only on a first sync.
         */
        val LIVE_TYPES = listOf("live", "movie", "series")

        /**
         * Same three keys as CATEGORY_TYPES, exposed as a plain Java field.
         */
        @JvmField
        val CONTENT_SECTIONS: List<String> = listOf("tv", "movies", "series")

        /**
         * Caps how many distinct credential suffixes logUnmatchedCategories prints in one warning.
         */
        private val LOG_SAMPLE_LIMIT = 5
        private val TAG = "PlaylistCacheRepository"

        @JvmField
        val CATEGORY_CONTENT_TYPES = listOf("tv", "movies", "series")

        @JvmField
        val STREAM_TYPES = listOf("live", "movie", "series")

        /**
         * Maps the upper-case type names to the lower-case keys stored in preference rows, for
         * example "MOVIES" to "movies". Any other string passes through unchanged, so an already
         * mapped "movies" stays "movies" and the call can be repeated without harm.
         */
        fun mapCategoryType(categoryType: String): String = when (categoryType) {
            "LIVE_TV" -> "tv"
            "MOVIES" -> "movies"
            "SERIES" -> "series"
            else -> categoryType
        }

        /**
         * Deletes every cached stream or series filed under the credential's categories of
         * categoryType, except the ids in the matching exclusion set, such as the ids
         * collectStreamIdsByType gathers. Only the upper-case names "LIVE_TV", "SERIES" and
         * "MOVIES" reach a delete; any other type only runs the category lookup.
         */
        suspend fun syncCategory(
            repository: PlaylistCacheRepository,
            credentialId: String,
            categoryType: String,
            exclusions: PurgeExclusions
        ) {
            // findByCredentialName takes the type first and the credential second, the reverse of
            // this method's parameters.
            val existingIds = repository.categoryDao
                .findByCredentialName(categoryType, credentialId)
                .mapTo(ArrayList()) { it.categoryId }
            if (existingIds.isEmpty()) return

            when (categoryType) {
                "LIVE_TV" -> repository.removeStaleIds(credentialId, existingIds, exclusions.liveIds as Set<Int>)
                "SERIES" -> repository.refreshSeriesIds(credentialId, existingIds, exclusions.seriesIds as Set<Int>)
                "MOVIES" -> repository.deleteStaleStreams(credentialId, existingIds, exclusions.vodIds as Set<Int>)
            }
        }

        /**
         * Records the user's visibility choice for one category, both in the caller's cache map
         * and in the preference table. A missing database or DAO, or an id whose credential or
         * bare part parses as empty, ends the call with neither written. A new preference starts
         * at sort order 0, the current time, the mapped type, no custom name, sort mode "default"
         * and visible. An existing one keeps every field except the timestamp and the visibility.
         */
        suspend fun saveCategory(
            repository: PlaylistCacheRepository,
            categoryId: String,
            categoryType: String,
            isVisible: Boolean,
            cache: MutableMap<String, app.cache.dao.LocalCategoryPreference>
        ) {
            val db = repository.database ?: return
            val dao = db.categoryPreferenceDao() ?: return
            val parsed = parseCategoryId(categoryId)
            val credentialId = parsed.credentialId.orEmpty().ifEmpty { return }
            val xtreamId = parsed.bareCategoryId.ifEmpty { return }
            // Same composite key that getEntriesByName indexes by, so a map loaded there can be
            // passed in here as the cache.
            val key = buildCompositeKey(credentialId, xtreamId)
            val pref = cache[key] ?: app.cache.dao.LocalCategoryPreference(
                0,
                System.currentTimeMillis(),
                credentialId,
                xtreamId,
                mapCategoryType(categoryType),
                null,
                "default",
                true
            )
            // A preference set by the user is stamped with the highest possible time
            val updated = LocalCategoryPreference(pref.sortOrder, Long.MAX_VALUE, pref.credentialId, pref.xtreamId, pref.categoryType, pref.customName, pref.contentSortMode, isVisible)
            // The map is updated before the database write, so the caller sees the new choice even
            // if the write then throws.
            cache[key] = updated
            // The updated row is written through CoroutinesRoom.execute with inTransaction set to
            // true.
            CoroutinesRoom.execute(dao.database, true, CacheWriteCallable(4, dao, listOf(updated)))
        }

        @JvmStatic
        fun toLiveStreamItem(e: CachedLiveStream, baseUrl: String?): XtreamLiveStream {
            val iconStored = e.streamIconPath
            val iconUrl = if (iconStored.isNullOrBlank()) {
                e.customIconUrl
            } else if (baseUrl != null && !iconStored.startsWith("http://") && !iconStored.startsWith("https://")) {
                buildFullIconUrl(iconStored, baseUrl) ?: e.customIconUrl
            } else {
                iconStored
            }
            return XtreamLiveStream(
                e.num,
                e.customName ?: e.name,
                e.streamType,
                e.streamId,
                iconUrl,
                e.epgChannelId,
                e.categoryId,
                e.tvArchive,
                e.tvArchiveDuration,
                e.perCategoryNum,
                e.streamNum,
                e.credentialId
            )
        }

        /**
         * Joins base and path by plain concatenation, adding or removing no slash, so the path
         * must start with "/" or the base must end with one. A null or blank path is returned as
         * is. A blank base logs a warning and returns the path. An absolute http(s) path is
         * returned unchanged.
         */
        fun buildFullIconUrl(iconPath: String?, providerBaseUrl: String?): String? {
            if (iconPath.isNullOrBlank()) return iconPath
            if (providerBaseUrl.isNullOrBlank()) {
                android.util.Log.w("PlaylistCacheRepository", "buildFullIconUrl: providerBaseUrl is null/blank but iconPath is non-null — icon URL will not be reconstructed; iconPath=$iconPath")
                return iconPath
            }
            if (iconPath.startsWith("http://") || iconPath.startsWith("https://")) {
                return iconPath
            }
            return providerBaseUrl + iconPath
        }

        /**
         * Builds the XtreamVodStream item for a cached VOD row. A stored cover URL wins outright;
         * otherwise the icon follows the same three cases as toLiveStreamItem, with the custom
         * name again replacing the provider name.
         */
        @JvmStatic
        fun toSeriesItem(e: CachedVodStream, baseUrl: String?): XtreamVodStream {
            val iconUrl = e.coverUrl
                ?: e.streamIconPath.let { p ->
                    if (p.isNullOrBlank()) {
                        e.customIconUrl
                    } else if (baseUrl != null && !p.startsWith("http://") && !p.startsWith("https://")) {
                        buildFullIconUrl(p, baseUrl) ?: e.customIconUrl
                    } else p
                }
            return XtreamVodStream(
                e.num,
                e.customName ?: e.name,
                e.streamType,
                e.streamId,
                iconUrl,
                e.rating,
                e.rating5Based,
                e.added,
                e.categoryId,
                e.containerExtension,
                e.credentialId,
                0
            )
        }
    }

    /**
     * Both maps are keyed by credential id. evictFromCaches drops both entries for a credential;
     * refreshSeriesEntry and refreshEpisodes drop only the live entry, after saving providers.
     */
    private val activeLiveSyncs = ConcurrentHashMap<String, Deferred<Unit>>()
    private val activeVodSyncs = ConcurrentHashMap<String, Deferred<Unit>>()

    private val syncMutex = DatabaseTask(10, database)


    /**
     * Deletes the cached data of one playlist and returns the number of removed items.
     * The per-type entries of the favorites table are only cleared when [isFirstSync] is set.
     */
    suspend fun syncPlaylist(credentialsId: String, isFirstSync: Boolean): Int {
        var totalItems = 0

        // Count the cached streams before they are deleted
        totalItems = liveStreamDao.countByCredential(credentialsId) + vodStreamDao.countByCredential(credentialsId)
        // Rows from providerRepository are added to the count as well; with no database this part
        // adds 0.
        totalItems += database?.providerRepository()?.countByCredential(credentialsId) ?: 0

        // No transaction is opened here, so each delete commits on its own; a caller that needs
        // all-or-nothing must wrap this call in one.
        categoryDao.deleteByCredential(credentialsId)
        liveStreamDao.deleteByCredential(credentialsId)
        vodStreamDao.deleteByCredential(credentialsId)
        vodDetailDao.deleteByCredential(credentialsId)
        database?.providerRepository()?.deleteByCredential(credentialsId)
        database?.sharedStateHolder()?.deleteByCredential(credentialsId)
        database?.seriesEpisodeDao()?.deleteByCredential(credentialsId)

        // The EPG delete counts are added to the total, so the result mixes stream rows counted
        // before deletion with programme and channel rows actually deleted.
        database?.epgDao()?.let { epgDao ->
            totalItems += epgDao.deleteProgrammesByCredential(credentialsId)
            totalItems += epgDao.deleteChannelsByCredential(credentialsId)
        }

        // Removing all three preference types brings the credential's categories back without the
        // visibility, custom names and sort settings stored in preferences.
        database?.categoryPreferenceDao()?.let { preferenceDao ->
            for (type in CATEGORY_TYPES) {
                preferenceDao.deleteByCredentialAndType(credentialsId, type)
            }
        }

        if (isFirstSync) {
            database?.seriesRepository()?.let { favoritesDao ->
                for (type in LIVE_TYPES) {
                    favoritesDao.deleteByCredentialAndType(credentialsId, type)
                }
            }
        }

        // deleteAll takes no credential, so this clears every row of syncMetadataDao, not only the
        // rows of this playlist.
        syncMetadataDao.deleteAll()

        return totalItems
    }

    /**
     * Returns the composite keys of hidden categories (isVisible false), not visible ones, as a
     * HashSet for fast membership tests. With no database or DAO the set is empty.
     */
    suspend fun getVisibleNames(credentialId: String, type: String): Set<String> {
        val dao = database?.categoryPreferenceDao() ?: return emptySet()
        return dao.queryCategoryPreferences(credentialId, type)
            .filter { !it.isVisible }
            .map { buildCompositeKey(it.credentialId, it.xtreamId) }
            .toHashSet()
    }

    /**
     * Warns about categories whose credentialId matches no observed provider, which are the rows
     * observeCategories filters out. Only the last 8 characters of each id are logged, at most
     * LOG_SAMPLE_LIMIT distinct ones. For example, 12 unmatched rows from two credentials log "12
     * row(s)" and two suffixes.
     */
    private fun logUnmatchedCategories(type: String, categories: List<CachedCategory>, accounts: List<CachedProvider>) {
        val knownNames = accounts.mapTo(mutableSetOf()) { it.credentialId }
        val unmatched = categories.filter { it.credentialId !in knownNames }
        if (unmatched.isEmpty()) return
        val samples = unmatched.map { it.credentialId.takeLast(8) }
            .distinct()
            .take(LOG_SAMPLE_LIMIT)
        Log.w(
            TAG,
            "categories for $type: ${unmatched.size} row(s) match no observed provider (…" +
                samples.joinToString(", …") + ") — dropped from the provider-grouped flow"
        )
    }

    /**
     * Indexes the credential's preferences of one type by composite key (credential plus bare id),
     * the same key saveCategory uses for its cache map. When two rows share a key, the later row
     * replaces the earlier one.
     */
    suspend fun getEntriesByName(credentialId: String, type: String): HashMap<String, LocalCategoryPreference> {
        val dao = database?.categoryPreferenceDao() ?: return HashMap()
        return dao.queryCategoryPreferences(credentialId, type)
            .associateByTo(HashMap()) { buildCompositeKey(it.credentialId, it.xtreamId) }
    }

    /**
     * Gathers the ids a purge must keep. Live ids come from recordings, watch progress and
     * favorites. Movie ids come from progress rows typed "vod" or "movie" and from movie
     * favorites. Series ids come from progress seriesIds, series favorites and the parents of
     * watched episodes. Ids that are not numeric are dropped by toIntOrNull. With no database all
     * three sets are empty.
     */
    suspend fun collectStreamIdsByType(credentialId: String): PurgeExclusions {
        val db = database ?: return PurgeExclusions(emptySet<Int>(), emptySet<Int>(), emptySet<Int>())
        val progressRows = db.watchProgressDao().getRawStreamRefs(credentialId)
        val favoriteRows = db.seriesRepository().queryFavorites(credentialId)
        val recordingIds: Set<Int> = db.databaseHolder().getDistinctRecordedStreamIds(credentialId).toHashSet()
        val liveIds = HashSet(recordingIds)
        liveIds += progressRows.filter { it.streamType == "live" }.mapNotNull { it.streamId.toIntOrNull() }
        liveIds += favoriteRows.filter { it.contentType == "live" }.mapNotNull { it.contentId.toIntOrNull() }
        val movieIds = HashSet<Int>()
        movieIds += progressRows.filter { it.streamType == "vod" || it.streamType == "movie" }.mapNotNull { it.streamId.toIntOrNull() }
        movieIds += favoriteRows.filter { it.contentType == "movie" }.mapNotNull { it.contentId.toIntOrNull() }

        val seriesIds = HashSet<Int>()
        seriesIds += progressRows.filter { it.streamType == "series" }.mapNotNull { it.seriesId?.toIntOrNull() }
        seriesIds += favoriteRows.filter { it.contentType == "series" }.mapNotNull { it.contentId.toIntOrNull() }
        // Series progress rows hold the episode id in streamId. Those ids are resolved to their
        // series ids 900 at a time, so a series whose progress row lacks a seriesId is still kept.
        val seriesIdByEpisodeId = progressRows.filter { it.streamType == "series" }.map { it.streamId }
            .filter { it.isNotBlank() }
            .chunked(900)
            .flatMapTo(HashSet()) { chunk ->
                db.seriesEpisodeDao().getSeriesIdsForEpisodes(credentialId, chunk)
            }
        seriesIds += seriesIdByEpisodeId

        return PurgeExclusions(liveIds, movieIds, seriesIds)
    }

    /**
     * Filters incoming server category preference updates against local rows, looked up by
     * composite key plus mapped type. An update is kept when no local row matches. It is also kept
     * when the local row is not unbounded and either the server gives no timestamp (0 or less) or
     * the local lastSynced is not newer than the server's.
     */
    suspend fun excludeHiddenEntries(
        updates: List<CategoryPrefUpdate>
    ): List<CategoryPrefUpdate> {
        if (updates.isEmpty()) return updates
        val db = database ?: return updates
        val credIds = updates.map { it.credentialId }.filter { it.isNotEmpty() }.distinct()
        if (credIds.isEmpty()) return updates
        // Runs one query per distinct non-empty credential id. If only empty ids are present, the
        // updates pass through unfiltered.
        val localPrefs = credIds.flatMap { db.categoryPreferenceDao().getByCredential(it) }
        val prefMap = localPrefs.associateBy {
            "${buildCompositeKey(it.credentialId, it.xtreamId)}::${it.categoryType}"
        }

        return updates.filter { update ->
            val key = parseCategoryId(update.categoryId)
            val compositeKey = "${buildCompositeKey(key.credentialId, key.bareCategoryId)}::${mapCategoryType(update.contentType)}"
            val localPref = prefMap[compositeKey]
            // Example: local lastSynced 1000 with serverUpdatedAt 2000 keeps the update, and local
            // 3000 drops it. A row saved by saveCategory carries Long.MAX_VALUE, so only an update
            // with serverUpdatedAt 0 or less can replace it.
            localPref == null || (!localPref.isUnbounded && (update.serverUpdatedAt <= 0L || localPref.lastSynced <= update.serverUpdatedAt))
        }
    }

    // Category ids decoded once and reused by getDisplayName.
    @JvmField val decodedNames = ConcurrentHashMap<String, ParsedCategoryId>()
    fun observeSeasons(credentialId: String, seriesId: Int): Flow<List<CachedSeason>> {
        return seriesDao.getSeasons(credentialId, seriesId)
    }

    suspend fun getSeries(seriesId: Int, credentialId: String): CachedSeries? {
        return seriesDao.getSeries(seriesId, credentialId)
    }

    fun observeSeries(seriesId: Int): Flow<CachedSeries?> {
        return seriesDao.getSeriesFlow(seriesId)
    }
    /**
     * A blank credential id looks the VOD up under any credential; otherwise only that
     * credential's row is returned.
     */
    suspend fun getVodDetails(vodId: Int, credentialId: String): CachedVodDetail? {
        return if (credentialId.isBlank()) {
            vodDetailDao.getVodByIdAnyCredential(vodId)
        } else {
            vodDetailDao.getDetails(vodId, credentialId)
        }
    }

    /**
     * Same blank-credential rule as getVodDetails, as a Flow that follows the row.
     */
    fun observeVodDetails(credentialId: String, vodId: Int): Flow<CachedVodDetail?> {
        return if (credentialId.isBlank()) {
            vodDetailDao.observeVodByIdAnyCredential(vodId)
        } else {
            vodDetailDao.observeDetails(credentialId, vodId)
        }
    }

    /**
     * Chunks of 900 ids keep each IN list, plus the credential argument, under SQLite's
     * traditional 999 bound-parameter limit; results are appended in chunk order.
     */
    suspend fun fetchVodDetailsChunked(credentialId: String, ids: List<Int>): List<CachedVodDetail> {
        val results = mutableListOf<CachedVodDetail>()
        ids.chunked(900).forEach { chunk ->
            val loaded = vodDetailDao.getVodByIds(credentialId, chunk)
            results.addAll(loaded)
        }
        return results
    }

    /**
     * Converts with a null base URL, so a relative stored icon path is returned as stored rather
     * than prefixed.
     */
    suspend fun getVodInfo(vodId: Int, credentialId: String?): XtreamVodStream? {
        val cached = vodStreamDao.getByStreamId(vodId, credentialId)
        return cached?.let { toSeriesItem(it, null) }
    }

    suspend fun getSeriesById(seriesId: Int): CachedSeries? {
        return seriesDao.getById(seriesId)
    }

    suspend fun getSeriesByIds(seriesIds: List<Int>): List<CachedSeries> {
        return seriesDao.getByIds(seriesIds)
    }

    suspend fun getVodStreamById(vodId: Int): CachedVodStream? {
        return vodStreamDao.getByStreamId(vodId)
    }

    // Category queries
    suspend fun getCategoryById(categoryId: String, contentType: String): CachedCategory? {
        return categoryDao.getById(categoryId, contentType)
    }

    // Preferences keyed by the normalized category id; empty when no database or DAO is available.
    suspend fun getCategoryMap(credentialId: String, categoryType: String): Map<String, LocalCategoryPreference> {
        val db = database ?: return emptyMap()
        // Keys are the bare id parsed from xtreamId; when two rows share a bare id, only the last
        // one stays in the map.
        return db.categoryPreferenceDao()?.queryCategoryPreferences(credentialId, mapCategoryType(categoryType))
            ?.associateBy { parseCategoryId(it.xtreamId).bareCategoryId }
            ?: emptyMap()
    }

    /**
     * Returns the hidden categories of one content type across several credentials, querying 900
     * credential ids per call. An empty list returns without any query.
     */
    suspend fun getHiddenCategories(
        contentType: String,
        credentialIds: List<String>
    ): List<CachedCategory> {
        if (credentialIds.isEmpty()) return emptyList()
        val results = mutableListOf<CachedCategory>()
        credentialIds.chunked(900).forEach { chunk ->
            results += categoryDao.getHiddenByCredentials(contentType, chunk)
        }
        return results
    }

    /**
     * Loads the credential's live rows for the given stream ids, 900 ids per query.
     */
    suspend fun fetchLiveStreams(credentialId: String, ids: List<Int>): List<CachedLiveStream> {
        val results = mutableListOf<CachedLiveStream>()
        ids.chunked(900).forEach { chunk ->
            results += liveStreamDao.getByStreamIds(credentialId, chunk)
        }
        return results
    }

    /**
     * Same 900-id chunking as fetchLiveStreams, returning only stream ids for the given
     * categories.
     */
    suspend fun getLiveStreamIdsByCategory(credentialId: String, categoryIds: List<String>): List<Int> {
        val results = mutableListOf<Int>()
        categoryIds.chunked(900).forEach { chunk ->
            results += liveStreamDao.getStreamIdsByCategories(credentialId, chunk)
        }
        return results
    }

    suspend fun fetchLiveStreamsByCategories(credentialId: String, categoryIds: List<String>): List<CachedLiveStream> {
        val results = mutableListOf<CachedLiveStream>()
        categoryIds.chunked(900).forEach { chunk ->
            results += liveStreamDao.getByCategoryIds(credentialId, chunk)
        }
        return results
    }

    suspend fun getNextEpisode(
        credentialId: String,
        seriesId: Int,
        seasonNum: Int,
        episodeNum: Int
    ): CachedEpisode? {
        return seriesDao.getNextEpisode(credentialId, seriesId, seasonNum, episodeNum)
    }

    /**
     * A non-empty custom name wins. Otherwise the category id is parsed once, memoized in
     * decodedNames and shown as its bare id. cacheCategoriesDirect evicts the memo entries of the
     * ids it rewrites, so those ids are parsed again.
     */
    fun getDisplayName(category: CachedCategory): String {
        return category.customCategoryName.orEmpty().ifEmpty {
            decodedNames.getOrPut(category.categoryId) {
                parseCategoryId(category.categoryId)
            }.bareCategoryId
        }
    }

    /**
     * Keyed by credential id; evictFromCaches removes a credential's entry.
     */
    @JvmField val providerBaseUrlCache = ConcurrentHashMap<String, String>()

    @JvmField val decodedStreamNames = ConcurrentHashMap<String, String>()

    /**
     * Inserts the categories in one Room transaction, then drops their decoded-name entries so
     * getDisplayName parses the rewritten ids again. Without a database it throws before anything
     * is written.
     */
    suspend fun cacheCategoriesDirect(categories: ArrayList<CachedCategory>) {
        val itemCount = categories.size

        val db = database
                ?: throw IllegalStateException(
                        "PlaylistCacheDatabase must be provided to cacheCategoriesDirect"
                )

        db.withTransaction { categoryDao.insertCategories(categories) }

        // Clear decoded name cache for any category IDs that were updated
        categories.forEach { category -> decodedNames.remove(category.categoryId) }
    }

    /** The providers, re-read on each change, with their passwords decrypted as [loadProviders] gives them. */
    fun observeProviders(): Flow<List<CachedProvider>> {
        // resolveStreamUrl runs inside map on every emission, so each change to the provider table
        // re-resolves all passwords, usually from decryptedPasswordCache.
        return providerDao.getAllProviders()
            .map { providers -> providers.map { provider -> CachedProvider.`copy$default`(provider, resolveStreamUrl(provider.credentialId, provider.password), 0, 32) } }
    }

    /**
     * Syncs one batch of live streams and reports how many rows were inserted, updated or left
     * unchanged. The batch is deduplicated and grouped by category, with null categories under
     * "uncategorized". Each category is then diffed against its cached rows inside one shared
     * transaction. Categories absent from the batch are not touched.
     */
    suspend fun cacheLiveStreamsDirect(streams: ArrayList<CachedLiveStream>): CacheWriteStats {
        // Deduplicate by (credentialId, streamId), keeping the last occurrence of each
        val deduped =
                streams
                        .asReversed()
                        .distinctBy { Pair(it.credentialId, it.streamId) }
                        .asReversed()
        // Example: [A(id 1, cat 5), B(id 2, cat null), C(id 1, cat 7)] dedups to [B, C], because C
        // is the last row for id 1. The grouping is then {"uncategorized": [B], "7": [C]}, so
        // category 5 is never diffed.
        val grouped = deduped.groupBy { it.categoryId ?: "uncategorized" }
        val categoryIds = grouped.keys.toList()

        // The provider's base URL is needed to rebuild full icon URLs from stored paths.
        val providerBaseUrl = deduped.firstOrNull()?.credentialId?.let { resolveProviderBaseUrl(it) }
        if (providerBaseUrl == null) {
            Log.w(
                "PlaylistCacheRepository",
                "cacheLiveStreamsDirect: providerBaseUrl is null — icon URLs will not be reconstructed; existing icons preserved, new streams get null iconPath"
            )
        }

        var insertedCount = 0
        var updatedCount = 0
        var skippedCount = 0

        if (database == null) {
            throw IllegalStateException("PlaylistCacheDatabase must be provided to cacheLiveStreamsDirect")
        }

        transactionRunner.runInTransaction {
            categoryIds.forEach { categoryId ->
                // Fetch existing streams for this category
                val categoryCredentialId = grouped[categoryId].orEmpty().first().credentialId
                val existingStreams = liveStreamDao.getStreamsForCategoryRawList(categoryId).filter { it.credentialId == categoryCredentialId }
                val existingMap = existingStreams.associateBy { it.streamId }

                val incomingStreams = grouped[categoryId].orEmpty()
                val incomingIds = incomingStreams.map { it.streamId }.toSet()

                // Split into inserts and updates
                val toInsert = mutableListOf<CachedLiveStream>()
                val toUpdate = mutableListOf<CachedLiveStream>()
                incomingStreams.forEach { incoming ->
                    val existing = existingMap[incoming.streamId]
                    if (existing == null) {
                        toInsert.add(incoming)
                    } else {
                        val merged = preserveLiveStreamUserFields(existing, incoming, providerBaseUrl)
                        // preserveLiveStreamUserFields returns the cached row itself when nothing
                        // changed, so equality here marks a no-op: the row is counted as skipped
                        // and not written.
                        if (merged == existing) {
                            skippedCount++
                        } else {
                            toUpdate.add(merged)
                            updatedCount++
                        }
                    }
                }

                if (toInsert.isNotEmpty()) {
                    liveStreamDao.insertStreams(toInsert)
                    // Inserts are counted per batch here, while updates and skips are counted per
                    // row in the loop above.
                    insertedCount += toInsert.size
                }
                if (toUpdate.isNotEmpty()) {
                    liveStreamDao.updateStreams(toUpdate)
                }

                // Delete streams no longer present from provider
                val streamsToDelete =
                        existingStreams
                                .filter { it.streamId !in incomingIds }
                                .map { it.streamId }

                // The delete is scoped to this category's credential and covers only ids seen
                // among this category's cached rows.
                if (streamsToDelete.isNotEmpty()) {
                    liveStreamDao.deleteByIds(categoryCredentialId, streamsToDelete)
                }
            }
        }

        return CacheWriteStats(insertedCount, updatedCount, skippedCount)
    }

    /**
     * The incoming live stream with the user's fields (name, icon, visibility, order, category) of
     * the cached row. Without the provider's base URL the cached icon path stays. The cached row
     * itself comes back when nothing the provider sends has changed.
     */
    private fun preserveLiveStreamUserFields(existing: CachedLiveStream, incoming: CachedLiveStream, providerBaseUrl: String?): CachedLiveStream {
        // Without a base URL the cached icon path is kept, so a new path is not taken while the
        // provider row is unknown.
        val iconPath = if (providerBaseUrl == null) existing.streamIconPath else incoming.streamIconPath
        // existing.lastUpdated goes into this probe so that a row differing only in its timestamp
        // compares equal to the cached row.
        val merged = CachedLiveStream(
            incoming.credentialId, incoming.streamId, incoming.num, incoming.name, incoming.streamType,
            incoming.categoryId, iconPath, incoming.epgChannelId, incoming.tvArchive, incoming.tvArchiveDuration,
            incoming.perCategoryNum, incoming.streamNum, existing.customName, existing.customIconUrl,
            existing.isVisible, existing.sortOrder, existing.userCategoryId, incoming.added, existing.lastUpdated,
        )
        if (merged == existing) return existing
        // Only a real change carries incoming.lastUpdated into the row that gets stored.
        return CachedLiveStream(
            merged.credentialId, merged.streamId, merged.num, merged.name, merged.streamType,
            merged.categoryId, merged.streamIconPath, merged.epgChannelId, merged.tvArchive, merged.tvArchiveDuration,
            merged.perCategoryNum, merged.streamNum, merged.customName, merged.customIconUrl,
            merged.isVisible, merged.sortOrder, merged.userCategoryId, merged.added, incoming.lastUpdated,
        )
    }

    /** As preserveLiveStreamUserFields for VOD; the cover URL and TMDB id the user or a lookup set stay too. */
    private fun preserveVodStreamUserFields(existing: CachedVodStream, incoming: CachedVodStream, providerBaseUrl: String?): CachedVodStream {
        val iconPath = if (providerBaseUrl == null) existing.streamIconPath else incoming.streamIconPath
        val merged = CachedVodStream(
            incoming.credentialId, incoming.streamId, incoming.num, incoming.name, incoming.streamType,
            incoming.categoryId, incoming.containerExtension, iconPath, incoming.rating, incoming.rating5Based,
            incoming.added, existing.customName, existing.customIconUrl, existing.coverUrl, existing.isVisible,
            existing.sortOrder, existing.userCategoryId, existing.tmdbId ?: incoming.tmdbId, existing.lastUpdated,
        )
        if (merged == existing) return existing
        return CachedVodStream(
            merged.credentialId, merged.streamId, merged.num, merged.name, merged.streamType,
            merged.categoryId, merged.containerExtension, merged.streamIconPath, merged.rating, merged.rating5Based,
            merged.added, merged.customName, merged.customIconUrl, merged.coverUrl, merged.isVisible,
            merged.sortOrder, merged.userCategoryId, merged.tmdbId, incoming.lastUpdated,
        )
    }

    /**
     * Does nothing without a database; otherwise the rename runs in its own Room transaction.
     */
    suspend fun renameCategory(categoryId: String, name: String) {
        if (database != null) {
            database.withTransaction { categoryDao.renameCategory(categoryId, name) }
        }
    }

    /**
     * Unlike cacheCategoriesDirect, this opens no transaction and leaves decodedNames untouched,
     * so getDisplayName keeps any memoized parse for this id.
     */
    suspend fun insertCategoryEntry(entry: CachedCategory) {
        categoryDao.insertCategories(listOf(entry))
    }

    /**
     * Deletes guide data for EPG channels of the given categories that nothing still needs. An EPG
     * id is kept while a visible channel of the credential uses it or one of streamIds maps to it.
     * Example: the categories yield EPG ids {a, b, c}, the visible ids are {a} and streamIds map
     * to {b}, so only c's programmes and orphaned channel rows are deleted.
     */
    suspend fun purgeEpg(credentialId: String, categoryIds: ArrayList<String>, streamIds: Set<Int>) {
        // EPG channel ids of all streams in the given categories
        val affectedIds = ArrayList<String>()
        for (chunk in categoryIds.chunked(900)) {
            affectedIds.addAll(liveStreamDao.getEpgChannelIdsForCategories(credentialId, chunk))
        }
        if (affectedIds.isEmpty()) {
            return
        }

        // Without any visible channel the visible set can't be trusted, so nothing is purged.
        val visibleIds = liveStreamDao.getVisibleEpgChannelIds(credentialId).toHashSet()
        if (visibleIds.isEmpty()) {
            Log.w(
                "PlaylistCacheRepository",
                "purgeEpg: skipping for …" + credentialId.takeLast(8) + " — no visible channels (not authoritative)"
            )
            return
        }

        val streamEpgIds = ArrayList<String>()
        for (chunk in streamIds.toList().chunked(900)) {
            streamEpgIds.addAll(liveStreamDao.getEpgChannelIdsForStreamIds(credentialId, chunk))
        }

        // Purge only ids that are neither visible nor referenced by the given streams.
        val keptIds = visibleIds + streamEpgIds
        val epgIdsToClear = affectedIds.filter { it !in keptIds }
        if (epgIdsToClear.isEmpty()) return
        // A missing database or EPG DAO ends the call here silently, after all the reads have
        // already run.
        val safeDb = database ?: return
        val epgCacheDao = safeDb.epgDao() ?: return
        for (chunk in epgIdsToClear.chunked(900)) {
            epgCacheDao.deleteProgrammesForChannels(chunk, credentialId)
            epgCacheDao.deleteOrphanedChannels(chunk, credentialId)
        }
    }

    /**
     * VOD counterpart of cacheLiveStreamsDirect, with some differences. An empty batch returns
     * CacheWriteStats.EMPTY before the database check. There is no deduplication. All categories
     * are diffed together in one query for the first stream's credential. Every cached stream of
     * those categories that is missing from the batch is deleted.
     */
    suspend fun cacheVodStreamsDirect(streams: ArrayList<CachedVodStream>): CacheWriteStats {
        val providerId = streams.firstOrNull()?.credentialId ?: return CacheWriteStats.EMPTY
        // VOD streams carry only the icon path; the base URL is needed to rebuild the full URL.
        val providerBaseUrl = resolveProviderBaseUrl(providerId)

        var insertedCount = 0
        var updatedCount = 0
        var skippedCount = 0

        if (database == null) {
            throw IllegalStateException("PlaylistCacheDatabase must be provided to cacheVodStreamsDirect")
        }

        transactionRunner.runInTransaction {
            // Null categories map to the "uncategorized" key, the same placeholder
            // cacheLiveStreamsDirect uses.
            val categoryIds = streams.map { it.categoryId ?: "uncategorized" }.distinct()
            val existingMap =
                    vodStreamDao
                            .getAllStreamsForCategories(providerId, categoryIds)
                            .associateBy { it.streamId }

            val incomingIds = streams.map { it.streamId }.toSet()

            val toInsert = mutableListOf<CachedVodStream>()
            val toUpdate = mutableListOf<CachedVodStream>()

            for (stream in streams) {
                val existing = existingMap[stream.streamId]
                if (existing == null) {
                    toInsert.add(stream)
                } else {
                    val merged = preserveVodStreamUserFields(existing, stream, providerBaseUrl)
                    if (merged == existing) {
                        skippedCount++
                    } else {
                        toUpdate.add(merged)
                        updatedCount++
                    }
                }
            }

            if (toInsert.isNotEmpty()) {
                vodStreamDao.insertStreams(toInsert)
                insertedCount += toInsert.size
            }
            if (toUpdate.isNotEmpty()) {
                vodStreamDao.updateStreams(toUpdate)
            }

            // Delete streams no longer present from provider
            val streamsToDelete = existingMap.keys.filter { it !in incomingIds }

            if (streamsToDelete.isNotEmpty()) {
                vodStreamDao.deleteByIds(providerId, streamsToDelete)
            }
        }

        return CacheWriteStats(insertedCount, updatedCount, skippedCount)
    }

    /**
     * Maps credential id to the stored password and its plaintext; resolveStreamUrl reuses an
     * entry only while the stored value is unchanged.
     */
    private val decryptedPasswordCache = ConcurrentHashMap<String, CachedPassword>()

    /** Forgets every decrypted provider password (local-data wipe). */
    fun clearDecryptedPasswordCache() {
        decryptedPasswordCache.clear()
    }
    private val preparedStreamCache = ConcurrentHashMap<String, Any>()

    @JvmName("purgeEpgStreams")
    suspend fun purgeEpg(credentialId: String, ids: ArrayList<Int>, existingIds: Set<Int>) {
        removeStaleIds(credentialId, ids, existingIds)
        val current = loadLiveStreamIdsByCategories(credentialId, ids)
        val removed = current.filterNot { it in existingIds }
        if (removed.isEmpty()) return
        insertStreamsChunked(credentialId, removed)
    }

    /** Deletes the live streams of the given categories whose IDs are not in [keep]. */
    suspend fun removeStaleIds(credentialId: String, categoryIds: Collection<*>, keep: Set<Int>) {
        // Category ids are turned into strings before the query, so both Int and String ids are
        // accepted.
        val removed = loadLiveStreamIdsByCategories(credentialId, categoryIds.toList()).filterNot { it in keep }
        if (removed.isEmpty()) return
        // insertStreamsChunked deletes rows, as its KDoc states, 500 ids per call.
        insertStreamsChunked(credentialId, removed)
    }

    /**
     * Deletes the episodes, seasons and series whose IDs are not in [existingIds] for the given
     * categories.
     */
    suspend fun refreshSeriesIds(
        credentialId: String,
        categoryIds: ArrayList<String>,
        existingIds: Set<Int>
    ) {
        // Compares the series ids filed under these categories against existingIds; removed ids
        // are turned into strings for the batch deletes.
        val currentIds = seriesDao.getSeriesIdsByCategories(credentialId, categoryIds)
        val removed = currentIds.filterNot { it in existingIds }.mapTo(ArrayList()) { it.toString() }
        if (removed.isEmpty()) return

        // Episodes and seasons are deleted before their series. The three calls share no
        // transaction here, so each one commits on its own.
        seriesDao.deleteEpisodesBatch(credentialId, removed)
        seriesDao.deleteSeasonsBatch(credentialId, removed)
        seriesDao.deleteSeriesBatch(credentialId, removed)
    }

    /** Counts categories for a credential and content type (tv/movies/series). */
    suspend fun indexTrackData(
        contentType: String,
        credentialId: String
    ): Int {
        // Reads the count straight from the categories table with bound arguments; acquire
        // reserves the 2 bindings filled below.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM categories WHERE contentType = ? AND credentialId = ?", 2)
        query.bindString(1, contentType)
        query.bindString(2, credentialId)
        val signal = CancellationSignal()
        // The finally block closes the cursor and releases the pooled query even when reading
        // fails; an empty result gives 0.
        return CoroutinesRoom.execute(categoryDao.database, false, signal, Callable {
            val cursor = dbQuery(categoryDao.database, query, false, null)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /** Removes stream IDs that aren't in [keep] from a set of categories. */
    suspend fun deleteStaleStreams(
        credentialId: String,
        categoryIds: ArrayList<String>,
        keep: Set<Int>
    ) {
        val currentVod = loadVodStreamIdsByCategories(credentialId, categoryIds)
        val removed = currentVod.filterNot { it in keep }
        if (removed.isEmpty()) return

        // insertEpisodesChunked deletes the VOD stream rows, as its KDoc states; the details are
        // deleted next, so both tables lose the same ids.
        insertEpisodesChunked(credentialId, removed)

        // Delete the stale IDs in batches of 900.
        for (batch in removed.chunked(900)) {
            vodDetailDao.deleteByKeys(credentialId, batch)
        }
    }

    /** Ids of the live streams filed under the given categories, loaded in chunks of 900. */
    suspend fun loadLiveStreamIdsByCategories(credentialId: String, categoryIds: List<*>): List<Int> {
        val allIds = mutableListOf<Int>()
        // Category ids are turned into strings and queried 900 at a time; the results are appended
        // in chunk order.
        for (chunk in categoryIds.map { it.toString() }.chunked(900)) {
            allIds += liveStreamDao.getStreamIdsByCategories(credentialId, chunk)
        }
        return allIds
    }

    /** Counts live streams by category IDs. */
    suspend fun countLiveStreams(
        credentialId: String,
        categoryIds: List<String>
    ): Int {
        // Builds one COUNT query per chunk with one "?" per id and sums the counts. For example, 2
        // ids give "IN (?,?)", with binding 1 the credential and bindings 2 and 3 the ids.
        return categoryIds.chunked(900).sumOf { idChunk ->
            val sql = "SELECT COUNT(*) FROM live_streams WHERE credentialId = ? AND categoryId IN (" + idChunk.joinToString(",") { "?" } + ")"
            val query = RoomSQLiteQuery.acquire(sql, 1 + idChunk.size)
            query.bindString(1, credentialId)
            idChunk.forEachIndexed { index, id -> query.bindString(index + 2, id) }
            val signal = CancellationSignal()
            CoroutinesRoom.execute(liveStreamDao.database, false, signal, Callable {
                val cursor = dbQuery(liveStreamDao.database, query, false, null)
                try {
                    if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                    query.release()
                }
            })
        }
    }

    /**
     * Deletes every category row of every credential.
     */
    suspend fun clearCategories() = categoryDao.deleteAll()

    /** Counts VOD streams by category IDs. */
    suspend fun countVodStreams(
        credentialId: String,
        categoryIds: List<String>
    ): Int {
        // Same chunked COUNT as countLiveStreams, run against vod_streams.
        return categoryIds.chunked(900).sumOf { idChunk ->
            val sql = "SELECT COUNT(*) FROM vod_streams WHERE credentialId = ? AND categoryId IN (" + idChunk.joinToString(",") { "?" } + ")"
            val query = RoomSQLiteQuery.acquire(sql, 1 + idChunk.size)
            query.bindString(1, credentialId)
            idChunk.forEachIndexed { index, id -> query.bindString(index + 2, id) }
            val signal = CancellationSignal()
            CoroutinesRoom.execute(vodStreamDao.database, false, signal, Callable {
                val cursor = dbQuery(vodStreamDao.database, query, false, null)
                try {
                    if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                    query.release()
                }
            })
        }
    }

    /**
     * Saves (or updates) a LocalStreamPreference row: one read of the existing row, then one upsert.
     */
    suspend fun saveLocalStreamPreference(
        streamId: Int,
        credentialId: String,
        streamType: String,
        isVisible: Boolean
    ) {
        val dao = database?.streamPreferenceDao() ?: return
        // Uses the same highest-possible stamp as saveCategory, so the row counts as set by the
        // user.
        val now = Long.MAX_VALUE

        // An existing row is copied with only its visibility and timestamp replaced; otherwise a
        // new row is built. Either way a single upsert follows.
        val existing = dao.getPreference(credentialId, streamId, streamType)
        val entity = if (existing != null) {
            LocalStreamPreference.copyWith(existing, isVisible, now, 0)
        } else {
            LocalStreamPreference(
                credentialId,
                streamId,
                streamType,
                null,
                null,
                isVisible,
                true,
                null,
                null,
                null,
                null,
                now
            )
        }

        dao.upsertAll(listOf(entity))
    }

    /**
     * Returns the usable password of a provider; callers pass the stored password as url. It
     * returns the memoized plaintext when the stored value matches, a decrypted value for an "E:"
     * payload longer than 12 bytes, and the input itself otherwise. With a null context the input
     * is always returned.
     */
    suspend fun resolveStreamUrl(credentialId: String, url: String): String {
        val cached = decryptedPasswordCache[credentialId]
        if (cached != null && cached.stored == url && cached.plaintext.isNotEmpty()) return cached.plaintext
        // If the password was stored encrypted (E: prefix followed by a Base64 payload longer than
        // 12 bytes), decrypt it off the main thread. Anything else is returned unchanged.
        val ctx = context
        // Invalid Base64 is caught and treated like a plain value, so a malformed "E:" string is
        // returned unchanged rather than throwing.
        val payload = if (ctx != null && url.startsWith("E:")) {
            try {
                Base64.decode(url.removePrefix("E:"), Base64.NO_WRAP)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        val resolved = when {
            ctx == null -> url
            // Decryption runs on Dispatchers.IO, off the caller's dispatcher.
            payload != null && payload.size > 12 -> withContext(Dispatchers.IO) {
                CredentialDecryptor(ctx, url).decrypt()
            }
            else -> url
        }
        // An empty result is never memoized, and any older entry for the credential is dropped, so
        // the next call tries again.
        if (resolved.isEmpty()) {
            decryptedPasswordCache.remove(credentialId)
            return resolved
        }
        // Example: a stored value that decrypts to "pw" is cached together with that stored value.
        // A later call with the same stored value returns "pw" without decrypting; a changed
        // stored value is decrypted again.
        decryptedPasswordCache[credentialId] = CachedPassword(url, resolved)
        return resolved
    }

    /**
     * Removes a deleted provider's cached catalogue and guide ([syncPlaylist] in one transaction,
     * [RefreshAndClear]) and forgets its decrypted password and sync guards.
     */
    suspend fun deleteProviderCache(credentialId: String) {
        // A blank credential returns before any lock or delete is taken.
        if (credentialId.isBlank()) return
        if (credentialId.isBlank()) {
            0
        } else {
            // The delete runs under the per-credential lock and finishes before the caches for
            // that credential are evicted.
            withCredentialLock(credentialId, RefreshAndClear(this, credentialId, true))
        }
        // Eviction runs only after the locked delete has finished; it clears the password, base
        // URL and both sync-guard entries for the credential.
        evictFromCaches(credentialId)
        credentialId.takeLast(8)
    }

    // ── DB helpers ───────────────────────────────────────────────────────────
    suspend fun insertCategoriesChunked(
        providerId: String,
        category: String,
        items: List<XtreamCategory>,
    ) {
        items.chunked(500).forEach { chunk ->
            categoryDao.insertCategories(chunk, providerId, category)
        }
    }

    /**
     * Clears the provider's trending entries and the entries with the given ids. Both calls share
     * a transaction when a database exists and run on their own otherwise. An empty id list
     * returns before either call, so the provider's entries are not cleared either.
     */
    suspend fun deleteProviderEntries(providerId: String, ids: List<Int>) {
        if (ids.isEmpty()) return
        // Run inside a transaction when a database is available
        val db = database
        if (db != null) {
            db.withTransaction {
                trendingCacheDao.deleteEntries(providerId)
                trendingCacheDao.deleteEntries(ids)
            }
            return
        }
        trendingCacheDao.deleteEntries(providerId)
        trendingCacheDao.deleteEntries(ids)
    }

    /** Deletes the live streams of one provider by id, 500 ids per call. */
    suspend fun insertStreamsChunked(providerId: String, streamIds: List<Int>) {
        streamIds.chunked(500).forEach { chunk ->
            liveStreamDao.deleteByIds(providerId, chunk)
        }
    }

    /** Deletes the VOD streams of one provider by id, 500 ids per call. */
    suspend fun insertEpisodesChunked(providerId: String, streamIds: List<Int>) {
        streamIds.chunked(500).forEach { chunk ->
            vodStreamDao.deleteByIds(providerId, chunk)
        }
    }

    /**
     * Resets categories of one provider and type through resetUnlistedToVisible with the known
     * ids, returning the DAO's count. An empty known list returns 0 without writing, as the
     * warning states, to refuse a blanket reset.
     */
    suspend fun resetUnlistedCategoriesToVisible(
        providerId: String, category: String, knownCategoryIds: ArrayList<String>,
    ): Int {
        if (knownCategoryIds.isEmpty()) {
            Log.w("PlaylistCacheRepository",
                "resetUnlistedCategoriesToVisible skipped for …${providerId.takeLast(8)}/$category" +
                " — empty known set is not authoritative (refusing blanket reset)")
            return 0
        }
        // The reset runs in its own transaction through transactionRunner.
        return transactionRunner.runInTransaction {
            categoryDao.resetUnlistedToVisible(providerId, category, knownCategoryIds)
        }
    }

    // ── Icon URL resolution ───────────────────────────────────────────────────

    /**
     * Resolves the cached icon URL for a VOD item by [streamId], or null when no
     * provider holds the stream or the cached icon is blank.
     */
    suspend fun resolveIconUrl(streamId: Int, providerId: String?): String? {
        val resolvedProviderId = resolveVodProviderId(streamId, providerId) ?: return null
        // getVodInfo converts without a base URL, so a relative stored path is returned
        // unprefixed.
        val icon = getVodInfo(streamId, resolvedProviderId)?.streamIcon
        return icon?.takeIf { it.isNotBlank() }
    }

    /**
     * Returns [providerId] when it holds the stream; otherwise picks one of the
     * providers that cache [streamId].
     */
    suspend fun resolveVodProviderId(streamId: Int, providerId: String?): String? {
        if (!providerId.isNullOrBlank()) {
            if (vodStreamDao.findByStreamId(streamId, providerId) != null) {
                return providerId
            }
        }
        val providerIds = vodStreamDao.getAllByStreamId(streamId).map { it.credentialId }
        // The choice among all credentials that cache the stream is left to preferredProviderId,
        // with the requested id passed along as well.
        return preferredProviderId(providerId, providerIds)
    }

    /**
     * Clears cached data for the given providerId (credential id) and drops its
     * in-memory sync guards.
     */
    suspend fun evictFromCaches(providerId: String) {
        decryptedPasswordCache.remove(providerId)
        providerBaseUrlCache.remove(providerId)
        activeVodSyncs.remove(providerId)
        activeLiveSyncs.remove(providerId)
    }

    /**
     * Derives the provider's base URL from the stored DNS URL for a given
     * credentialId, or null if no provider exists.
     */
    suspend fun resolveProviderBaseUrl(credentialId: String): String? {
        val provider = providerDao.findByCredentialId(credentialId)
        val base = provider?.dns?.substringBeforeLast('/')
        if (base == null) Log.w("PlaylistCacheRepository",
            "resolveProviderBaseUrl: no provider found for credentialId=${credentialId.take(8)}… " +
            "— icon URLs will not be reconstructed")
        return base
    }

    // ── Category reads ────────────────────────────────────────────────────────

    /**
     * Returns all cached category names across every provider as domain models.
     */
    suspend fun getCategories(): List<CachedCategoryName> {
        // The custom name, when set, replaces the provider name in each result.
        return categoryDao.selectAllCategories().map { entity ->
            CachedCategoryName(
                entity.categoryId,
                entity.customCategoryName ?: entity.categoryName,
                entity.contentType,
            )
        }
    }

    suspend fun getProviderCredentialIds(): List<String> {
        return providerDao.selectCredentialIds()
    }

    suspend fun loadProviders(): List<CachedProvider> {
        // Each provider comes back with its password as resolveStreamUrl resolves it, one provider
        // after another.
        return providerDao.selectProviders()
            .map { provider -> CachedProvider.`copy$default`(provider, resolveStreamUrl(provider.credentialId, provider.password), 0, 32) }
    }

    suspend fun removeProviders(credentialIds: List<String>) {
        // Only categoryDao is called here; streams and other tables of these credentials are not
        // touched.
        categoryDao.removeProviders(credentialIds)
    }

    suspend fun replaceSeriesItems(key: String): Any? {
        val providers = loadProviders()
        val activeIds = providers.map { it.credentialId }
        // Episode [key] as any active provider caches it (findEpisodeFile takes one credential and the episode ids).
        return activeIds.firstNotNullOfOrNull { seriesDao.findEpisodeFile(it, listOf(key)) }
    }

    /** Stores the sort mode the user picked for one category. */
    suspend fun clearSeriesCache(categoryId: String, contentType: String, sortMode: String) {
        // Binds the sort mode, category id and content type, in that order, into the DAO's keyed
        // statement.
        categoryDao.database.writeWith(categoryDao.keyedStatement, sortMode, categoryId, contentType)
    }

    suspend fun findEpisodeDetail(credentialId: String, episodeId: String?): CachedEpisode? {
        // A null or blank episode id returns null without a query.
        if (episodeId.isNullOrBlank()) return null
        return seriesDao.seriesEpisodeDao.findEpisode(credentialId, episodeId)
    }

    suspend fun deleteEpisodes(episodeIds: List<String>) {
        // All listed episodes are deleted in one transaction.
        transactionRunner.runInTransaction {
            seriesDao.seriesEpisodeDao.deleteAllEpisodesForContentType(episodeIds)
        }
    }

    /**
     * One-shot suspend read; watchSeriesEpisodes is the Flow form. Episodes come back ordered by
     * season number, then episode number.
     */
    suspend fun observeSeriesEpisodes(seriesId: Int, credentialId: String): List<CachedEpisode> {
        val episodeDao = seriesDao.seriesEpisodeDao
        val sql = "SELECT * FROM series_episodes WHERE credentialId = ? AND seriesId = ? ORDER BY seasonNumber ASC, episodeNum ASC"
        val statement = RoomSQLiteQuery.acquire(sql, 2).apply {
            bindString(1, credentialId)
        }
        // Binds the series id and creates the cancellation signal for the query
        val signal = B.f_2.i(statement, 2, seriesId.toLong())
        return CoroutinesRoom.execute(episodeDao.database, false, signal, MovieQueryCallable(episodeDao, statement, 6)) as List<CachedEpisode>
    }

    /**
     * Stores one provider with its password passed through CredentialEncryptor on Dispatchers.IO,
     * or unchanged when context is null. The write runs in a transaction, and then the
     * credential's live sync guard is dropped.
     */
    suspend fun refreshSeriesEntry(provider: CachedProvider) {
        val encPassword = provider.password
        val decrypted = if (context != null) {
            withContext(Dispatchers.IO) {
                CredentialEncryptor(context, encPassword).encrypt()
            }
        } else encPassword
        CoroutinesRoom.execute(providerDao.database, true, CacheWriteCallable(9, providerDao, CachedProvider.`copy$default`(provider, decrypted, 0, 32)))
        activeLiveSyncs.remove(provider.credentialId)
    }

    fun watchSeriesEpisodes(credentialId: String, seriesId: Int): Flow<List<CachedEpisode>> {
        val episodeDao = seriesDao.seriesEpisodeDao
        val sql = "SELECT * FROM series_episodes WHERE credentialId = ? AND seriesId = ? ORDER BY seasonNumber ASC, episodeNum ASC"
        val statement = RoomSQLiteQuery.acquire(sql, 2).apply {
            bindString(1, credentialId)
            bindLong(2, seriesId.toLong())
        }
        // Room re-runs the query whenever series_episodes changes; both arguments are bound once,
        // when the flow is built.
        return CoroutinesRoom.createFlow(episodeDao.database, false, arrayOf("series_episodes"), MovieQueryCallable(episodeDao, statement, 0)) as Flow<List<CachedEpisode>>
    }

    /**
     * Batch form of refreshSeriesEntry. Passwords are encrypted one provider at a time, then all
     * providers are written in a single transactional call. Every provider's live sync guard is
     * dropped after the write.
     */
    suspend fun refreshEpisodes(providers: List<CachedProvider>) {
        val decrypted = providers.map { provider ->
            val encPassword = provider.password
            val pwd = if (context != null) {
                withContext(Dispatchers.IO) {
                    CredentialEncryptor(context, encPassword).encrypt()
                }
            } else encPassword
            CachedProvider.`copy$default`(provider, pwd, 0, 32)
        }
        CoroutinesRoom.execute(providerDao.database, true, CacheWriteCallable(8, providerDao, decrypted))
        providers.forEach { activeLiveSyncs.remove(it.credentialId) }
    }

    suspend fun getLiveStream(streamId: Int): CachedLiveStream? {
        // Matches streamId under any credential and returns the first row the query yields.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM live_streams WHERE streamId = ?", 1)
        // Binds the stream id and creates the cancellation signal for the query
        val signal = B.f_2.i(statement, 1, streamId.toLong())
        return (CoroutinesRoom.execute(liveStreamDao.database, false, signal, QueryTask(liveStreamDao, statement, 10)) as List<CachedLiveStream>).firstOrNull()
    }

    // One lock per credential, taken by withCredentialLock.
    val credentialLocks = ConcurrentHashMap<String, Mutex>()

    /**
     * computeIfAbsent creates one Mutex per credential, so callers for the same credential run
     * their blocks one after another while other credentials proceed. The Mutex is not reentrant:
     * calling withCredentialLock for the same id from inside block suspends forever.
     * evictFromCaches leaves credentialLocks untouched.
     */
    suspend fun <T> withCredentialLock(credentialId: String, block: suspend () -> T): T {
        val lock = credentialLocks.computeIfAbsent(credentialId) { Mutex() }
        lock.withLock {
            return block()
        }
    }

    /**
     * Shows or hides one category and, in the same transaction, the streams of the credential that
     * follow their category's visibility. Returns the ids of the category's streams, read before
     * the change.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun hideCategoryStreams(categoryType: String, categoryId: String, credentialId: String, visible: Boolean): List<Int> =
        CategoryQueryCoroutine(this, categoryType, categoryId, credentialId, visible).invoke() as List<Int>

    /** Pages of one category's visible live streams as items, icons resolved against the provider. */
    @Suppress("UNCHECKED_CAST")
    fun pagedLiveStreams(credentialId: String, sourceCategoryId: String, categoryId: String): Flow<PagingData<Any>> =
        flow(PlaylistFetchCoroutine(credentialId, this, sourceCategoryId, categoryId)) as Flow<PagingData<Any>>

    /** Pages of one category's visible movies as items, icons resolved against the provider. */
    @Suppress("UNCHECKED_CAST")
    fun pagedVodStreams(credentialId: String, sourceCategoryId: String, categoryId: String): Flow<PagingData<Any>> =
        flow<Any?> {
            // A blank credential skips the provider lookup, leaving relative icon paths
            // unprefixed.
            val baseUrl = if (credentialId.isBlank()) null else resolveProviderBaseUrl(credentialId)
            // Pages hold 90 rows without placeholders. The base URL is resolved once per
            // collection and handed to the ResultMappingCollector for every page.
            Pager(PagingConfig(pageSize = 90, enablePlaceholders = false), pagingSourceFactory = StreamQueryFactory(credentialId, sourceCategoryId, categoryId, this@PlaylistCacheRepository, 1) as () -> androidx.paging.PagingSource<Int, Any>)
                .flow.collect(ResultMappingCollector(this, this@PlaylistCacheRepository, baseUrl, 3))
        } as Flow<PagingData<Any>>

    /** Live stream rows as items, icons resolved against the credential's provider (none for a blank id). */
    suspend fun toLiveItems(credentialId: String, streams: List<CachedLiveStream>): List<XtreamLiveStream> {
        val baseUrl = if (credentialId.isBlank()) null else resolveProviderBaseUrl(credentialId)
        return streams.map { toLiveStreamItem(it, baseUrl) }
    }

    /** Movie rows as items, icons resolved against the credential's provider (none for a blank id). */
    suspend fun toVodItems(credentialId: String, streams: List<CachedVodStream>): List<XtreamVodStream> {
        val baseUrl = if (credentialId.isBlank()) null else resolveProviderBaseUrl(credentialId)
        return streams.map { toSeriesItem(it, baseUrl) }
    }

    /** Pages of one category's visible series as items (the series grid's paging source). */
    @Suppress("UNCHECKED_CAST")
    fun pagedSeries(credentialId: String, sourceCategoryId: String, categoryId: String): Flow<PagingData<Any>> =
        CacheTransaction(credentialId, sourceCategoryId, categoryId, seriesDao).createPagerFlow() as Flow<PagingData<Any>>

    /** Series rows as items; no provider lookup is needed for them. */
    fun toSeriesItems(series: List<CachedSeries>): List<app.xtream.models.EpisodeModel> = series.map { SeriesRepository.toEpisode(it) }

    val memoryCache = ConcurrentHashMap<Any, Any>()

    suspend fun findProvider(credentialId: String) = providerDao.findByCredentialId(credentialId)?.let { provider ->
        val resolvedPassword = resolveStreamUrl(provider.credentialId, provider.password)
        CachedProvider.`copy$default`(provider, resolvedPassword, 0, 32)
    }

    /**
     * Passwords are resolved one provider after another, in the DAO's order.
     */
    suspend fun findProvidersByCredentialIds(credentialIds: List<String>): List<CachedProvider> = providerDao.findByCredentialIds(credentialIds).map { provider ->
        val resolvedPassword = resolveStreamUrl(provider.credentialId, provider.password)
        CachedProvider.`copy$default`(provider, resolvedPassword, 0, 32)
    }

    /**
     * Unlike observeSeries(seriesId), this overload is scoped to one credential.
     */
    fun observeSeries(credentialId: String, seriesId: Int) = seriesDao.observeById(credentialId, seriesId)

    /**
     * Emits the categories of one content type whose credential belongs to a current provider,
     * recomputed when either side changes. conflate lets slow collectors skip intermediate lists,
     * and distinctUntilChanged drops repeats. The join runs on Dispatchers.Default. Example:
     * categories from credentials A and B, with only A among the providers, emit A's categories
     * and log one warning.
     */
    fun observeCategories(contentType: String): Flow<List<CachedCategory>> = combine(
        categoryDao.observeByType(contentType).conflate().distinctUntilChanged(),
        observeProviders().conflate().distinctUntilChanged(),
    ) { categories, providers ->
        val knownCredentialIds = providers.mapTo(HashSet()) { it.credentialId }
        logUnmatchedCategories(contentType, categories, providers)
        // A category whose credentialId has no matching provider is dropped.
        categories.filter { category -> category.credentialId in knownCredentialIds }
    }.conflate().distinctUntilChanged().flowOn(Dispatchers.Default)

    /** Ids of the visible categories of one credential and content type. */
    suspend fun loadVisibleCategoryIds(credentialId: String, contentType: String): List<String> = categoryDao.visibleCategoryIds(
        credentialId,
        contentType,
    )

    suspend fun fetchStreamsInChunks(
        sourceIds: ArrayList<String>,
        credentialId: String,
    ): List<Any> {
        val results = mutableListOf<Any>()
        for (chunk in sourceIds.chunked(900)) {
            // Source ids that are not numeric are dropped by toIntOrNull; the rest are queried 900
            // at a time.
            results.addAll(vodStreamDao.findStreamsForCredential(credentialId, chunk.mapNotNull { it.toIntOrNull() }))
        }
        return results
    }

    /** Load stream IDs belonging to visible categories in chunks */
    suspend fun loadVodStreamIdsByCategories(
        credentialId: String,
        visibleCategoryIds: List<String>,
    ): List<Int> {
        val allIds = mutableListOf<Int>()
        for (chunk in visibleCategoryIds.chunked(900)) {
            // Each chunk holds up to 900 category ids; results are appended in chunk order.
            allIds += vodStreamDao.findStreamIdMap(credentialId, chunk)
        }
        return allIds
    }

    /** Loads entries for the given ids in chunks of 900. */
    suspend fun loadSeriesInChunks(
        credentialId: String,
        visibleSeriesIds: List<String>,
    ): List<Any> {
        val results = mutableListOf<Any>()
        for (chunk in visibleSeriesIds.chunked(900)) {
            // Series ids that are not numeric are dropped before each 900-id query.
            results.addAll(seriesDao.findSeriesForCredential(credentialId, chunk.mapNotNull { it.toIntOrNull() }))
        }
        return results
    }

    /**
     * Same DAO call as getVodStreamsByIds.
     */
    suspend fun loadVodStreamsByIds(streamIds: List<Int>): List<CachedVodStream> = vodStreamDao.findByIds(streamIds)

    /** The vod rows with these stream ids, under every credential that holds them. */
    suspend fun getVodStreamsByIds(streamIds: List<Int>): List<CachedVodStream> = vodStreamDao.findByIds(streamIds)

    /** The series rows with these series ids, under every credential that holds them. */
    suspend fun loadSeriesStreamsByIds(seriesIds: List<Int>): List<CachedSeries> =
        database?.providerRepository()?.findByIds(seriesIds) ?: emptyList()

    suspend fun hasSeriesEpisode(seriesId: Int, credentialId: String): Boolean {
        val db = database
        // Without a database, or when it is not open, falls back to loading the episode list and
        // checking that it is non-empty.
        return if (db != null && db.isOpen) {
            val episodeDao = db.seriesEpisodeDao()
            episodeDao.findById(credentialId, seriesId) != null
        } else {
            // The fallback runs the full ordered episode query and only checks whether the list is
            // empty.
            observeSeriesEpisodes(seriesId = seriesId, credentialId = credentialId).isNotEmpty()
        }
    }

    /**
     * True when any credential has at least one category row.
     */
    suspend fun hasCategories(): Boolean = categoryDao.count() > 0

    /** True once at least one playlist (provider) is cached. */
    suspend fun hasCachedPlaylists(): Boolean = getProviderCredentialIds().isNotEmpty()

    suspend fun hasTrendingCache(): Boolean = trendingCacheDao.count() > 0

    /**
     * Tells whether any category the device marks visible also exists in the cache for this
     * credential and type. Example: visible preferences with bare ids {"3", "9"} and cached bare
     * ids {"9", "12"} give true. When no preference is visible, it returns false without a query.
     */
    suspend fun hasMatchingCategories(
        credentialId: String,
        contentType: String,
        prefs: List<CategoryPrefUpdate>,
    ): Boolean {
        val deviceNames = prefs
            .filter { it.isVisible }
            .map { parseCategoryId(it.categoryId).bareCategoryId }
            .toHashSet()
        if (deviceNames.isEmpty()) return false
        val preferredNames = categoryDao.findByCredentialName(contentType, credentialId)
            .map { parseCategoryId(it.categoryId).bareCategoryId }
            .toHashSet()
        // Both sides are reduced to the bare category id, so matching ignores the credential
        // prefix.
        return deviceNames.any(preferredNames::contains)
    }
}
