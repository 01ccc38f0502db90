/*
 * Converts catalog VOD DTOs into cached stream rows one for one, in input order. It writes them
 * all in a single direct cache call and returns that call's result untyped.
 */
package app.sync4

import app.cache.dao.CachedVodStream
import app.cache.dao.PlaylistCacheRepository
import app.catalog.CatalogVodStreamDto

internal suspend fun mapStreams(database: PlaylistSyncRepository, list: List<CatalogVodStreamDto>): Any? {
    val cacheRepo: PlaylistCacheRepository = database.playlistCacheRepository
    // The list is presized to the input length because each DTO yields exactly one row. An empty
    // input still reaches the cache as an empty list.
    val streams = ArrayList<CachedVodStream>(list.size)
    for (stream in list) {
        // sortOrder and userCategoryId never come from the DTO: always 0 and null here.
        streams.add(CachedVodStream(
            stream.credentialId,
            stream.streamId,
            stream.num,
            stream.name,
            stream.streamType,
            stream.categoryId,
            stream.containerExtension,
            stream.streamIcon,
            stream.rating,
            stream.rating5Based,
            stream.added,
            stream.customName,
            stream.customIconUrl,
            stream.coverUrl,
            stream.isVisible,
            0,
            null,
            stream.tmdbId,
            stream.lastUpdated
        ))
    }
    return cacheRepo.cacheVodStreamsDirect(streams)
}
