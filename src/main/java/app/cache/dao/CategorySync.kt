package app.cache.dao

import app.util.CommonHelpers
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/**
 * Updates the stored categories of one type for lastAccess, clears that type's streams, then emits
 * an event.
 */
class CategorySync(
    val repository: PlaylistCacheRepository,
    val lastAccess: String,
    val type: String,
    val categories: List<CachedCredential>,
    val forceRefresh: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        val categoryType = repository.mapCategoryType(type)
        // Read once before the loop and reused for every category.
        val entriesByName = repository.getEntriesByName(lastAccess, categoryType)
        for (category in categories) {
            val categoryDao = repository.categoryDao
            val update = CredentialUpdateCallable(categoryDao, forceRefresh, category.categoryId, type)
            // Each category is updated in its own transaction before it is saved.
            CommonHelpers.executeInTransaction(categoryDao.database as PlaylistCacheDatabase_Impl, update)
            repository.saveCategory(category.categoryId, type, forceRefresh, entriesByName)
        }
        // forceRefresh deletes every stream of the type; otherwise only stale ones go. Any other
        // type string deletes nothing.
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
        // Runs last, so the event follows the deletes.
        repository.emitEvent(lastAccess, type)
    }
}
