/*
 * Returns the set of series ids in the user's given categories, ignoring non-String entries.
 */
package app.sync4

internal suspend fun userStreamsFetch(repository: PlaylistSyncRepository, userId: String, list: List<Any?>): Any? {
    val result = repository.playlistCacheRepository.seriesDao.getSeriesIdsByCategories(userId, list.filterIsInstance<String>())
    return result.toSet()
}
