package app.player2

import android.app.AlarmManager
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.sqlite.db.SupportSQLiteDatabase
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.idle
import app.cache.dao.database
import app.epg.ChannelProgram
import app.player.PlayerScreen
import app.settings.SettingsViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import com.dradevex.player.PlaybackService
import com.dradevex.recording.RecordingService
import java.time.Duration
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/** Record now from the live player, from the program's start, against the stand-in provider panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class PlayerRecordJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp
    private val db: SupportSQLiteDatabase get() = PlayerJobSetup.db(app)

    @Before
    fun addProvider() = PlayerJobSetup.addProvider(app, servers)

    @After
    fun removeRows() {
        db.execSQL("DELETE FROM recordings")
        PlayerJobSetup.removeProvider(app)
    }

    private fun waitFor(what: String, condition: () -> Boolean) = PlayerJobSetup.waitFor(what, condition = condition)

    private fun recording(): Array<Any?>? =
        db.query("SELECT id, streamId, status, streamUrl, startTime, endTime, credentialId FROM recordings").use {
            if (it.moveToFirst()) arrayOf(it.getLong(0), it.getInt(1), it.getString(2), it.getString(3), it.getLong(4), it.getLong(5), it.getString(6)) else null
        }

    @Test
    fun recordNowStoresTheAiringProgrammeAndArmsTheServiceStart() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val settings = remember { SettingsViewModel(app) }
            PlayerScreen("101", "live", "City News", 0L, "cred-1", "", false, {}, settings, null)
        }
        val vm = ViewModelProvider(activity, AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
        try {
            val url = "${servers.providerUrl}/live/viewer/secret%20pass/101.ts"
            waitFor("the live stream") { vm.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString() == url }

            // The guide row of the channel playing, focused on the programme airing now.
            val now = System.currentTimeMillis()
            val airing = ChannelProgram("cred-1", "p-now", "citynews.stub", now - 600_000L, now + 1_200_000L, "Evening Bulletin",
                null, null, null, null, null, null)
            vm.guideWindowState.value = GuideWindow(
                now - 3_600_000L, now + 3_600_000L, listOf("citynews.stub"), 0, mapOf("citynews.stub" to listOf(airing)),
                listOf("101"), listOf("cred-1"), listOf(false), listOf(0), false, false, -1
            )
            vm.uiState.update { it.copy(activeOverlay = OverlayType.GUIDE, guideRowIndex = 0, guideProgramIndex = 0) }

            // A long OK in the guide offers the focused programme for recording: the record prompt
            // (a dialog under the channel's name) shows it, and its record action records it on the
            // channel playing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
            activity.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
            assertEquals(airing, vm.uiStateFlow.value.epgPendingRecordProgram)
            idle(500)
            val prompt = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
            prompt.measureAndLayoutForTest()
            val nodes = prompt.semanticsOwner.rootSemanticsNode.all()
            fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""
            assertTrue(nodes.any { "Evening Bulletin" in it.text() } && nodes.any { "City News" in it.text() })
            nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && app.getString(R.string.action_record) in it.text() }
                .config[SemanticsActions.OnClick].action!!.invoke()
            waitFor("the recordings row") { recording() != null }
            val row = recording()!!
            assertEquals(101, row[1])
            assertEquals("SCHEDULED", row[2])
            assertEquals(url, row[3])
            assertEquals(airing.startTime, row[4])
            assertEquals(airing.endTime, row[5])
            assertEquals("cred-1", row[6])

            // The start alarm (the start is past: it fires now) starts the recording service for this row.
            val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
            waitFor("the start alarm") { alarms.peekNextScheduledAlarm() != null }
            val alarm = alarms.nextScheduledAlarm!!
            assertTrue("alarm at ${alarm.triggerAtTime}", alarm.triggerAtTime in now..System.currentTimeMillis() + 1_000L)
            val start = shadowOf(alarm.operation).savedIntent
            assertEquals(RecordingService::class.java.name, start.component!!.className)
            assertEquals("com.dradevex.ACTION_START_RECORDING", start.action)
            assertEquals(row[0], start.getLongExtra("recording_id", -1L))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
