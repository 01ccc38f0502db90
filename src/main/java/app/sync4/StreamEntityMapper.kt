/*
 * Converts catalog series DTOs into CachedSeries rows one for one, in input order, and passes the
 * whole list to the series DAO's updateCounts, returning its result.
 */
package app.sync4

import app.cache.dao.CachedSeries
import app.catalog.CatalogSeriesDto

internal suspend fun streamEntityMapper(repository: PlaylistSyncRepository, list: List<CatalogSeriesDto>): Any? {
    val cache = repository.playlistCacheRepository
    // Presized to the input so adding never regrows the list.
    val mapped = ArrayList<CachedSeries>(list.size)
    for (s in list) {
        // Most fields are copied straight from the DTO; three are fixed instead, 0L, 0 and null,
        // so those values do not depend on the catalog.
        mapped.add(
            CachedSeries(
                s.credentialId,
                s.seriesId,
                s.num,
                s.name,
                s.categoryId,
                s.cover,
                s.plot,
                s.cast,
                s.director,
                s.genre,
                s.releaseDate,
                s.rating,
                s.rating5Based,
                s.backdropPath,
                s.youtubeTrailer,
                s.episodeRunTime,
                s.tmdbId,
                s.detailFetched,
                0L,
                s.lastModified,
                s.customName,
                s.customIconUrl,
                s.coverUrl,
                s.isVisible,
                0,
                null,
                s.lastUpdated
            )
        )
    }
    // Saved as one batch; an empty input still reaches updateCounts with an empty list.
    return cache.seriesDao.updateCounts(mapped)
}
