/*
 * Inserts episodes in chunks, passing only the Int entries of list.
 */
package app.sync4

internal suspend fun syncEpisodes(database: PlaylistSyncRepository, source: String, list: List<*>) {
    database.playlistCacheRepository.insertEpisodesChunked(source, list.filterIsInstance<Int>())
}
