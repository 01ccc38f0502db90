package app.player2

import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.dao.database
import app.navigation.LiveListsSnapshot
import app.navigation.SnapshotHolder
import androidx.datastore.preferences.core.edit
import app.epg.ChannelProgram
import app.player.PlayerScreen
import app.prefs.UserPrefsRepo
import app.settings.SettingsViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import com.dradevex.player.PlaybackService
import java.time.Duration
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

/** Zapping with the remote's channel keys in the live player, from the program's start, against the stand-in provider panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class PlayerZapJobTest {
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
        PlayerJobSetup.removeProvider(app)
        app.database.openHelper.writableDatabase.execSQL("DELETE FROM epg_programs WHERE id = ?", arrayOf<Any?>("p-cn"))
    }

    private fun waitFor(what: String, condition: () -> Boolean) = PlayerJobSetup.waitFor(what, condition = condition)

    @Test
    fun channelKeysAndChannelNumbersTuneChannelsOfTheCategory() {
        // The TV screen hands the player its category's channels (City News, World Report) with City News
        // chosen, and a route without a title: the channel plays under its handed name.
        val channels = app.navigationStateManager.third as SnapshotHolder
        channels.current.set(LiveListsSnapshot(listOf("101", "102"), listOf("City News", "World Report"),
            listOf("citynews.stub", "worldreport.stub"), listOf(1, 2), listOf(true, false), listOf(3, 0),
            listOf("cred-1", "cred-1"), listOf("", ""), 0))
        var exited = false
        // The exit leaves the route: its screen leaves the composition. (A stopped player's screen left
        // shown draws its loading spinner, whose endless frames keep idleFor from ever returning.)
        val shown = mutableStateOf(true)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            val settings = remember { SettingsViewModel(app) }
            if (shown.value) PlayerScreen("101", "live", "", 0L, "cred-1", "", false, { exited = true; shown.value = false }, settings, null)
        }
        val vm = ViewModelProvider(activity, AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
        fun playing() = vm.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString()
        fun press(keyCode: Int) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        }
        try {
            fun live(id: String) = "${servers.providerUrl}/live/viewer/secret%20pass/$id.ts"
            waitFor("City News") { playing() == live("101") }
            assertEquals("City News", vm.playerFlow.value?.currentMediaItem?.mediaMetadata?.title?.toString())

            // Left opens the channel list on the playing channel (each handed channel's number and
            // name); down and OK play the next one.
            press(KeyEvent.KEYCODE_DPAD_LEFT)
            assertEquals(OverlayType.CHANNEL_LIST, vm.uiStateFlow.value.activeOverlay)
            waitFor("the channel list") { PlayerJobSetup.liveInfoTexts(activity, "player_channel_list") == listOf("1  City News", "2  World Report") }
            assertEquals(listOf("1  City News"), PlayerJobSetup.liveInfoTexts(activity, "player_channel_selected"))
            press(KeyEvent.KEYCODE_DPAD_DOWN)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(listOf("2  World Report"), PlayerJobSetup.liveInfoTexts(activity, "player_channel_selected"))
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            waitFor("World Report from the list") { playing() == live("102") }
            assertEquals(OverlayType.NONE, vm.uiStateFlow.value.activeOverlay)
            // The last-channel key returns to the channel left.
            // (Robolectric renders no video: the renderer's first frame goes to the player's listener here.)
            vm.playerListener.onRenderedFirstFrame()
            press(KeyEvent.KEYCODE_LAST_CHANNEL)
            waitFor("City News as the last channel") { playing() == live("101") }
            waitFor("the live info to close") { vm.uiStateFlow.value.activeOverlay == OverlayType.NONE }

            // Channel up (the default mapping: D-pad up) tunes the next channel of the category.
            press(KeyEvent.KEYCODE_DPAD_UP)
            waitFor("World Report") { playing() == live("102") }
            assertEquals("102", vm.uiStateFlow.value.selectedStreamId)
            // The zap shows the live info of the channel zapped to.
            waitFor("the live info of World Report") { "World Report" in PlayerJobSetup.liveInfoTexts(activity) }
            assertTrue("2" in PlayerJobSetup.liveInfoTexts(activity))

            // Channel down (on the live info) goes back to the previous one; the live info closes by itself.
            press(KeyEvent.KEYCODE_DPAD_DOWN)
            waitFor("City News again") { playing() == live("101") }
            assertEquals("101", vm.uiStateFlow.value.selectedStreamId)
            waitFor("the live info to close") { vm.uiStateFlow.value.activeOverlay == OverlayType.NONE }

            // A channel number typed on the remote tunes the channel of that number.
            press(KeyEvent.KEYCODE_2)
            waitFor("World Report by its number") { playing() == live("102") }
            assertEquals("102", vm.uiStateFlow.value.selectedStreamId)

            // A button held on the remote runs its player action: with the live info on the hold
            // of the center key in the button map, a long press of the center key shows it, and
            // back closes it.
            PlayerJobSetup.store { vm.userPreferencesRepository.dataStore.edit { it[UserPrefsRepo.remoteButtonMapKey] = "{\"show_live_info\":\"hold:23\"}" } }
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
            activity.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
            assertEquals(OverlayType.LIVE_INFO, vm.uiStateFlow.value.activeOverlay)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            press(KeyEvent.KEYCODE_BACK)
            assertEquals(OverlayType.NONE, vm.uiStateFlow.value.activeOverlay)
            PlayerJobSetup.store { vm.userPreferencesRepository.resetRemoteButtonMap() }
            // An overlay opening drops a number still being typed: nothing is tuned.
            press(KeyEvent.KEYCODE_1)
            vm.showStreamSettings()
            val end = System.currentTimeMillis() + 3_000
            waitFor("3 s with the stream settings open") { System.currentTimeMillis() > end }
            assertEquals(live("102"), playing())
            vm.closeGuide()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            // The guide: the info key opens it over the handed channels on the row playing (World
            // Report), with the guide's programmes; up moves to City News (an archive channel) and OK
            // on its ended programme starts the catch-up.
            val now = System.currentTimeMillis()
            val ended = ChannelProgram("cred-1", "p-cn", "citynews.stub", PlayerViewModel.guideRangeAround(now).startMs, now - 60_000L,
                "Earlier Bulletin", null, null, null, null, null, null)
            runBlocking { app.epgRepository.insertPrograms(listOf(ended)) }
            press(KeyEvent.KEYCODE_INFO)
            assertEquals(OverlayType.GUIDE, vm.uiStateFlow.value.activeOverlay)
            assertEquals(listOf("citynews.stub", "worldreport.stub"), vm.guideWindowState.value.epgChannelIds)
            assertEquals(1, vm.uiStateFlow.value.guideRowIndex)
            waitFor("the guide's programmes") { vm.guideWindowState.value.programs["citynews.stub"] == listOf(ended) && !vm.guideWindowState.value.isLoading }
            waitFor("the guide's rows") { PlayerJobSetup.liveInfoTexts(activity, null).containsAll(listOf("City News", "World Report", "Earlier Bulletin")) }
            press(KeyEvent.KEYCODE_DPAD_UP)
            assertEquals(0, vm.uiStateFlow.value.guideRowIndex)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            // Back to live: in the catch-up of the ended programme of City News, a long press of
            // left returns to the channel's live stream.
            waitFor("the catch-up of City News") { vm.uiStateFlow.value.isCatchupMode && playing()?.contains("/timeshift/") == true }
            assertTrue("${playing()}", playing()!!.endsWith("/101.ts"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
            activity.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 1))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
            waitFor("City News live again") { playing() == live("101") && !vm.uiStateFlow.value.isCatchupMode }
            // The live info the tune shows closes by itself.
            waitFor("the live info to close") { vm.uiStateFlow.value.activeOverlay == OverlayType.NONE }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The guide's channel is the playing one: the channel list opens on City News.
            press(KeyEvent.KEYCODE_DPAD_LEFT)
            waitFor("the channel list on City News") { PlayerJobSetup.liveInfoTexts(activity, "player_channel_selected") == listOf("1  City News") }
            press(KeyEvent.KEYCODE_BACK)
            assertEquals(OverlayType.NONE, vm.uiStateFlow.value.activeOverlay)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

            // The exit key stops playback and leaves the route.
            press(KeyEvent.KEYCODE_ESCAPE)
            assertTrue(exited)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
