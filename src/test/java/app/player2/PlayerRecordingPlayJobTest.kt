package app.player2

import android.content.Intent
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.CRED
import app.cache.recording.Recording
import app.cache.recording.RecordingStatus
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import com.dradevex.recording.RecordingService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServers

/** A finished recording of a live channel, made by the recording service, reached among others with the remote and played from the rail's Recordings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class PlayerRecordingPlayJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    @Test
    fun aFinishedRecordingPlaysItsFile() = PlayerJobSetup.onStartedActivity(servers) { app, activity, nav, nodes ->
        // City News recorded for five seconds from now by the recording service, to its end.
        val now = System.currentTimeMillis()
        val file = File(app.filesDir, "recordings/City_News_$now.ts")
        val id = runBlocking {
            app.recordingsRepository.scheduleRecording(Recording(101, "City News", file.path, now, now + 5_000L, 5_000L,
                "Evening Bulletin", "citynews.stub", null, CRED, "${servers.providerUrl}/live/viewer/secret%20pass/101.ts", 0))
        }
        Robolectric.buildService(RecordingService::class.java, Intent(app, RecordingService::class.java)
            .setAction(RecordingService.ACTION_START_RECORDING).putExtra(RecordingService.EXTRA_RECORDING_ID, id))
            .create().startCommand(0, 1)
        fun status() = runBlocking { app.recordingsRepository.getRecordingById(id) }!!.status
        PlayerJobSetup.waitFor("the recording to finish") { status() != RecordingStatus.SCHEDULED && status() != RecordingStatus.RECORDING }
        assertEquals(RecordingStatus.COMPLETED, status())

        // World Report scheduled for tomorrow (the latest start heads the list), Goal TV recording since a minute ago.
        runBlocking {
            val repo = app.recordingsRepository
            repo.scheduleRecording(Recording(102, "World Report", File(app.filesDir, "recordings/World_Report.ts").path, now + 86_400_000L,
                now + 90_000_000L, 3_600_000L, "Markets Today", "worldreport.stub", null, CRED, "${servers.providerUrl}/live/viewer/secret%20pass/102.ts", 0))
            repo.updateStatus(repo.scheduleRecording(Recording(103, "Goal TV", File(app.filesDir, "recordings/Goal_TV.ts").path, now - 60_000L,
                now + 3_540_000L, 3_600_000L, "Match Day", "goaltv.stub", null, CRED, "${servers.providerUrl}/live/viewer/secret%20pass/103.ts", 0)), RecordingStatus.RECORDING)
        }

        // Rail -> Recordings with the remote: Down to the first card, Up to the "All" filter, OK: the focus on the list's first card.
        // Up, Down through Scheduled and Recording (each listing its own) to "Completed", OK: the focus on its first card.
        val remote = PlayerJobSetup.RemoteScreen(activity)
        fun focusedCardTitle() = remote.nodes().firstOrNull { remote.focused(it) }?.all()?.firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }
        PlayerJobSetup.focusRail(remote::nodes, "Recordings")
        remote.key(KeyEvent.KEYCODE_DPAD_CENTER)
        RouteJobSetup.awaitRoute(nav) { it == "recordings" }
        remote.until("the recordings listed") { "World Report" in remote.texts() }
        remote.key(KeyEvent.KEYCODE_DPAD_DOWN)
        remote.until("the first card focused") { focusedCardTitle() == "World Report" }
        remote.key(KeyEvent.KEYCODE_DPAD_UP)
        remote.until("the All filter focused") { remote.focused(remote.tagged("recordings_filter_0")) }
        remote.key(KeyEvent.KEYCODE_DPAD_CENTER)
        remote.until("the first card of All focused") { focusedCardTitle() == "World Report" }
        remote.key(KeyEvent.KEYCODE_DPAD_UP)
        remote.until("the All filter focused again") { remote.focused(remote.tagged("recordings_filter_0")) }
        for ((index, head) in listOf(1 to "World Report", 2 to "Goal TV", 3 to "City News")) {
            remote.key(KeyEvent.KEYCODE_DPAD_DOWN)
            remote.until("filter $index focused, $head listed") { remote.focused(remote.tagged("recordings_filter_$index")) && head in remote.texts() }
        }
        remote.key(KeyEvent.KEYCODE_DPAD_CENTER)
        remote.until("the first card of Completed focused") { focusedCardTitle() == "City News" }

        // The row's Play: the player plays the file.
        // The player's loading spinner runs until the file plays: frames come at their own pace, not at once.
        ShadowChoreographer.setPaused(true)
        PlayerJobSetup.click(nodes, app.getString(R.string.action_play_recording))
        val vm = PlayerJobSetup.playerRoute(app, nav)
        fun playing() = vm.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString()
        PlayerJobSetup.waitFor("the file to play", { "; playing ${playing()}, ${vm.uiStateFlow.value.errorMessage}" }) { vm.playerFlow.value?.isPlaying == true }
        assertEquals("file://${file.path}", playing())
        val start = vm.playerFlow.value!!.currentPosition
        PlayerJobSetup.waitFor("the position to advance") { vm.playerFlow.value!!.currentPosition > start + 1_000L }
    }
}
