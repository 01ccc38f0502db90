package app.cache.dao

import androidx.room.RoomSQLiteQuery

import androidx.room.CoroutinesRoom

import R9.Z
import android.content.Context
import app.cache.search.TransactionRunner
import app.favorites.SeriesRepository
import app.xtream.models.XtreamLiveStream
import app.xtream.models.XtreamVodStream
import com.dradevex.data.cache.PlaylistCacheDatabase
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PlaylistRepository(
    @JvmField val categoryDao: CacheDatabase,
    @JvmField val liveStreamDao: ChannelDao,
    @JvmField val vodStreamDao: VodStreamDao,
    @JvmField val seriesDao: SeriesRepository,
    @JvmField val categoryStore: StreamPreferenceDao,
    @JvmField val vodDetailDao: DataHolder,
    @JvmField val trendingCacheDao: CacheDao,
    @JvmField val providerDao: AttributeHolder,
    @JvmField val database: PlaylistCacheDatabase?,
    @JvmField val context: Context?,
    @JvmField val transactionRunner: TransactionRunner,
) {
    companion object {
        val CATEGORY_TYPES = listOf("tv", "movies", "series")

        fun mapCategoryType(categoryType: String): String = when (categoryType) {
            "LIVE_TV" -> "tv"
            "MOVIES" -> "movies"
            "SERIES" -> "series"
            else -> categoryType
        }

        suspend fun syncCategory(
            repository: PlaylistRepository,
            credentialId: String,
            categoryType: String,
            exclusions: app.favorites.SeriesRepository.PurgeExclusions
        ) {
            val existingIds = repository.categoryDao
                .getCategoriesByType(categoryType, credentialId)
                .map { it.categoryId }
            if (existingIds.isEmpty()) return

            when (categoryType) {
                "LIVE_TV" -> repository.removeStaleIds(credentialId, existingIds, exclusions.liveIds)
                "SERIES" -> repository.refreshSeriesIds(credentialId, existingIds, exclusions.seriesIds)
                "MOVIES" -> repository.deleteStaleStreams(credentialId, existingIds, exclusions.vodIds)
            }
        }

        suspend fun saveCategory(
            repository: PlaylistRepository,
            categoryId: String,
            categoryType: String,
            isVisible: Boolean,
            cache: MutableMap<String, app.cache.dao.LocalCategoryPreference>
        ) {
            val db = repository.database ?: return
            val dao = db.categoryPreferenceDao() ?: return
            val parsed = app.core.FormatUtils.splitCategoryId(categoryId)
            val credentialId = parsed.credentialId.ifEmpty { return }
            val xtreamId = parsed.xtreamId.ifEmpty { return }
            val key = app.core.FormatUtils.joinCategoryId(credentialId, xtreamId)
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
            val updated = pref.copy(isVisible = isVisible, updatedAt = Long.MAX_VALUE)
            cache[key] = updated
            CoroutinesRoom.execute(dao.database, true, CacheWriteCallable(4, dao, listOf(updated)))
        }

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
                num = e.num,
                name = e.customName ?: e.name,
                streamType = e.streamType,
                streamId = e.streamId,
                streamIcon = iconUrl,
                epgChannelId = e.epgChannelId,
                categoryId = e.categoryId,
                tvArchive = e.tvArchive,
                tvArchiveDuration = e.tvArchiveDuration,
                isAdult = e.isAdult,
                customSid = e.customSid,
                directSource = e.directSource
            )
        }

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
                num = e.num,
                name = e.customName ?: e.name,
                streamType = e.streamType,
                streamId = e.streamId,
                streamIcon = iconUrl,
                rating = e.rating,
                rating5Based = e.rating5Based,
                added = e.added,
                categoryId = e.categoryId,
                containerExtension = e.containerExtension,
                directSource = e.directSource
            )
        }
    }
    suspend fun replaceSeriesItems(key: String): Any? {
        val providers = loadProviders()
        val activeIds = providers.map { it.credentialId }
        return seriesDao.findEpisodeFile(key, activeIds)
    }

    suspend fun clearSeriesCache(contentType: String, value: String, credentialId: String) {
        CoroutinesRoom.execute(categoryDao.database, true, CategoryWriteCallable(categoryDao, credentialId, contentType, value, 0))
    }

    suspend fun findEpisodeDetail(credentialId: String, episodeId: String?): CachedEpisode? {
        if (episodeId.isNullOrBlank()) return null
        return seriesDao.seriesEpisodeDao.findEpisode(credentialId, episodeId)
    }

    suspend fun deleteEpisodes(episodeIds: List<String>) {
        transactionRunner.runInTransaction {
            seriesDao.seriesEpisodeDao.deleteAllEpisodesForContentType(episodeIds)
        }
    }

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

    suspend fun refreshSeriesEntry(provider: CachedProvider) {
        val encPassword = provider.password
        val decrypted = if (context != null) {
            withContext(Dispatchers.IO) {
                app.ui4.ProviderFactory.decryptPassword(context, encPassword) ?: encPassword
            }
        } else encPassword
        CoroutinesRoom.execute(providerDao.database, true, CacheWriteCallable(9, providerDao, provider.copy(password = decrypted)))
        activeLiveSyncs.remove(provider.credentialId)
    }

    fun watchSeriesEpisodes(credentialId: String, seriesId: Int): Flow<List<CachedEpisode>> {
        val episodeDao = seriesDao.seriesEpisodeDao
        val sql = "SELECT * FROM series_episodes WHERE credentialId = ? AND seriesId = ? ORDER BY seasonNumber ASC, episodeNum ASC"
        val statement = RoomSQLiteQuery.acquire(sql, 2).apply {
            M(credentialId, 1)
            w(2, seriesId)
        }
        return CoroutinesRoom.createFlow(episodeDao.database, false, arrayOf("series_episodes"), MovieQueryCallable(episodeDao, statement, 0))
    }

    suspend fun refreshEpisodes(providers: List<CachedProvider>) {
        val decrypted = providers.map { provider ->
            val encPassword = provider.password
            val pwd = if (context != null) {
                withContext(Dispatchers.IO) {
                    app.ui4.ProviderFactory.decryptPassword(context, encPassword) ?: encPassword
                }
            } else encPassword
            provider.copy(password = pwd)
        }
        CoroutinesRoom.execute(providerDao.database, true, CacheWriteCallable(8, providerDao, decrypted))
        providers.forEach { activeLiveSyncs.remove(it.credentialId) }
    }

    suspend fun getLiveStream(streamId: Int): CachedLiveStream? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM live_streams WHERE streamId = ?", 1)
        // Binds the stream id and creates the cancellation signal for the query
        val signal = B.f_2.i(statement, 1, streamId)
        return CoroutinesRoom.execute(liveStreamDao.database, false, signal, LiveStreamQueryCallable(liveStreamDao, statement, 10))
    }

    val activeLiveSyncs = ConcurrentHashMap<String, Any>()

    val activeVodSyncs = ConcurrentHashMap<String, Mutex>()

    val decodedNames = ConcurrentHashMap<String, String>()

    suspend fun <T> withCredentialLock(credentialId: String, block: suspend () -> T): T {
        val lock = activeVodSyncs.computeIfAbsent(credentialId) { Mutex() }
        lock.withLock {
            return block()
        }
    }

    val memoryCache = ConcurrentHashMap<Any, Any>()

    suspend fun findProvider(credentialId: String) = providerDao.findByCredentialId(credentialId)?.let { provider ->
        val resolvedPassword = resolveStreamUrl(provider.credentialId, provider.password)
        provider.copy(password = resolvedPassword)
    }

    suspend fun findProvidersByCredentialIds(credentialIds: List<String>): List<CachedProvider> = providerDao.findByCredentialIds(credentialIds).map { provider ->
        val resolvedPassword = resolveStreamUrl(provider.credentialId, provider.password)
        provider.copy(password = resolvedPassword)
    }

    fun observeSeries(credentialId: String, seriesId: Int) = seriesDao.observeById(credentialId, seriesId)

    fun observeCategories(contentType: String): Flow<List<CategoryRecord>> = combine(
        categoryDao.observeByType(contentType).conflate().distinctUntilChanged(),
        observeProviders().conflate().distinctUntilChanged(),
    ) { categories, providers ->
        val credentialIdByType = providers.associate { it.credentialId to it.type }
        // A category whose credentialId has no matching provider is dropped, not emitted without a
        // type. With duplicate provider credentialIds, associate keeps the last one's type.
        categories.mapNotNull { category ->
            val typeLabel = credentialIdByType[category.credentialId] ?: return@mapNotNull null
            category.copy(playlistType = typeLabel, assignedTab = deriveAssignedTab(typeLabel, contentType))
        }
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
        // Each query gets at most 900 ids, so 2000 ids become three queries (900, 900, 200).
        // Results are appended in chunk order, and an empty list returns empty without querying.
        for (chunk in sourceIds.chunked(900)) {
            results += vodStreamDao.findStreamsForCredential(credentialId, chunk)
        }
        return results
    }

    /** Load stream IDs belonging to visible categories in chunks */
    suspend fun loadVodStreamIdsByCategories(
        credentialId: String,
        visibleCategoryIds: List<String>,
    ): List<Int> {
        val allIds = mutableListOf<Int>()
        // Chunked at 900 like fetchStreamsInChunks. Ids from all chunks are concatenated as
        // returned, with no deduplication.
        for (chunk in visibleCategoryIds.chunked(900)) {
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
            results += vodStreamDao.findSeriesForCredential(credentialId, chunk)
        }
        return results
    }

    suspend fun loadVodStreamsByIds(streamIds: List<Int>): List<Any> = vodStreamDao.findByIds(streamIds)

    suspend fun hasSeriesEpisode(seriesId: Int, credentialId: String): Boolean {
        val db = database
        // Without a database, or when n() is false, falls back to loading the episode list and
        // checking that it is non-empty.
        return if (db != null && db.n()) {
            val episodeDao = db.seriesEpisodeDao()
            episodeDao.findById(credentialId, seriesId) != null
        } else {
            observeSeriesEpisodes(seriesId = seriesId, credentialId = credentialId).isNotEmpty()
        }
    }

    suspend fun hasCategories(): Boolean = categoryDao.count() > 0

    suspend fun hasTrendingCache(): Boolean = trendingCacheDao.count() > 0

    suspend fun hasMatchingCategories(
        credentialId: String,
        contentType: String,
        prefs: List<CategoryPreference>,
    ): Boolean {
        val deviceNames = prefs
            .filter { it.isVisible }
            .map { it.categoryId.Z() }
            .toHashSet()
        // With no visible preferences, answers false without querying categoryDao.
        if (deviceNames.isEmpty()) return false
        val preferredNames = categoryDao.findByCredentialName(contentType, credentialId)
            .map { it.categoryId.Z() }
            .toHashSet()
        // Both sides pass through the same Z() transform, so matching is on transformed ids, not
        // raw ones.
        return deviceNames.any(preferredNames::contains)
    }
}
