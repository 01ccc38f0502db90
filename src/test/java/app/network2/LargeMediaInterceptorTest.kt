/*
 * Sends a movie request and a player_api request through an OkHttp client whose only interceptor
 * is LargeMediaInterceptor. The movie body must report length -1 yet still deliver its bytes. The
 * API body must keep a positive length equal to the number of bytes read.
 */
package app.network2

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Stream responses fetched through the app's interceptor against the stand-in provider panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LargeMediaInterceptorTest {
    @Test
    fun mediaBodiesReportAnUnknownLengthWhileApiBodiesKeepTheirs() {
        // use closes the servers when the block ends, even if an assertion fails.
        StubServers().use { servers ->
            val client = OkHttpClient.Builder().addInterceptor(LargeMediaInterceptor()).build()
            val user = servers.provider.username
            // The password carries a percent escape and is sent in that form in both the movie
            // path and the API query.
            val password = "secret%20pass"

            client.newCall(Request.Builder().url("${servers.providerUrl}/movie/$user/$password/203.mp4").build()).execute().use { movie ->
                assertEquals(200, movie.code)
                assertEquals(-1L, movie.body!!.contentLength())
                // The wrapped body still hands out the whole stream.
                assertTrue(movie.body!!.bytes().isNotEmpty())
            }

            val api = "${servers.providerUrl}/player_api.php?username=$user&password=$password&action=get_vod_info&vod_id=203"
            client.newCall(Request.Builder().url(api).build()).execute().use { info ->
                assertEquals(200, info.code)
                val length = info.body!!.contentLength()
                assertTrue("API responses keep their length", length > 0)
                // Reading the whole body must yield exactly the length reported before.
                assertEquals(length, info.body!!.bytes().size.toLong())
            }
        }
    }
}
