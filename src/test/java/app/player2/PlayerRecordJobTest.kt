package app.player2

import android.app.AlarmManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.dao.database
import app.epg.ChannelProgram
import app.player.PlayerScreen
import app.settings.SettingsViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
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
            PlayerScreen("101", "live", "City News", 0L, "cred-1", "", true, {}, settings, null)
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
            vm.uiState.update { it.copy(guideRowIndex = 0, guideProgramIndex = 0) }

            // The record prompt's action: record the programme on the channel playing.
            ActionLambda(0, vm, airing).invoke()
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
