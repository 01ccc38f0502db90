package app.player2

import android.view.KeyEvent
import androidx.datastore.preferences.core.edit
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.CRED
import app.browse.RouteJobSetup.idle
import app.cache.dao.database
import app.epg.ChannelProgram
import app.prefs.UserPrefsRepo
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * Zapping with the remote in the live player, from the program's start: the rail to TV, City News
 * played from its category (News: City News, World Report), then the channel list, the last-channel,
 * channel and number keys, a held button, the guide's catch-up and back to live.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class PlayerZapJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp

    @After
    fun removeRows() {
        app.database.openHelper.writableDatabase.execSQL("DELETE FROM epg_programs WHERE id = ?", arrayOf<Any?>("p-cn"))
    }

    private fun waitFor(what: String, condition: () -> Boolean) = PlayerJobSetup.waitFor(what, condition = condition)

    @Test
    fun channelKeysAndChannelNumbersTuneChannelsOfTheCategory() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        PlayerJobSetup.onStartedActivity(servers) { app, activity, nav, nodes ->
            PlayerJobSetup.click(nodes, "TV")
            PlayerJobSetup.click(nodes, "City News")
            val vm = PlayerJobSetup.playerRoute(app, nav)
            fun playing() = vm.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString()
            fun live(id: String) = "${servers.providerUrl}/live/viewer/secret%20pass/$id.ts"
            // The texts drawn under [tag] (all with none), after a layout pass (which composes the lists' rows).
            fun shown(tag: String? = "player_live_info") = nodes().let { PlayerJobSetup.liveInfoTexts(activity, tag) }
            fun press(keyCode: Int, hold: Boolean = false) {
                val window = activity.window.decorView
                window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
                if (hold) window.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, keyCode, 1))
                window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
                idle(100)
            }
            waitFor("City News") { playing() == live("101") }
            assertEquals("City News", vm.playerFlow.value?.currentMediaItem?.mediaMetadata?.title?.toString())

            // Left opens the channel list of the category on the playing channel (each channel's
            // number and name); down and OK play the next one.
            press(KeyEvent.KEYCODE_DPAD_LEFT)
            waitFor("the channel list") { shown("player_channel_list") == listOf("1  City News", "2  World Report") }
            assertEquals(listOf("1  City News"), shown("player_channel_selected"))
            press(KeyEvent.KEYCODE_DPAD_DOWN)
            assertEquals(listOf("2  World Report"), shown("player_channel_selected"))
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            waitFor("World Report from the list") { playing() == live("102") }
            assertEquals(emptyList<String>(), shown("player_channel_list"))
            // The last-channel key returns to the channel left.
            // (Robolectric renders no video: the renderer's first frame goes to the player's listener here.)
            vm.playerListener.onRenderedFirstFrame()
            press(KeyEvent.KEYCODE_LAST_CHANNEL)
            waitFor("City News as the last channel") { playing() == live("101") }
            waitFor("the live info to close") { shown().isEmpty() }

            // Channel up (the default mapping: D-pad up) tunes the next channel of the category and
            // shows its live info (number and name).
            press(KeyEvent.KEYCODE_DPAD_UP)
            waitFor("World Report") { playing() == live("102") }
            assertEquals("102", vm.uiStateFlow.value.selectedStreamId)
            waitFor("the live info of World Report") { "World Report" in shown() }
            assertTrue("2" in shown())
            // The category ends there: channel up again stays on World Report (Goal TV is a Sports channel).
            press(KeyEvent.KEYCODE_DPAD_UP)
            idle(500)
            assertEquals(live("102"), playing())

            // Channel down (on the live info) goes back to the previous one; the live info closes by itself.
            press(KeyEvent.KEYCODE_DPAD_DOWN)
            waitFor("City News again") { playing() == live("101") }
            assertEquals("101", vm.uiStateFlow.value.selectedStreamId)
            waitFor("the live info to close") { shown().isEmpty() }

            // A channel number typed on the remote tunes the channel of that number; Goal TV's
            // number (3, of Sports) tunes nothing.
            press(KeyEvent.KEYCODE_2)
            waitFor("World Report by its number") { playing() == live("102") }
            assertEquals("102", vm.uiStateFlow.value.selectedStreamId)
            press(KeyEvent.KEYCODE_3)
            idle(2_500)
            assertEquals(live("102"), playing())

            // A button held on the remote runs its player action: with the live info on the hold of
            // the center key in the button map, a long press of the center key shows it, and back closes it.
            PlayerJobSetup.store { vm.userPreferencesRepository.dataStore.edit { it[UserPrefsRepo.remoteButtonMapKey] = "{\"show_live_info\":\"hold:23\"}" } }
            idle(500)
            press(KeyEvent.KEYCODE_DPAD_CENTER, hold = true)
            waitFor("the live info on the held center key") { "World Report" in shown() }
            press(KeyEvent.KEYCODE_BACK)
            assertEquals(emptyList<String>(), shown())
            PlayerJobSetup.store { vm.userPreferencesRepository.resetRemoteButtonMap() }
            // An overlay opening (the stream settings, on the menu key) drops a number still being typed: nothing is tuned.
            press(KeyEvent.KEYCODE_1)
            press(KeyEvent.KEYCODE_MENU)
            assertEquals(OverlayType.STREAM_SETTINGS, vm.uiStateFlow.value.activeOverlay)
            idle(3_000)
            assertEquals(live("102"), playing())
            press(KeyEvent.KEYCODE_BACK)
            waitFor("the stream settings to close") { vm.uiStateFlow.value.activeOverlay == OverlayType.NONE }

            // The guide: the info key opens it over the category's channels on the row playing (World
            // Report), with the guide's programmes; up moves to City News (an archive channel) and OK
            // on its ended programme starts the catch-up.
            val now = System.currentTimeMillis()
            runBlocking { app.epgRepository.insertPrograms(listOf(ChannelProgram(CRED, "p-cn", "citynews.stub",
                PlayerViewModel.guideRangeAround(now).startMs, now - 60_000L, "Earlier Bulletin", null, null, null, null, null, null))) }
            press(KeyEvent.KEYCODE_INFO)
            assertEquals(1, vm.uiStateFlow.value.guideRowIndex)
            waitFor("the guide's rows") { shown(null).containsAll(listOf("City News", "World Report", "Earlier Bulletin")) }
            assertTrue("Goal TV" !in shown(null))
            press(KeyEvent.KEYCODE_DPAD_UP)
            assertEquals(0, vm.uiStateFlow.value.guideRowIndex)
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            // Back to live: in the catch-up of City News' ended programme, a long press of left
            // returns to the channel's live stream.
            waitFor("the catch-up of City News") { vm.uiStateFlow.value.isCatchupMode && playing()?.contains("/timeshift/") == true }
            assertTrue("${playing()}", playing()!!.endsWith("/101.ts"))
            press(KeyEvent.KEYCODE_DPAD_LEFT, hold = true)
            waitFor("City News live again") { playing() == live("101") && !vm.uiStateFlow.value.isCatchupMode }
            waitFor("the live info to close") { shown().isEmpty() }
            // The guide's channel is the playing one: the channel list opens on City News.
            press(KeyEvent.KEYCODE_DPAD_LEFT)
            waitFor("the channel list on City News") { shown("player_channel_selected") == listOf("1  City News") }
            press(KeyEvent.KEYCODE_BACK)
            assertEquals(emptyList<String>(), shown("player_channel_list"))

            // The exit key stops playback and leaves the route for TV.
            press(KeyEvent.KEYCODE_ESCAPE)
            RouteJobSetup.awaitRoute(nav) { it == "tv" }
        }
    }
}
