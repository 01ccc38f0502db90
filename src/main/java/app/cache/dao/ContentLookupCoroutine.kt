/*
 * Applies one category change for a credential: it reads the entries that match the mapped
 * category type, runs CredentialUpdateCallable through Room, saves the category with those
 * entries, and then changes the streams or series of the given type. The steps run in that order,
 * so saveCategory gets the entries as they stood before the callable ran.
 */
package app.cache.dao

import androidx.room.CoroutinesRoom
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

class ContentLookupCoroutine(
    private val repository: PlaylistCacheRepository,
    private val id: String,
    private val type: String,
    private val query: String,
    private val refresh: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        // This read happens before the callable runs, so it does not reflect that callable's
        // writes.
        val mapCategoryType = repository.getEntriesByName(
            id,
            PlaylistCacheRepository.mapCategoryType(type)
        )

        val categoryDao = repository.categoryDao
        val map = categoryDao.database

        // The true flag makes Room run the callable inside a transaction.
        CoroutinesRoom.execute(map as PlaylistCacheDatabase_Impl, true, CredentialUpdateCallable(categoryDao, refresh, query, type))

        PlaylistCacheRepository.saveCategory(repository, query, type, refresh, mapCategoryType)

        // Types other than these three leave the streams as they are.
        when (type) {
            "LIVE_TV" -> {
                // The refresh flag chooses between showing the streams of visible categories and
                // hiding the streams of hidden ones.
                if (refresh) {
                    repository.liveStreamDao.showStreamsOfVisibleCategories(id)
                } else {
                    repository.liveStreamDao.hideStreamsOfHiddenCategories(id)
                }
            }

            "MOVIES" -> {
                if (refresh) {
                    repository.vodStreamDao.showStreamsOfVisibleCategories(id)
                } else {
                    repository.vodStreamDao.hideStreamsOfHiddenCategories(id)
                }
            }

            "SERIES" -> {
                if (refresh) {
                    repository.seriesDao.deleteSeries(id)
                } else {
                    repository.seriesDao.deleteSeriesByCredential(id)
                }
            }
        }
    }
}
