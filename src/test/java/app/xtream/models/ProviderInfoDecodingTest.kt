package app.xtream.models

import app.serialization.AppJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The provider's get_series_info and get_vod_info answers as the detail screens read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProviderInfoDecodingTest {
    private fun decode(body: String): XtreamSeriesInfoResponse =
        AppJson.json.decodeFromString(XtreamSeriesInfoResponse.Companion.serializer(), body)

    @Test
    fun blankTmdbIdFallsBackToTmdb() {
        val withFallback = decode("""{"info": {"name": "Show", "tmdb_id": "", "tmdb": "1399"}}""")
        assertEquals(1399, withFallback.info!!.tmdbId)

        // A usable tmdb_id wins over tmdb.
        val withOwnId = decode("""{"info": {"name": "Show", "tmdb_id": 7, "tmdb": "1399"}}""")
        assertEquals(7, withOwnId.info!!.tmdbId)

        val withNeither = decode("""{"info": {"name": "Show", "tmdb_id": null, "tmdb": " "}}""")
        assertNull(withNeither.info!!.tmdbId)
    }

    @Test
    fun seasonsAndEpisodesReadNumbersWrittenAsTextOrNumbers() {
        val response = decode(
            """{"info": {"name": "Show", "rating_5based": "4.5"},
                "seasons": [{"season_number": "1", "name": "Season 1", "episode_count": "2"}],
                "episodes": {
                  "1": [{"id": "501", "episode_num": "1", "title": "Pilot", "container_extension": "mkv",
                         "season": "1", "added": 1700000000, "info": {"duration_secs": "2700"}},
                        {"id": "502", "episode_num": 2, "title": "Two", "container_extension": "mp4",
                         "season": 1, "info": {"duration_secs": "n/a"}}],
                  "2": "none"}}"""
        )
        assertEquals(4.5, response.info!!.rating5Based!!, 0.0)
        val season = response.seasons.single() as XtreamSeason
        assertEquals(1, season.seasonNumber)
        assertEquals(2, season.episodeCount)

        @Suppress("UNCHECKED_CAST")
        val firstSeason = response.episodes["1"] as List<XtreamEpisode>
        assertEquals(listOf(1, 2), firstSeason.map { it.episodeNum })
        assertEquals(listOf(1, 1), firstSeason.map { it.season })
        // A number in "added" is kept as its text.
        assertEquals("1700000000", firstSeason[0].added)
        assertEquals(2700, firstSeason[0].info!!.durationSecs)
        assertNull(firstSeason[1].info!!.durationSecs)
        // A season key whose value is no list has no episodes.
        assertTrue((response.episodes["2"] as List<*>).isEmpty())
    }

    @Test
    fun vodMovieDataIsReadEvenWhenInfoIsNoObject() {
        val response = AppJson.json.decodeFromString(
            XtreamVodInfoResponse.Companion.serializer(),
            """{"info": [], "movie_data": {"tmdb_id": " 550 ", "tmdb": "abc", "youtube_trailer": "  "}}"""
        )
        assertNull(response.info)
        val movieData = response.movieData!!
        assertEquals(550, movieData.tmdbId)
        assertNull(movieData.tmdb)
        // A blank trailer is no trailer.
        assertNull(movieData.youtubeTrailer)
    }
}
