/*
 * Wraps a repository load of several cached providers, filtered by a list of strings, as a
 * callable step.
 */
package app.sync4

import app.cache.dao.CachedProvider

class LoadCollectionStep(
    private val repository: PlaylistSyncRepository,
    private val entries: List<CachedProvider>,
    private val filters: List<String>,
    private val refresh: Boolean
) {
    /**
     * Forwards unchanged to PlaylistSyncRepository.loadCollection, passing refresh straight through.
     */
    suspend operator fun invoke(): Any? =
        PlaylistSyncRepository.loadCollection(repository, entries, filters, refresh)
}
