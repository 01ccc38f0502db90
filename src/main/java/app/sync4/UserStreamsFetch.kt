package app.sync4

internal suspend fun userStreamsFetch(repository: PlaylistSyncRepository, userId: String, list: List<Any?>): Any? {
    val result = repository.playlistCacheRepository.seriesDao.fetchSeries(userId, list)
    // Null from fetchSeries is passed on as an empty list.
    return A7.s_2.F1(result ?: emptyList())
}
