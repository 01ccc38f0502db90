package app.cache.dao

import androidx.room.CoroutinesRoom
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/**
 * Sets the visibility of the given categories of one type for lastAccess (the credential id) and
 * lets that type's streams follow it.
 */
class CategorySync(
    val repository: PlaylistCacheRepository,
    val lastAccess: String,
    val type: String,
    val categories: List<String>,
    val forceRefresh: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        val categoryType = PlaylistCacheRepository.mapCategoryType(type)
        // Read once before the loop and reused for every category.
        val entriesByName = repository.getEntriesByName(lastAccess, categoryType)
        for (category in categories) {
            val categoryDao = repository.categoryDao
            val update = CredentialUpdateCallable(categoryDao, forceRefresh, category, type)
            // Each category is updated in its own transaction before it is saved.
            CoroutinesRoom.execute(categoryDao.database as PlaylistCacheDatabase_Impl, true, update)
            PlaylistCacheRepository.saveCategory(repository, category, type, forceRefresh, entriesByName)
        }
        // The streams of the type follow their categories: forceRefresh (visible) shows them,
        // otherwise they are hidden. Any other type string leaves them as they are.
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
    }
}
