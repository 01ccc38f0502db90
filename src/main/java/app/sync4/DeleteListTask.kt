/*
 * Stringifies each item and returns countLiveStreams for key and those strings.
 */
package app.sync4

class DeleteListTask(private val repository: PlaylistSyncRepository, private val key: String) {
    suspend operator fun invoke(items: List<Any>) = repository.playlistCacheRepository.countLiveStreams(key, items.map { it.toString() })
}
