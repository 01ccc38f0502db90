/*
 * Fetches stream_id values from catalog_vod_streams for source and list, converting each raw ID
 * through CatalogMapper(24).
 */
package app.sync4

import app.auth.CatalogMapper

internal suspend fun syncVodStreams(database: PlaylistSyncRepository, source: String, list: List<*>): Any? {
    return database.catalogService.fetchStreamIds(source, "catalog_vod_streams", "stream_id", list as List<String>, CatalogMapper(24) as (app.catalog.RawContentId) -> String?)
}
