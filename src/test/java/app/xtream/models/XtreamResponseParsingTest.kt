/*
 * Decodes series-info and VOD-info bodies through the shared AppJson instance and checks how the
 * Xtream models read them. Well-formed payloads map snake_case and camelCase names onto the model
 * fields. Numbers arrive as strings or as numbers and read the same. The odd shapes a panel sends
 * give empty or null parts instead of a failure: blank ids, a lone string where a list belongs, an
 * object where an array belongs, or a bare array for the whole body. The two helpers only pick the
 * serializer, so each test is one JSON literal followed by its assertions.
 */
package app.xtream.models

import app.serialization.AppJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XtreamResponseParsingTest {
    private fun series(body: String): XtreamSeriesInfoResponse =
        AppJson.json.decodeFromString(XtreamSeriesInfoResponse.Companion.serializer(), body)

    private fun vod(body: String): XtreamVodInfoResponse =
        AppJson.json.decodeFromString(XtreamVodInfoResponse.Companion.serializer(), body)

    @Test
    fun seriesInfoReadsInfoSeasonsAndEpisodesBySeason() {
        val response = series(
            """
            {"info": {"name": "Show", "cover": "http://img/c.jpg", "plot": "P", "releaseDate": "2020-01-01",
                      "rating": 7.5, "rating_5based": "3.8", "backdrop_path": ["http://img/b.jpg"],
                      "episode_run_time": "45", "tmdb_id": "1399", "kinopoisk_url": "x"},
             "seasons": [{"season_number": "1", "name": "Season 1", "cover_big": "http://img/s1.jpg",
                          "episode_count": 2, "air_date": "2020-01-01", "overview": "O"}],
             "episodes": {"1": [{"id": "501", "episode_num": "1", "title": "Pilot", "container_extension": "mkv",
                                 "info": {"duration_secs": "2700", "duration": "00:45:00",
                                          "video": {"codec": "h264", "width": 1920, "height": 1080},
                                          "audio": {"codec": "aac", "channels": 2}, "bitrate": 4500,
                                          "movie_image": "http://img/e1.jpg"},
                                 "season": 1, "added": 1600000000}],
                          "2": [{"id": 502, "episode_num": 1, "title": "Next", "container_extension": "mp4",
                                 "season": "2"}]}}
            """
        )
        val info = response.info!!
        assertEquals("Show", info.name)
        // rating arrives as the number 7.5 and is kept as the string "7.5". rating_5based arrives
        // as the string "3.8" and reads as a double.
        assertEquals("7.5", info.rating)
        assertEquals(3.8, info.rating5Based!!, 0.0)
        assertEquals(listOf("http://img/b.jpg"), info.backdropPath)
        assertEquals(1399, info.tmdbId)

        val season = response.seasons.single() as XtreamSeason
        assertEquals(1, season.seasonNumber)
        assertEquals("http://img/s1.jpg", season.coverBig)
        assertEquals(2, season.episodeCount)

        // Season keys keep the order of the JSON object, "1" then "2".
        assertEquals(listOf("1", "2"), response.episodes.keys.toList())
        val pilot = (response.episodes["1"] as List<*>).single() as XtreamEpisode
        assertEquals("501", pilot.id)
        // episode_num is the string "1" in the JSON and reads as the integer 1. The episode id
        // "501" stays a string, and the number 502 in season 2 becomes "502".
        assertEquals(1, pilot.episodeNum)
        assertEquals("mkv", pilot.containerExtension)
        assertEquals(2700, pilot.info!!.durationSecs)
        assertEquals(1080, pilot.info.video!!.height)
        assertEquals(2, pilot.info.audio!!.channels)
        // added is the number 1600000000 in the JSON and is read back as its digits in a string.
        assertEquals("1600000000", pilot.added)
        // Numbers given as strings and strings given as numbers read the same.
        val next = (response.episodes["2"] as List<*>).single() as XtreamEpisode
        assertEquals("502", next.id)
        assertEquals(2, next.season)
        // An episode that has no info object gets null info rather than an empty one.
        assertNull(next.info)
    }

    @Test
    fun seriesInfoToleratesOddProviderPayloads() {
        // tmdb_id blank falls back to "tmdb"; a single backdrop string becomes a one-item list;
        // seasons given as an object and episodes given as an array are ignored, not fatal.
        val response = series(
            """
            {"info": {"name": null, "tmdb_id": "", "tmdb": 42, "backdrop_path": "http://img/one.jpg",
                      "rating_5based": "n/a"},
             "seasons": {"0": {}}, "episodes": []}
            """
        )
        val info = response.info!!
        // A JSON null name reads as the empty string, not null.
        assertEquals("", info.name)
        assertEquals(42, info.tmdbId)
        assertEquals(listOf("http://img/one.jpg"), info.backdropPath)
        // rating_5based "n/a" holds no number and reads as null instead of failing the decode.
        assertNull(info.rating5Based)
        assertTrue(response.seasons.isEmpty())
        assertTrue(response.episodes.isEmpty())

        // A panel that answers with an empty array for an unknown series gives an empty response.
        val empty = series("[]")
        assertNull(empty.info)
        assertTrue(empty.seasons.isEmpty())
    }

    @Test
    fun vodInfoReadsMovieDataIdsAndDropsBlankTrailers() {
        val response = vod(
            """
            {"info": {"name": "Film", "releasedate": "2019-05-01", "cover_big": "http://img/f.jpg",
                      "rating": "6.9", "rating_5based": 3.4, "youtube_trailer": "abcdefghijk", "tmdb_id": 550},
             "movie_data": {"stream_id": 77, "tmdb_id": " 550 ", "youtube_trailer": "  ", "tmdb": "abc"}}
            """
        )
        val info = response.info!!
        assertEquals("Film", info.name)
        assertEquals("2019-05-01", info.releasedate)
        // info's tmdb_id is the number 550 and movie_data's is the string " 550 " with spaces.
        // Both read as 550, so surrounding spaces do not stop the number being read.
        assertEquals(550, info.tmdbId)
        val movieData = response.movieData!!
        assertEquals(550, movieData.tmdbId)
        // A youtube_trailer of spaces alone counts as blank and reads as null. tmdb "abc" holds no
        // number, so it is null too.
        assertNull(movieData.youtubeTrailer)
        assertNull(movieData.tmdb)

        // "info": [] and a missing movie_data leave both parts null.
        val bare = vod("""{"info": []}""")
        assertNull(bare.info)
        assertNull(bare.movieData)
    }
}
