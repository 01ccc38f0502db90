/*
 * Caches the list's Int elements in chunks under the stream key; other elements are dropped.
 */
package app.sync4

internal suspend fun liveStreamsSyncJob(repository: PlaylistSyncRepository, streamKey: String, list: List<Any?>) {
    repository.playlistCacheRepository.insertStreamsChunked(streamKey, list.filterIsInstance<Int>())
}
