package app.xtream.models

import app.serialization.AppJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Episode values of get_series_info that a panel writes as text no number can be read from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProviderInfoDecodingTest {
    @Test
    fun unreadableEpisodeNumbersReadAsAbsent() {
        val response = AppJson.json.decodeFromString(
            XtreamSeriesInfoResponse.Companion.serializer(),
            """{"info": {"name": "Show"},
                "episodes": {
                  "1": [{"id": "501", "episode_num": "1", "container_extension": "mkv",
                         "info": {"duration_secs": "n/a", "bitrate": "false"}}],
                  "2": "none"}}"""
        )
        @Suppress("UNCHECKED_CAST")
        val episode = (response.episodes["1"] as List<XtreamEpisode>).single()
        assertNull(episode.info!!.durationSecs)
        assertEquals(0, episode.info!!.bitrate)
        // A season key whose value is no list has no episodes.
        assertTrue((response.episodes["2"] as List<*>).isEmpty())
    }
}
