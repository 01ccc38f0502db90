package app.sync4

import app.cache.dao.CachedSeries
import app.catalog.CatalogSeriesDto

internal suspend fun streamEntityMapper(repository: PlaylistSyncRepository, list: List<CatalogSeriesDto>): Any? {
    val cache = repository.playlistCacheRepository
    // Presized to the input, since exactly one entity is added per DTO.
    val mapped = ArrayList<CachedSeries>(list.size)
    for (s in list) {
        // detailFetchedAt, sortOrder and userCategoryId are reset rather than copied, while
        // detailFetched keeps the DTO value.
        mapped.add(
            CachedSeries(
                credentialId = s.credentialId,
                seriesId = s.seriesId,
                num = s.num,
                name = s.name,
                categoryId = s.categoryId,
                coverPath = s.cover,
                plot = s.plot,
                cast = s.cast,
                director = s.director,
                genre = s.genre,
                releaseDate = s.releaseDate,
                rating = s.rating,
                rating5Based = s.rating5Based,
                backdropPath = s.backdropPath,
                youtubeTrailer = s.youtubeTrailer,
                episodeRunTime = s.episodeRunTime,
                tmdbId = s.tmdbId,
                detailFetched = s.detailFetched,
                detailFetchedAt = 0L,
                lastModified = s.lastModified,
                customName = s.customName,
                customIconUrl = s.customIconUrl,
                coverUrl = s.coverUrl,
                isVisible = s.isVisible,
                lastUpdated = s.lastUpdated,
                sortOrder = 0,
                userCategoryId = null
            )
        )
    }
    // Saved as one batch; an empty input still reaches cacheSeries with an empty list.
    return cache.seriesDao.cacheSeries(mapped)
}
