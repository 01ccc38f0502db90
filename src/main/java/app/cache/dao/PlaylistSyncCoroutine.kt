package app.cache.dao

import androidx.room.withTransaction
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

class PlaylistSyncCoroutine(
    val repository: PlaylistCacheRepository,
    val names: List<CategoryPrefUpdate>
) : suspend () -> List<CategoryPrefUpdate> {

    override suspend fun invoke(): List<CategoryPrefUpdate> {
        val preferences = repository.excludeHiddenEntries(names)
        val dao = repository.categoryDao
        // The category updates are written in one transaction before any stream visibility changes.
        (dao.database as PlaylistCacheDatabase_Impl).withTransaction {
            CategoryUpdateBlock(dao, preferences, 0).invoke(null)
        }
        // The streams of every distinct, non-empty credential id then follow their categories:
        // those of hidden categories are hidden, then those of visible ones shown.
        val iterator = preferences.map { it.credentialId }.filter { it.isNotEmpty() }.distinct().iterator()
        while (iterator.hasNext()) {
            val playlistId = iterator.next()
            repository.liveStreamDao.hideStreamsOfHiddenCategories(playlistId)
            repository.vodStreamDao.hideStreamsOfHiddenCategories(playlistId)
            repository.seriesDao.deleteSeriesByCredential(playlistId)
            repository.liveStreamDao.showStreamsOfVisibleCategories(playlistId)
            repository.vodStreamDao.showStreamsOfVisibleCategories(playlistId)
            repository.seriesDao.deleteSeries(playlistId)
            // Extra cleanup runs only when the repository has a database.
            if (repository.database != null) {
                CategoryRefreshJob(repository, playlistId).invoke()
            }
        }
        // Returns the same list that was written, including entries whose playlist id is empty.
        return preferences
    }
}
