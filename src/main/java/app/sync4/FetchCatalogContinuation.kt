package app.sync4

/**
 * Delegates to the series DAO, passing source and list through unchanged.
 */
internal suspend fun fetchCatalog(database: PlaylistSyncRepository, source: String, list: List<*>) {
    database.playlistCacheRepository.seriesDao.loadSeriesByCategory(source, list)
}
