/*
 * Null items or a null result both yield an empty set; duplicate ids collapse in toSet.
 */
package app.sync4

class LoadListTask(private val repository: PlaylistSyncRepository, private val key: String) {
    suspend operator fun invoke(items: List<Any>?) = (repository.playlistCacheRepository.getLiveStreamIdsByCategory(key, items.orEmpty().map { it.toString() }) ?: emptyList()).toSet()
}
