package app.sync4

/**
 * Returns the VOD-stream count for source and list, untyped: the movie sync's count of the cached
 * items in its visible categories.
 */
internal suspend fun fetchLive(database: PlaylistSyncRepository, source: String, list: List<*>): Any? {
    return database.playlistCacheRepository.countVodStreams(source, list.map { it.toString() })
}
