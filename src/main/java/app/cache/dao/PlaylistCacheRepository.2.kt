package app.cache.dao

import android.content.Context
import android.util.Log
import app.client.AppHelpers
import app.favorites.SeriesRepository
import app.player.CatalogHelpers
import com.dradevex.data.cache.PlaylistCacheDatabase

// Excerpt: this file shows part of the PlaylistCacheRepository class. It covers hiding
// excluded entries, reading category preference keys, logging unmatched categories and
// collecting stream ids per type.
// Used here, declared in other parts:
//   fun getDisplayName(category: CachedCategory): String
//   fun mapCategoryType(type: String): String
class PlaylistCacheRepository(
    private val liveStreamDao: ChannelDao,
    private val vodStreamDao: VodStreamDao,
    private val seriesDao: SeriesRepository,
    private val categoryDao: CategoryStore,
    private val seriesCategoryDao: DataHolder,
    private val providerDao: AttributeHolder,
    private val database: PlaylistCacheDatabase?,
    private val context: Context
) : PlaylistRepository {

    /**
     * Only preferences marked not visible are returned, keyed by composite key; empty without a
     * database.
     */
    private suspend fun getVisibleNames(credentialId: String, type: String): Set<String> {
        val dao = database?.categoryPreferenceDao() ?: return emptySet()
        return dao.queryCategoryPreferences(credentialId, type)
            .filter { !it.isVisible }
            .map { AppHelpers.buildCompositeKey(it.credentialId, it.xtreamId) }
            .toHashSet()
    }

    private fun logUnmatchedCategories(type: String, categories: List<CachedCategory>, accounts: List<CachedProvider>) {
        val knownNames = accounts.mapTo(mutableSetOf()) { it.credentialId }
        val unmatched = categories.filter { getDisplayName(it) !in knownNames }
        if (unmatched.isEmpty()) return
        // At most LOG_SAMPLE_LIMIT distinct samples are logged.
        val samples = unmatched.map { c9.n_2.g1(getDisplayName(it)) }
            .distinct()
            .take(LOG_SAMPLE_LIMIT)
        Log.w(
            TAG,
            "categories for $type: ${unmatched.size} row(s) match no observed provider (…" +
                samples.joinToString(", …") + ") — dropped from the provider-grouped flow"
        )
    }

    private suspend fun getEntriesByName(credentialId: String, type: String): HashMap<String, LocalCategoryPreference> {
        val dao = database?.categoryPreferenceDao() ?: return HashMap()
        return dao.queryCategoryPreferences(credentialId, type)
            .associateByTo(HashMap()) { AppHelpers.buildCompositeKey(it.credentialId, it.xtreamId) }
    }

    private suspend fun collectStreamIdsByType(credentialId: String): PurgeExclusions {
        val db = database ?: return PurgeExclusions(emptySet(), emptySet(), emptySet())
        val progressRows = db.watchProgressDao().getRawStreamRefs(credentialId)
        val favoriteRows = db.seriesRepository().queryFavorites(credentialId)
        val recordingIds: Set<Int> = db.recordingHolder().getDistinctRecordedStreamIds(credentialId).toHashSet()
        // Live ids start as a copy of the recorded stream ids, so adding progress and favorites
        // never changes recordingIds.
        val liveIds = HashSet(recordingIds)
        // Ids that are not numeric are dropped by toIntOrNull.
        liveIds += progressRows.filter { it.streamType == "live" }.mapNotNull { it.streamId.toIntOrNull() }
        liveIds += favoriteRows.filter { it.categoryType == "live" }.mapNotNull { it.categoryId.toIntOrNull() }
        val movieIds = HashSet<Int>()
        // Progress rows typed either "vod" or "movie" count as movies.
        movieIds += progressRows.filter { it.streamType == "vod" || it.streamType == "movie" }.mapNotNull { it.streamId.toIntOrNull() }
        movieIds += favoriteRows.filter { it.categoryType == "movie" }.mapNotNull { it.categoryId.toIntOrNull() }

        val seriesIds = HashSet<Int>()
        seriesIds += progressRows.filter { it.streamType == "series" }.mapNotNull { it.seriesId?.toIntOrNull() }
        seriesIds += favoriteRows.filter { it.categoryType == "series" }.mapNotNull { it.categoryId.toIntOrNull() }
        // Episode ids from series progress are resolved to series ids in batches of 900 per query;
        // blank ids are skipped.
        val seriesIdByEpisodeId = progressRows.filter { it.streamType == "series" }.map { it.streamId }
            .filter { it.isNotBlank() }
            .chunked(900)
            .flatMapTo(HashSet()) { chunk ->
                db.episodeDao().getSeriesIdsForEpisodes(credentialId, chunk)
            }
        seriesIds += seriesIdByEpisodeId

        return PurgeExclusions(liveIds, movieIds, seriesIds)
    }

    private suspend fun excludeHiddenEntries(
        updates: List<CategoryPrefUpdate>
    ): List<CategoryPrefUpdate> {
        if (updates.isEmpty()) return updates
        val db = database ?: return updates
        // Blank credential ids are ignored; if none remain, all updates pass through unfiltered.
        val credIds = updates.map { it.credentialId }.filter { it.isNotEmpty() }.distinct()
        if (credIds.isEmpty()) return updates
        val localPrefs = credIds.flatMap { db.categoryPreferenceDao().getByCredential(it) }
        // If two preferences share a key, the later one wins.
        val prefMap = localPrefs.associateBy {
            "${AppHelpers.buildCompositeKey(it.credentialId, it.xtreamId)}::${it.categoryType}"
        }

        return updates.filter { update ->
            val key = AppHelpers.parseCategoryId(update.categoryId)
            // Must build the same key shape as prefMap: composite key, "::", then the mapped
            // content type.
            val compositeKey = "${AppHelpers.buildCompositeKey(key.credentialId, key.bareCategoryId)}::${mapCategoryType(update.contentType)}"
            val localPref = prefMap[compositeKey]
            // Keep an update when no local preference exists, or when the preference is not
            // unbounded and the server timestamp is missing (zero or below) or not older than the
            // local sync time.
            localPref == null || (!CatalogHelpers.isUnbounded(localPref) && (update.serverUpdatedAt <= 0L || localPref.lastSynced <= update.serverUpdatedAt))
        }
    }

    companion object {
        private val CATEGORY_TYPES = listOf("tv", "movies", "series")
        private val LIVE_TYPES = listOf("live", "movie", "series")
        private val LOG_SAMPLE_LIMIT = 5

        private val TAG = "PlaylistCacheRepository"
    }

}
