/*
 * Counts the user's series in the given categories; non-String entries are ignored.
 */
package app.sync4

internal suspend fun userStreamsLookup(repository: PlaylistSyncRepository, userId: String, list: List<Any?>): Any? {
    return repository.playlistCacheRepository.seriesDao.countSeriesInCategories(userId, list.filterIsInstance<String>())
}
