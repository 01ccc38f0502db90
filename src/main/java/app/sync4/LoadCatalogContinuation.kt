/*
 * Loads VOD stream IDs for the String categories in list, dropping other entries.
 */
package app.sync4

internal suspend fun loadCatalog(database: PlaylistSyncRepository, source: String, list: List<*>): List<*> {
    // A null result from the repository becomes an empty list.
    val items = database.playlistCacheRepository.loadVodStreamIdsByCategories(source, list.filterIsInstance<String>()) ?: emptyList<Any?>()
    return items.toList()
}
