package app.trending

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

/** Supplies the TMDB trending entries of one media type ("movie" or "tv"), with no streams yet. */
fun interface TrendingSource {
    suspend fun load(mediaType: String): List<TrendingItem>
}

/** The repository's default source: the cloud's tmdb_trending_cache rows of the media type. */
class TrendingSourceFactory(private val database: SupabaseClient) : TrendingSource {
    override suspend fun load(mediaType: String): List<TrendingItem> =
        database.from("tmdb_trending_cache")
            .select(Columns.list("media_type", "tmdb_id", "rank", "title", "poster_path", "backdrop_path")) {
                filter { eq("media_type", mediaType) }
            }
            .decodeList<SupabaseTrendingItem>()
            .map { it.toTrendingItem() }
}

/** The trending entry of a cloud row, before any of the user's streams is matched to it. */
fun SupabaseTrendingItem.toTrendingItem(): TrendingItem =
    TrendingItem(tmdbId, mediaType, rank, title, posterPath, backdropPath, emptyList<StreamVariant>())
