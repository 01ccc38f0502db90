package app.cache.dao

/**
 * CachedSeries' copy with named arguments, as Kotlin callers write it; a field left out keeps its
 * value.
 */
fun CachedSeries.copy(
    credentialId: String = this.credentialId,
    seriesId: Int = this.seriesId,
    num: Int = this.num,
    name: String = this.name,
    categoryId: String? = this.categoryId,
    coverPath: String? = this.coverPath,
    plot: String? = this.plot,
    cast: String? = this.cast,
    director: String? = this.director,
    genre: String? = this.genre,
    releaseDate: String? = this.releaseDate,
    rating: String? = this.rating,
    rating5Based: Double? = this.rating5Based,
    backdropPath: String? = this.backdropPath,
    youtubeTrailer: String? = this.youtubeTrailer,
    episodeRunTime: String? = this.episodeRunTime,
    tmdbId: Int? = this.tmdbId,
    detailFetched: Boolean = this.detailFetched,
    detailFetchedAt: Long = this.detailFetchedAt,
    lastModified: String? = this.lastModified,
    customName: String? = this.customName,
    customIconUrl: String? = this.customIconUrl,
    coverUrl: String? = this.coverUrl,
    isVisible: Boolean = this.isVisible,
    sortOrder: Int = this.sortOrder,
    userCategoryId: String? = this.userCategoryId,
    lastUpdated: Long = this.lastUpdated,
): CachedSeries = CachedSeries(
    credentialId, seriesId, num, name, categoryId, coverPath, plot, cast, director, genre, releaseDate, rating,
    rating5Based, backdropPath, youtubeTrailer, episodeRunTime, tmdbId, detailFetched, detailFetchedAt, lastModified,
    customName, customIconUrl, coverUrl, isVisible, sortOrder, userCategoryId, lastUpdated,
)
