/*
 * Starts the app with StubServers for the class and checks what is logged under the
 * StreamingEventListener tag. A series-info call to a port with nothing listening must log a "Call
 * failed" line with the username and password replaced by ***, and neither value may appear
 * anywhere. A stream call cancelled before it runs must log nothing. ShadowLog collects the
 * messages and is cleared between the two cases, so the second sees only its own output.
 */
package app.network2

import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import java.io.IOException
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.server.StubServers

/** The program's HTTP client reports a failed call in the log with the provider credentials masked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class HttpCallLogJobTest {
    /**
     * The servers are started once before the class's tests and stopped once after them.
     */
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /**
     * Read afresh on each call, so every check sees all lines logged up to that moment.
     */
    private fun logged() = ShadowLog.getLogsForTag("StreamingEventListener").map { it.msg }

    @Test
    fun failedApiCallIsLoggedMaskedAndCancelledStreamIsNot() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        // Waits up to 30 s for the app's startup job before making any call.
        runBlocking { withTimeout(30_000) { app.appInitializer.join() } }
        // Binding port 0 gets a free port, which is closed again at once. This leaves an address
        // where connections fail.
        val host = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}"

        // A provider that can't be reached: its series-info request fails.
        assertTrue(runBlocking { app.xtreamApiService.getSeriesInfo(host, "alice", "s3cret", 7) }.isFailure)
        // The logged lines are passed as the failure message, so a failing check shows what was
        // written.
        assertTrue(logged().toString(), logged().any { it.startsWith("Call failed: $host/player_api.php?username=***&password=***&action=get_series_info") })
        assertTrue(logged().toString(), logged().none { "alice" in it || "s3cret" in it })

        // A live stream the player stops: an expected disconnect, left out of the log.
        ShadowLog.clear()
        val stream = app.okHttpClient.newCall(Request.Builder().url("${servers.providerUrl}/live/alice/s3cret/101.ts").build())
        // Cancelling before execute makes execute throw IOException. The log must stay empty for
        // this case.
        stream.cancel()
        assertThrows(IOException::class.java) { stream.execute() }
        assertTrue(logged().toString(), logged().isEmpty())
    }
}
