package app.cache.dao

import android.content.Context
import app.favorites.SeriesRepository
import com.dradevex.data.cache.PlaylistCacheDatabase
import R9.Z
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class PlaylistRepository(
    private val categoryDao: CacheStore,
    private val liveStreamDao: ChannelDao,
    private val vodStreamDao: VodStreamDao,
    private val seriesDao: SeriesRepository,
    private val categoryStore: CategoryStore,
    private val categoryDao2: DataHolder,
    private val credentialDao: CacheDao,
    private val providerDao: AttributeHolder,
    private val database: PlaylistCacheDatabase? = null,
    private val context: Context? = null,
) : PlaylistDataSource {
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

    suspend fun hasTrendingCache(): Boolean = credentialDao.count() > 0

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

    companion object {
        val CATEGORY_TYPES = listOf("tv", "movies", "series")
    }
}
