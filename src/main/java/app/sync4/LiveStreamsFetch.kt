/*
 * Looks up stream ids for the list through the catalog service's live streams table.
 */
package app.sync4

import app.mappers.CategoryMapper

internal suspend fun liveStreamsFetch(repository: PlaylistSyncRepository, userId: String, list: List<Any?>): Any? {
    val service = repository.catalogService
    return service.fetchStreamIds(userId, "catalog_live_streams", "stream_id", list as List<String>, CategoryMapper(22))
}
