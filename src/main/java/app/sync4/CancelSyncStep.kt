/*
 * Marks the given snapshot as cancelled with a message naming the provider, then publishes that
 * result under the provider's credential id.
 */
package app.sync4

import app.cache.dao.CachedProvider

class CancelSyncStep(
    private val repository: PlaylistSyncRepository,
    private val source: CachedProvider,
    private val bundle: CatalogSnapshot
) {
    suspend operator fun invoke() {
        val credentialId = source.credentialId
        val result = bundle.cancelled("Provider '${source.name}' sync cancelled")
        repository.publishSyncResult(credentialId, result)
    }
}
