/*
 * Forwards source and list to the repository's saveSeries and returns its result untyped.
 */
package app.sync4

internal suspend fun saveSeries(database: PlaylistSyncRepository, source: String, list: List<*>): Any? {
    return database.saveSeries(source, list)
}
