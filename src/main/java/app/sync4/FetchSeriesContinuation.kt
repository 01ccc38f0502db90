/*
 * Fetches series_id values from catalog_series for source and list, converting each raw ID through
 * CatalogMapper(25).
 */
package app.sync4

import app.auth.CatalogMapper

internal suspend fun fetchSeries(database: PlaylistSyncRepository, source: String, list: List<*>): Any? {
    return database.catalogService.fetchStreamIds(source, "catalog_series", "series_id", list as List<String>, CatalogMapper(25) as (app.catalog.RawContentId) -> String?)
}
