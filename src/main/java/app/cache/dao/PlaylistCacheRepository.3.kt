package app.cache.dao

import android.content.Context
import app.favorites.SeriesRepository
import app.network2.ParsedCategoryId
import app.xtream.models.XtreamVodStream
import com.dradevex.data.cache.PlaylistCacheDatabase
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow

class PlaylistCacheRepository(
    private val context: Context,
    private val categoryDao: CacheDatabase,
    private val liveStreamDao: ChannelDao,
    private val vodStreamDao: VodStreamDao,
    private val seriesDao: SeriesRepository,
    private val categoryDao2: DataHolder,
    private val database: PlaylistCacheDatabase?
) : PlaylistRepository {

    // Category ids decoded once and reused by getDisplayName.
    private val decodedNames = ConcurrentHashMap<String, ParsedCategoryId>()
    fun getSeasons(credentialId: String, seriesId: Int): Flow<List<SeriesRowsCallable>> {
        return seriesDao.getSeasons(credentialId, seriesId)
    }

    suspend fun getSeries(seriesId: Int, credentialId: String): QueryExecutorWork1? {
        return seriesDao.getSeries(seriesId, credentialId)
    }

    fun observeSeries(seriesId: Int): Flow<QueryExecutorWork1?> {
        return seriesDao.getSeriesFlow(seriesId)
    }
    suspend fun getVodDetails(vodId: Int, credentialId: String): VodDetailLoader? {
        // A blank credential, whether empty or whitespace only, searches across every credential
        // instead of one.
        return if (credentialId.isBlank()) {
            categoryDao2.getVodByIdAnyCredential(vodId)
        } else {
            categoryDao2.getDetails(vodId, credentialId)
        }
    }

    fun observeVodDetails(credentialId: String, vodId: Int): Flow<VodDetailLoader?> {
        // A blank credential observes the item under any credential, as in getVodDetails.
        return if (credentialId.isBlank()) {
            categoryDao2.observeVodByIdAnyCredential(vodId)
        } else {
            categoryDao2.observeDetails(credentialId, vodId)
        }
    }

    suspend fun fetchVodDetailsChunked(credentialId: String, ids: List<Int>): List<VodDetailLoader> {
        val results = mutableListOf<VodDetailLoader>()
        // Each DAO call gets at most 900 ids, and the results are joined in chunk order. For
        // example, 2000 ids make three calls of 900, 900 and 200. An empty list makes no call, and
        // duplicate ids are passed through unchanged.
        ids.chunked(900).forEach { chunk ->
            val loaded = categoryDao2.getVodByIds(credentialId, chunk)
            results.addAll(loaded)
        }
        return results
    }

    suspend fun getVodInfo(vodId: Int, credentialId: String?): XtreamVodStream? {
        val cached = vodStreamDao.getByStreamId(vodId, credentialId)
        // Returns null when the stream is not cached.
        return cached?.toSeriesItem(null)
    }

    suspend fun getSeriesById(seriesId: Int): QueryExecutorWork1? {
        return seriesDao.getById(seriesId)
    }

    suspend fun getSeriesByIds(seriesIds: List<Int>): List<QueryExecutorWork1> {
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
        // Keys are normalized ids, so callers must normalize before lookup. When two ids normalize
        // alike, the later row wins.
        return db.categoryPreferenceDao()?.getCategoryPreferencesInternal(credentialId, mapCategoryType(categoryType))
            ?.associateBy { it.xtreamId.normalizeCategoryId() }
            ?: emptyMap()
    }

    suspend fun getHiddenCategories(
        contentType: String,
        credentialIds: List<String>
    ): List<CachedCategory> {
        // An empty credential list returns before any query runs.
        if (credentialIds.isEmpty()) return emptyList()
        val results = mutableListOf<CachedCategory>()
        // Batches credentials 900 at a time, like the id lookups.
        credentialIds.chunked(900).forEach { chunk ->
            results += categoryDao.getHiddenByCredentials(contentType, chunk)
        }
        return results
    }

    suspend fun fetchLiveStreams(credentialId: String, ids: List<Int>): List<ChannelItem> {
        val results = mutableListOf<ChannelItem>()
        ids.chunked(900).forEach { chunk ->
            results += liveStreamDao.getByStreamIds(credentialId, chunk)
        }
        return results
    }

    suspend fun getLiveStreamIdsByCategory(credentialId: String, categoryIds: List<String>): List<Int> {
        val results = mutableListOf<Int>()
        categoryIds.chunked(900).forEach { chunk ->
            results += liveStreamDao.getStreamIdsByCategories(credentialId, chunk)
        }
        return results
    }

    suspend fun fetchLiveStreamsByCategories(credentialId: String, categoryIds: List<String>): List<ChannelItem> {
        val results = mutableListOf<ChannelItem>()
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
    ): SeriesRowsCallable? {
        return seriesDao.getNextEpisode(credentialId, seriesId, seasonNum, episodeNum)
    }

    fun getDisplayName(category: CachedCategory): String {
        return category.customName.ifEmpty {
            // A non-empty custom name wins. Otherwise the decoded id is cached per categoryId. If
            // two threads decode at once, only one result is kept.
            decodedNames.getOrPut(category.categoryId) {
                category.categoryId.parseCategoryId()
            }.parsedName
        }
    }

    companion object {
        val CATEGORY_TYPES = listOf("tv", "movies", "series")
    }
}
