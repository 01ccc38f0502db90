package app.sync4

/**
 * Returns the live-stream count for source and list, untyped.
 */
internal suspend fun fetchLive(database: PlaylistSyncRepository, source: String, list: List<*>): Any? {
    return database.playlistCacheRepository.countLiveStreams(source, list.map { it.toString() })
}
