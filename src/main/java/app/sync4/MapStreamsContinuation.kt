package app.sync4

import app.cache.dao.CachedVodStream
import app.cache.dao.PlaylistCacheRepository
import app.catalog.CatalogVodStreamDto

internal suspend fun mapStreams(database: PlaylistSyncRepository, list: List<CatalogVodStreamDto>): Any? {
    val cacheRepo: PlaylistCacheRepository = database.playlistCacheRepository
    // Presized to the input, giving one cached row per DTO in input order.
    val streams = ArrayList<CachedVodStream>(list.size)
    for (stream in list) {
        // pinnedOrder and castOverridesJson never come from the DTO: always 0 and null here.
        streams.add(CachedVodStream(
            credentialId = stream.credentialId,
            streamId = stream.streamId,
            num = stream.num,
            name = stream.name,
            streamType = stream.streamType,
            categoryId = stream.categoryId,
            containerExtension = stream.containerExtension,
            streamIcon = stream.streamIcon,
            rating = stream.rating,
            rating5Based = stream.rating5Based,
            added = stream.added,
            customName = stream.customName,
            customIconUrl = stream.customIconUrl,
            coverUrl = stream.coverUrl,
            isVisible = stream.isVisible,
            pinnedOrder = 0,
            castOverridesJson = null,
            tmdbId = stream.tmdbId,
            lastUpdated = stream.lastUpdated
        ))
    }
    // An empty input still reaches cacheVodStreamsDirect with an empty list.
    return cacheRepo.cacheVodStreamsDirect(streams)
}
