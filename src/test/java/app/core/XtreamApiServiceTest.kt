package app.core

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The provider API's series info requests against the stand-in panel, and its guide URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class XtreamApiServiceTest {
    private val servers = StubServers()

    @After
    fun tearDown() = servers.close()

    @Test
    fun anUnchangedSeriesIsNotSentAgain() = runBlocking {
        val api = XtreamApiService(HttpClient(OkHttp))
        val first = api.getSeriesInfo(servers.providerUrl, "viewer", "secret pass", 301).getOrThrow()
        assertEquals("Harbour Lights", first.info!!.name)

        // The second request sends the ETag; the unchanged panel answers 304 and nothing is decoded again.
        val second = api.getSeriesInfo(servers.providerUrl, "viewer", "secret pass", 301).getOrThrow()
        assertNull(second.info)
        assertTrue(second.episodes.isEmpty())
    }

    @Test
    fun aCustomGuideOnTheProvidersServerGetsTheLogin() {
        // Port 80 written out or left to the scheme is the same server; another port is not.
        assertEquals(
            "http://panel.example/epg.xml?username=viewer&password=secret+pass",
            XtreamApiService.generateXmltvUrl("http://panel.example:80", "viewer", "secret pass", "http://panel.example/epg.xml"),
        )
        assertEquals(
            "http://panel.example:8080/epg.xml",
            XtreamApiService.generateXmltvUrl("http://panel.example", "viewer", "secret pass", "http://panel.example:8080/epg.xml"),
        )
    }
}
