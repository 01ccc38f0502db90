package app.cache.dao

import androidx.room.withTransaction
import app.util.CommonHelpers
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/**
 * Returns each category id mapped to its entries, then syncs the categories of the type.
 */
class CategoryMapLoader(
    val repository: PlaylistCacheRepository,
    val type: String,
    val lastAccess: String,
    val categories: List<CachedCredential>,
    val forceRefresh: Boolean
) : suspend () -> Map<String, List<*>> {

    override suspend fun invoke(): Map<String, List<*>> {
        // Built before any delete runs, so it holds the entries as they were. An unknown type
        // gives empty lists, and a repeated category id keeps only its last entries.
        val categoryMap: Map<String, List<*>> = categories.associate { category ->
            val entries: List<*> = when (type) {
                "LIVE_TV" -> repository.liveStreamDao.getStreamsByCategory(category.categoryId, lastAccess)
                "MOVIES" -> repository.vodStreamDao.getStreamsByCategory(category.categoryId, lastAccess)
                "SERIES" -> repository.seriesDao.getSeriesIdsByCategory(category.categoryId, lastAccess)
                else -> emptyList<Any>()
            }
            category.categoryId to entries
        }
        val database = repository.database
        if (database != null) {
            // With a database, the whole sync runs in one Room transaction through CategorySync,
            // which also saves each category.
            database.withTransaction(CategorySync(repository, lastAccess, type, categories, forceRefresh))
            return categoryMap
        }
        // Without a database handle the categories are updated one by one.
        for (category in categories) {
            val categoryDao = repository.categoryDao
            val update = CredentialUpdateCallable(categoryDao, forceRefresh, category.categoryId, type)
            CommonHelpers.executeInTransaction(categoryDao.database as PlaylistCacheDatabase_Impl, update)
        }
        // Same deletes as CategorySync, but this path never calls saveCategory.
        when (type) {
            "LIVE_TV" -> {
                if (forceRefresh) {
                    repository.liveStreamDao.deleteAllLiveStreams(lastAccess)
                } else {
                    repository.liveStreamDao.deleteStaleLiveStreams(lastAccess)
                }
            }
            "MOVIES" -> {
                if (forceRefresh) {
                    repository.vodStreamDao.deleteAllVodStreams(lastAccess)
                } else {
                    repository.vodStreamDao.deleteStaleVodStreams(lastAccess)
                }
            }
            "SERIES" -> {
                if (forceRefresh) {
                    repository.seriesDao.deleteSeries(lastAccess)
                } else {
                    repository.seriesDao.deleteSeriesByCredential(lastAccess)
                }
            }
        }
        // Emitted only after the deletes, as in CategorySync.
        repository.emitEvent(lastAccess, type)
        return categoryMap
    }
}
