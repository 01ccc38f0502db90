/*
 * Forwards source and list to the repository's saveCatalog and returns its result untyped.
 */
package app.sync4

internal suspend fun saveCatalog(database: PlaylistSyncRepository, source: String, list: List<*>): Any? {
    return database.saveCatalog(source, list)
}
