package app.player2

import android.content.Intent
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

/** A finished recording of a live channel, made by the recording service, played from the rail's Recordings. */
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
    fun aFinishedRecordingPlaysItsFile() = PlayerJobSetup.onStartedActivity(servers) { app, _, nav, nodes ->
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

        // Rail -> Recordings -> the row's Play: the player plays the file.
        PlayerJobSetup.click(nodes, "Recordings")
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
