/*
 * Seeds FakeCloud's tmdb_trending_cache table with one movie row and one tv row, then points a
 * real Supabase client with Postgrest at it. It checks that TrendingSourceFactory.load("movie")
 * returns only the movie row, with its fields mapped and no streams attached. The recorded request
 * shows that the media type is sent as a PostgREST eq filter in the query.
 */
package app.trending

import app.auth.FakeCloud
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The trending titles of one media type as the repository loads them from the cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrendingSourceTest {
    /**
     * Each test instance gets its own cloud, which tearDown closes after the test.
     */
    private val cloud = FakeCloud()

    @After
    fun tearDown() = cloud.close()

    @Test
    fun loadsTheCloudTrendingRowsOfOneMediaTypeWithoutStreams() = runBlocking {
        cloud.tables["tmdb_trending_cache"] = mutableListOf(
            mutableMapOf("media_type" to "movie", "tmdb_id" to 9001, "rank" to 1, "title" to "Night Chase",
                "poster_path" to "/nightchase.jpg", "backdrop_path" to "/nightchase_b.jpg"),
            mutableMapOf("media_type" to "tv", "tmdb_id" to 9101, "rank" to 1, "title" to "Harbour Lights",
                "poster_path" to "/harbour.jpg", "backdrop_path" to null),
        )
        val client = createSupabaseClient(cloud.url, "anon-key") {
            // Session and code-verifier storage are in memory, and auto refresh and loading from
            // storage are off. The client therefore needs no Android storage and refreshes no
            // session on its own.
            install(Auth) {
                sessionManager = MemorySessionManager()
                codeVerifierCache = MemoryCodeVerifierCache()
                alwaysAutoRefresh = false
                autoLoadFromStorage = false
            }
            install(Postgrest)
        }

        val movies = TrendingSourceFactory(client).load("movie")

        val movie = movies.single()
        assertEquals(9001, movie.tmdbId)
        assertEquals("movie", movie.mediaType)
        assertEquals(1, movie.rank)
        assertEquals("Night Chase", movie.title)
        assertEquals("/nightchase.jpg", movie.posterPath)
        // Streams are matched elsewhere, so a title loaded straight from the cloud has none.
        assertTrue(movie.streamIds.isEmpty())
        // single() also proves that exactly one request reached the cloud.
        assertTrue(cloud.requests.single().contains("media_type=eq.movie"))
    }
}
