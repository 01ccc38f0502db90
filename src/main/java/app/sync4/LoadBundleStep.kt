/*
 * Delegates a full provider sync to the repository. The repository fills the given snapshot using
 * the provider's credential id, the stream preference filters and the refresh flag.
 */
package app.sync4

import app.cache.dao.CachedProvider
import app.cache.dao.LocalStreamPreference

class LoadBundleStep(
    private val repository: PlaylistSyncRepository,
    private val bundle: CatalogSnapshot,
    private val source: CachedProvider,
    private val filters: List<LocalStreamPreference>,
    private val refresh: Boolean
) {
    suspend operator fun invoke(): Any? =
        repository.syncProvider(
            bundle,
            source.credentialId,
            filters,
            refresh
        )
}
