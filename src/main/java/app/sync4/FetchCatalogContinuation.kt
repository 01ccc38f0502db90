package app.sync4

/**
 * Deletes the series [list] of [source] through the series DAO.
 */
internal suspend fun fetchCatalog(database: PlaylistSyncRepository, source: String, list: List<*>) {
    database.playlistCacheRepository.seriesDao.deleteSeriesBatch(source, list.map { it.toString() })
}
