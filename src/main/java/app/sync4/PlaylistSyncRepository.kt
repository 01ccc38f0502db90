package app.sync4

import app.cache.dao.PlaylistCacheRepository
import app.catalog.SupabaseCatalogService
import app.settings.SyncResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Catalog sync from the cloud tables catalog_* into the Room cache: [catalogService] fetches the
 * pages, [playlistCacheRepository] writes them through the cache DAOs.
 */
class PlaylistSyncRepository(
    @JvmField val catalogService: SupabaseCatalogService,
    @JvmField val playlistCacheRepository: PlaylistCacheRepository,
) {
    /** Sync work runs off the main thread. */
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val _syncResults = MutableStateFlow<Map<String, SyncResult>>(emptyMap())

    /** Last published sync result per credentialId. */
    val syncResults: StateFlow<Map<String, SyncResult>> = _syncResults.asStateFlow()

    /** Records [result] as the latest outcome for [credentialId]. */
    fun publishSyncResult(credentialId: String, result: SyncResult) {
        _syncResults.update { it + (credentialId to result) }
    }

    /** Counts the cached live streams of [credentialId] in the given categories. */
    suspend fun countLiveStreams(credentialId: String, categoryIds: List<Any?>): Int =
        playlistCacheRepository.countLiveStreams(credentialId, categoryIds.map { it.toString() })

    /** Renames a cached category. */
    suspend fun updateCategory(categoryId: String, name: String) {
        playlistCacheRepository.renameCategory(categoryId, name)
    }
}
