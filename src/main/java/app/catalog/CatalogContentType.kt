package app.catalog

/** Content type of a catalog row, with the code the catalog_* tables store (1, 2 or 3). */
enum class CatalogContentType(val code: Int) {
    LIVE_TV(1),
    MOVIES(2),
    SERIES(3),
}
