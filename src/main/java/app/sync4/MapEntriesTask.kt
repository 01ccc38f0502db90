/*
 * Copies each CatalogLiveStreamDto into a CachedLiveStream and writes the whole list through
 * cacheLiveStreamsDirect, returning its result.
 */
package app.sync4

import app.cache.dao.CachedLiveStream
import app.catalog.CatalogLiveStreamDto

class MapEntriesTask(private val repository: PlaylistSyncRepository) {
    /**
     * Three positions the DTO does not supply are fixed: two nulls and a zero.
     */
    suspend operator fun invoke(items: List<CatalogLiveStreamDto>) =
        repository.playlistCacheRepository.cacheLiveStreamsDirect(items.mapTo(ArrayList()) { CachedLiveStream(it.credentialId, it.streamId, it.num, it.name, it.streamType, it.categoryId, it.streamIcon, it.epgChannelId, it.tvArchive, it.tvArchiveDuration, it.perCategoryNum, null, it.customName, it.customIconUrl, it.isVisible, 0, null, it.added, it.lastUpdated) })
}
