/*
 * Decodes trending_matches JSON bodies through AppJson into SupabaseTrendingMatch rows and checks
 * which fields are required. tmdb_id, provider_id, stream_id and match_tier map onto properties.
 * The category and resolved year come out null when they are absent. A row without match_tier
 * fails to decode.
 */
package app.trending

import app.serialization.AppJson
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cloud's trending_matches rows that match trending titles to the providers' streams. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrendingMatchRowsTest {
    /**
     * The serializer is taken from the companion and cast to KSerializer, hence the unchecked-cast
     * suppression. The list serializer then reads a whole JSON array.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(body: String): List<SupabaseTrendingMatch> =
        AppJson.json.decodeFromString(
            ListSerializer(SupabaseTrendingMatch.Companion.serializer() as kotlinx.serialization.KSerializer<SupabaseTrendingMatch>),
            body
        )

    @Test
    fun aMatchNeedsItsTitleStreamProviderAndTier() {
        val match = rows(
            """[{"media_type": "movie", "tmdb_id": 550, "provider_id": "p1", "stream_id": 10, "match_tier": 2}]"""
        ).single()
        assertEquals(550, match.tmdbId)
        assertEquals("p1", match.providerId)
        assertEquals(10, match.streamId)
        assertEquals(2, match.matchTier)
        // Absent optional fields decode to null rather than throwing.
        assertNull(match.categoryId)
        assertNull(match.resolvedYear)

        // Without match_tier the row can't be ranked against other matches of the stream.
        assertThrows(MissingFieldException::class.java) {
            rows("""[{"media_type": "movie", "tmdb_id": 550, "provider_id": "p1", "stream_id": 10}]""")
        }
    }
}
