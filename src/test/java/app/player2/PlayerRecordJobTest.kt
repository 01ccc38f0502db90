package app.player2

import android.app.AlarmManager
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.sqlite.db.SupportSQLiteDatabase
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.idle
import app.epg.ChannelProgram
import app.tv.TvRouteJobSetup
import app.tv.TvRouteJobSetup.CRED
import app.tv.TvRouteJobSetup.press
import app.tv.TvRouteJobSetup.program
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.MainActivity
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import com.dradevex.recording.RecordingService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * Recording a programme of a live channel from the TV route: the rail to TV, a channel played from
 * its guide, the player's guide (INFO), long OK on a coming programme and the record prompt's Record.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
abstract class PlayerRecordJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp
    private val db: SupportSQLiteDatabase get() = PlayerJobSetup.db(app)

    @After
    fun removeRows() {
        db.execSQL("DELETE FROM recordings")
    }

    private fun waitFor(what: String, condition: () -> Boolean) = PlayerJobSetup.waitFor(what, condition = condition)

    private fun recording(): Array<Any?>? =
        db.query("SELECT id, streamId, status, streamUrl, startTime, endTime, credentialId FROM recordings").use {
            if (it.moveToFirst()) arrayOf(it.getLong(0), it.getInt(1), it.getString(2), it.getString(3), it.getLong(4), it.getLong(5), it.getString(6)) else null
        }

    private val liveUrl get() = "${servers.providerUrl}/live/viewer/secret%20pass/101.ts"

    /** City News's programmes: one ended in the guide's first half hour, one on air, one to come. */
    private fun cityNewsGuide(now: Long) = listOf(
        program("p-earlier", "citynews.stub", now / 1_800_000L * 1_800_000L - 600_000L, now - 30_000L, "Earlier Bulletin"),
        program("p-now", "citynews.stub", now - 30_000L, now + 600_000L, "Evening Bulletin"),
        program("p-late", "citynews.stub", now + 600_000L, now + 1_800_000L, "Late Bulletin"),
    )

    /** The player the TV route opened, with its route's provider. */
    private fun player(nav: NavController): PlayerViewModel {
        RouteJobSetup.awaitRoute(nav) { it?.startsWith("player/") == true }
        val entry = nav.currentBackStackEntry!!
        assertEquals(CRED, entry.arguments!!.getString("credentialId"))
        return ViewModelProvider(entry, AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
    }

    private fun playing(vm: PlayerViewModel) = vm.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString()

    /** The rail to TV over City News's [guide]; OK on [title]'s cell there opens the player. */
    private fun okOnGuideCell(controller: ActivityController<MainActivity>, guide: List<ChannelProgram>, title: String): PlayerViewModel {
        val nav = TvRouteJobSetup.openTv(controller, app, servers) { runBlocking { app.epgRepository.insertPrograms(guide) } }
        TvRouteJobSetup.programmeCell(controller, title).config[SemanticsActions.RequestFocus].action!!.invoke()
        idle(200)
        press(controller, KeyEvent.KEYCODE_DPAD_CENTER)
        return player(nav)
    }

    /** INFO opens the player's guide on City News; right moves to Late Bulletin, long OK offers it, the prompt's Record records it. */
    private fun recordLateBulletin(controller: ActivityController<MainActivity>, vm: PlayerViewModel): Array<Any?> {
        press(controller, KeyEvent.KEYCODE_INFO)
        assertEquals(OverlayType.GUIDE, vm.uiStateFlow.value.activeOverlay)
        waitFor("the guide's programmes") { !vm.guideWindowState.value.isLoading }
        fun focused() = PlayerViewModel.visibleGuideCells(vm.guideWindowState.value, vm.uiStateFlow.value.guideRowIndex, System.currentTimeMillis())
            .getOrNull(vm.uiStateFlow.value.guideProgramIndex)?.program?.title
        repeat(4) { if (focused() != "Late Bulletin") press(controller, KeyEvent.KEYCODE_DPAD_RIGHT) }
        assertEquals("Late Bulletin", focused())
        press(controller, KeyEvent.KEYCODE_DPAD_CENTER, holdMs = 100)
        assertEquals("Late Bulletin", vm.uiStateFlow.value.epgPendingRecordProgram?.title)
        idle(300)
        val prompt = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        prompt.measureAndLayoutForTest()
        val nodes = prompt.semanticsOwner.rootSemanticsNode.all()
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""
        assertTrue(nodes.any { "Late Bulletin" in it.text() } && nodes.any { "City News" in it.text() })
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && app.getString(R.string.action_record) in it.text() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the recordings row") { recording() != null }
        return recording()!!
    }

    fun aComingProgrammeRecordedFromLivePlaybackOfTheTvRouteIsScheduledOnTheLiveStream() {
        RouteJobSetup.signedInApp()
        val now = TvRouteJobSetup.setClock()
        val guide = cityNewsGuide(now)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            // OK on City News's programme on air plays the channel live, with its provider.
            val vm = okOnGuideCell(controller, guide, "Evening Bulletin")
            waitFor("City News live") { playing(vm) == liveUrl }

            val row = recordLateBulletin(controller, vm)
            assertEquals(101, row[1])
            assertEquals("SCHEDULED", row[2])
            assertEquals(liveUrl, row[3])
            assertEquals(guide[2].startTime, row[4])
            assertEquals(guide[2].endTime, row[5])
            assertEquals(CRED, row[6])
            // The start alarm starts the recording service for this row.
            val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
            waitFor("the start alarm") { alarms.peekNextScheduledAlarm() != null }
            val start = shadowOf(alarms.nextScheduledAlarm!!.operation).savedIntent
            assertEquals(RecordingService::class.java.name, start.component!!.className)
            assertEquals(row[0], start.getLongExtra("recording_id", -1L))
            press(controller, KeyEvent.KEYCODE_ESCAPE)
        }
    }

    /**
     * OK on an ended programme of an archived channel in the TV route's guide starts its catch-up in
     * the player; a programme recorded from there records the channel's live stream, not the archive.
     */
    fun anEndedProgrammeOfTheTvGuideStartsCatchUpAndARecordingFromThereTakesTheLiveStream() {
        RouteJobSetup.signedInApp()
        val now = TvRouteJobSetup.setClock()
        val guide = cityNewsGuide(now)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val vm = okOnGuideCell(controller, guide, "Earlier Bulletin")
            waitFor("the catch-up of Earlier Bulletin") { vm.uiStateFlow.value.isCatchupMode && playing(vm)?.contains("/timeshift/") == true }
            assertEquals(guide[0].startTime, vm.uiStateFlow.value.catchupWindow?.startMs)
            waitFor("the guide to close") { vm.uiStateFlow.value.activeOverlay != OverlayType.GUIDE }

            val row = recordLateBulletin(controller, vm)
            assertEquals("SCHEDULED", row[2])
            assertEquals(liveUrl, row[3])
            assertEquals(CRED, row[6])
            press(controller, KeyEvent.KEYCODE_ESCAPE)
        }
    }
}

// One MainActivity start a JVM (a later start in the same JVM may never draw the guide's rows):
// each job runs in a class, so a JVM, of its own.
class PlayerRecordLiveJobTest : PlayerRecordJobTest() {
    @Test
    fun recordFromLive() = aComingProgrammeRecordedFromLivePlaybackOfTheTvRouteIsScheduledOnTheLiveStream()
}

class PlayerRecordCatchupJobTest : PlayerRecordJobTest() {
    @Test
    fun catchupFromTheTvGuide() = anEndedProgrammeOfTheTvGuideStartsCatchUpAndARecordingFromThereTakesTheLiveStream()
}
