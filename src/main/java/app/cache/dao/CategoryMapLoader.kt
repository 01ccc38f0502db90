package app.cache.dao

import androidx.room.withTransaction
import androidx.room.CoroutinesRoom
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/**
 * Returns each category id mapped to its stream ids, then sets the visibility of the categories
 * of the type.
 */
class CategoryMapLoader(
    val repository: PlaylistCacheRepository,
    val type: String,
    val lastAccess: String,
    val categories: List<String>,
    val forceRefresh: Boolean
) : suspend () -> Map<String, List<*>> {

    override suspend fun invoke(): Map<String, List<*>> {
        // Built before any update runs, so it holds the entries as they were. An unknown type
        // gives empty lists, and a repeated category id keeps only its last entries.
        val categoryMap: Map<String, List<*>> = categories.associate { category ->
            val entries: List<*> = when (type) {
                "LIVE_TV" -> repository.liveStreamDao.getStreamIdsByCategory(category, lastAccess)
                "MOVIES" -> repository.vodStreamDao.getStreamIdsByCategory(category, lastAccess)
                "SERIES" -> repository.seriesDao.getSeriesIdsByCategory(category, lastAccess) as List<*>
                else -> emptyList<Any>()
            }
            category to entries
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
            val update = CredentialUpdateCallable(categoryDao, forceRefresh, category, type)
            CoroutinesRoom.execute(categoryDao.database as PlaylistCacheDatabase_Impl, true, update)
        }
        // Same stream update as CategorySync, but this path never calls saveCategory.
        when (type) {
            "LIVE_TV" -> {
                if (forceRefresh) {
                    repository.liveStreamDao.showStreamsOfVisibleCategories(lastAccess)
                } else {
                    repository.liveStreamDao.hideStreamsOfHiddenCategories(lastAccess)
                }
            }
            "MOVIES" -> {
                if (forceRefresh) {
                    repository.vodStreamDao.showStreamsOfVisibleCategories(lastAccess)
                } else {
                    repository.vodStreamDao.hideStreamsOfHiddenCategories(lastAccess)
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
        return categoryMap
    }
}
