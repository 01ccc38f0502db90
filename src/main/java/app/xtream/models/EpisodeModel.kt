package app.xtream.models

/**
 * One series of a provider's catalog as the series grid, the series detail screen and the player
 * show it (built from a cached series row or a series history row). episodeId is the provider's
 * series id, episodeNum its number in the provider list; credentialId names the provider.
 */
data class EpisodeModel(
    @JvmField val episodeNum: Int?,
    @JvmField val name: String?,
    @JvmField val episodeId: Int?,
    @JvmField val coverUrl: String?,
    @JvmField val genre: String?,
    @JvmField val cast: String?,
    @JvmField val director: String?,
    @JvmField val releaseDate: String?,
    @JvmField val lastModified: String?,
    @JvmField val plot: String?,
    @JvmField val rating: String?,
    @JvmField val rating5Based: Double?,
    @JvmField val backdropPaths: List<String>?,
    @JvmField val youtubeTrailer: String?,
    @JvmField val episodeRunTime: String?,
    @JvmField val categoryId: String?,
    @JvmField val tmdbId: Int?,
    @JvmField val credentialId: String?,
)
