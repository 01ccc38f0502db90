package app.cache.dao

import app.database.DatabaseTransactions
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

class PlaylistSyncCoroutine(
    val repository: PlaylistCacheRepository,
    val names: List<String>
) : suspend () -> List<CategoryPreference> {

    override suspend fun invoke(): List<CategoryPreference> {
        val preferences = repository.channelNamesToNowPrograms(names)
        val dao = repository.preferenceDao
        // Preferences are written in one transaction before any playlist data is deleted.
        DatabaseTransactions.runSuspending(
            dao.database as PlaylistCacheDatabase_Impl,
            PreferenceWriteBlock(dao, preferences, 0)
        )
        // Clears the cached data of every distinct, non-empty playlist id.
        val iterator = preferences.map { it.playlistId }.filter { it.isNotEmpty() }.distinct().iterator()
        while (iterator.hasNext()) {
            val playlistId = iterator.next()
            repository.streamDao.deleteItems(playlistId)
            repository.detailDao.deleteItems(playlistId)
            repository.guideStore.deleteItems(playlistId)
            repository.streamDao.deleteGroups(playlistId)
            repository.detailDao.deleteGroups(playlistId)
            repository.guideStore.deleteGroups(playlistId)
            // Extra cleanup runs only when the repository has a database.
            if (repository.database != null) {
                PlaylistDataCleanup(repository, playlistId).invoke()
            }
        }
        // Returns the same list that was written, including entries whose playlist id is empty.
        return preferences
    }
}
