package app.cache.dao

/**
 * Series and movie details for the home hero's backdrop, read from the playlist cache: a series by
 * its series id, a movie by its VOD id under any credential. The cache keeps the provider's one
 * text for each item, so [language] selects nothing.
 */
class MetadataDao(private val cache: PlaylistCacheRepository) {
    suspend fun getTvDetails(tvId: Int, language: String): CachedSeries? = cache.getSeriesById(tvId)

    suspend fun getMovieDetails(movieId: Int, language: String): CachedVodDetail? = cache.getVodDetails(movieId, "")
}
