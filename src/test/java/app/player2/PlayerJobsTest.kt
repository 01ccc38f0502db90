package app.player2

import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.sqlite.db.SupportSQLiteDatabase
import app.browse.RouteJobSetup.CRED
import app.cache.dao.database
import app.epg.ChannelProgram
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import com.dradevex.player.PlaybackService
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone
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
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServers

/** The player route's jobs, opened from MainActivity's TV route, against the stand-in provider panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class PlayerJobsTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp
    private val db: SupportSQLiteDatabase get() = PlayerJobSetup.db(app)
    private val streams get() = "${servers.providerUrl}/%s/viewer/secret%%20pass/%s"

    // The player reads the programmes of the local day (midnight to midnight): the test runs at local
    // noon, so City News' programmes (10 min back to 50 min on) stay in one day at any hour.
    private val zone = TimeZone.getDefault()

    @Before
    fun atNoon() = TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((43_200 - (System.currentTimeMillis() / 1000 % 86_400).toInt()) / 60 * 60)))

    // The cache database outlives a test in this JVM: the next test starts without these programmes.
    @After
    fun removePrograms() {
        app.database.openHelper.writableDatabase.execSQL("DELETE FROM epg_programs WHERE id IN (?, ?)", arrayOf<Any?>("cn-now", "cn-next"))
        TimeZone.setDefault(zone)
    }

    /**
     * Opens the channel [name] from MainActivity's TV route, with the stand-in panel's catalogue cached
     * under its provider ([CRED], as onStartedActivity puts it), and hands [check] the player route's view model.
     */
    private fun openChannel(name: String, check: (ComponentActivity, PlayerViewModel) -> Unit) = PlayerJobSetup.onStartedActivity(servers) { app, activity, nav, nodes ->
        // The guide holds City News' programme on air and the next one before the channel opens (the
        // player reads the channel's programmes once, as it starts it).
        val onAir = System.currentTimeMillis()
        runBlocking { app.epgRepository.insertPrograms(listOf(
            ChannelProgram(CRED, "cn-now", "citynews.stub", onAir - 600_000L, onAir + 1_200_000L, "Morning Desk", null, null, null, null, null, null),
            ChannelProgram(CRED, "cn-next", "citynews.stub", onAir + 1_200_000L, onAir + 3_000_000L, "Market Hour", null, null, null, null, null, null)
        )) }
        PlayerJobSetup.click(nodes, "TV")
        // The player's loading spinner runs while a stream loads: frames come at their own pace, not
        // at once (each frame moved the clock on, so the stall watch's 10 s passed in a tenth of a
        // second, before a re-tune's request had reached the panel on a slow machine).
        ShadowChoreographer.setPaused(true)
        PlayerJobSetup.click(nodes, name)
        val vm = PlayerJobSetup.playerRoute(app, nav)
        current = vm
        check(activity, vm)
    }

    private fun waitFor(what: String, condition: () -> Boolean) = PlayerJobSetup.waitFor(what, { "; ${state()}" }, condition)

    private var current: PlayerViewModel? = null

    private fun state(): String {
        val vm = current ?: return "no view model"
        val s = vm.uiStateFlow.value
        val p = vm.playerFlow.value
        return "now=${System.currentTimeMillis()} player=${p?.playbackState}/${p?.playWhenReady}/${p?.playerError} uri=${vm.playingUri()} " +
            "selected=${s.selectedStreamId} active=${s.isStreamActive} error=${s.errorMessage} catchup=${s.isCatchupMode}"
    }

    private fun PlayerViewModel.playingUri(): String? =
        playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString()

    private fun waitForUri(vm: PlayerViewModel, expected: String) {
        waitFor("the player to get $expected") { vm.playingUri() == expected }
    }

    private fun program(channelId: String, startMs: Long, endMs: Long) =
        ChannelProgram(CRED, "p-$channelId-$startMs", channelId, startMs, endMs, "Show", null, null, null, null, null, null)

    /** The guide of the live overlay with [rows] (epg id to stream id) and [focusRow]/[program] focused. */
    private fun focusGuide(vm: PlayerViewModel, rows: List<Pair<String, String>>, programs: Map<String, List<ChannelProgram>>, focusRow: Int, archive: Boolean) {
        val now = System.currentTimeMillis()
        vm.guideWindowState.value = GuideWindow(
            now - 4 * 3_600_000L, now + 3_600_000L, rows.map { it.first }, 0, programs, rows.map { it.second },
            rows.map { CRED }, rows.map { archive }, rows.map { 2 }, false, false, -1
        )
        vm.uiState.update { it.copy(guideRowIndex = focusRow, guideProgramIndex = 0) }
    }

    // One player screen per test run: a second screen in the same test JVM never gets its player
    // built (static state left by the first app instance), so the live jobs share this session.
    @Test
    fun liveChannelZapCatchupAndStallRecovery() = openChannel("City News") { activity, vm ->
        // Play a live channel: the view model builds the panel's stream URL with the provider's login,
        // and the channel plays (the panel sends it as a channel does, without end).
        waitForUri(vm, streams.format("live", "101.ts"))
        assertEquals("101", vm.uiStateFlow.value.selectedStreamId)
        assertTrue(vm.uiStateFlow.value.isStreamActive)
        waitFor("the channel to play") { vm.playerFlow.value?.isPlaying == true }

        // The live info (the view model's info action) names the channel, the programme airing on
        // it in the guide and the next one; it closes by itself after 5 s.
        vm.showLiveBadge()
        PlayerJobSetup.waitFor("the live info of City News", { "; ${PlayerJobSetup.liveInfoTexts(activity)}" }) { PlayerJobSetup.liveInfoTexts(activity).any { it.contains("Market Hour") } }
        val info = PlayerJobSetup.liveInfoTexts(activity)
        assertTrue("$info", "City News" in info && "Morning Desk" in info)
        // Frames are paused: the screen drops the live info at a frame after the state closes it.
        waitFor("the live info to close") { vm.uiStateFlow.value.activeOverlay == OverlayType.NONE && PlayerJobSetup.liveInfoTexts(activity).isEmpty() }
        assertEquals(emptyList<String>(), PlayerJobSetup.liveInfoTexts(activity))

        // Catch-up: an ended programme of an archive channel plays the panel's timeshift URL.
        val start = (System.currentTimeMillis() / 60_000L) * 60_000L - 3 * 3_600_000L
        val ended = program("citynews.stub", start, start + 3_600_000L)
        focusGuide(vm, listOf("citynews.stub" to "101"), mapOf("citynews.stub" to listOf(ended)), 0, true)
        ViewModelAction(vm, 0).invoke()
        val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(start))
        waitForUri(vm, streams.format("timeshift", "60/$stamp/101.ts"))
        assertTrue(vm.uiStateFlow.value.isCatchupMode)
        // The live info the catch-up start shows closes with the back key.
        assertEquals(OverlayType.LIVE_INFO, vm.uiStateFlow.value.activeOverlay)
        // The key handler reads the state the screen last composed: a frame passes before the key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitFor("the live info to close") { vm.uiStateFlow.value.activeOverlay == OverlayType.NONE }

        // Catch-up seek: forward on a timeshift the player cannot seek in re-tunes the panel's
        // timeshift a minute later, for the rest of the programme.
        assertTrue("seekable catch-up", !vm.playerFlow.value!!.isCurrentMediaItemSeekable)
        vm.seekCatchup(10_000L)
        val later = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(start + 60_000L))
        waitForUri(vm, streams.format("timeshift", "59/$later/101.ts"))
        assertTrue(vm.uiStateFlow.value.isCatchupMode)

        // Catch-up on another archive channel of the guide plays its timeshift under that channel's name.
        val match = program("goaltv.stub", start, start + 3_600_000L)
        focusGuide(vm, listOf("citynews.stub" to "101", "goaltv.stub" to "103"), mapOf("goaltv.stub" to listOf(match)), 1, true)
        ViewModelAction(vm, 0).invoke()
        waitForUri(vm, streams.format("timeshift", "60/$stamp/103.ts"))
        assertEquals("Goal TV", vm.currentMedia.get().title)

        // Zap: the airing programme of the next guide row tunes that channel live.
        val now = System.currentTimeMillis()
        val airing = program("worldreport.stub", now - 600_000L, now + 3_000_000L)
        focusGuide(vm, listOf("citynews.stub" to "101", "worldreport.stub" to "102"), mapOf("worldreport.stub" to listOf(airing)), 1, false)
        ViewModelAction(vm, 0).invoke()
        waitForUri(vm, streams.format("live", "102.ts"))
        assertEquals("102", vm.uiStateFlow.value.selectedStreamId)
        // It plays under its own name in the cache, not the first channel's title.
        assertEquals("World Report", vm.currentMedia.get().title)
        // Its first bytes are in: its request has reached the panel before the stall's requests are counted.
        waitFor("the channel's first bytes") { vm.playerFlow.value!!.bufferedPosition > 0L }

        // Stall: the panel keeps the channel's connection open but sends nothing more. After 10 s
        // without progress the stall watch sets the stream up again (2, 4 and 8 s later), and when
        // it stalls a fourth time gives it up.
        val panel = servers.provider
        val requests = panel.streamAgents.size
        panel.liveFrozen = true
        try {
            waitFor("the stall watch to give the stream up") { vm.uiStateFlow.value.errorMessage != null }
            assertEquals(app.getString(R.string.error_stream_stalled), vm.uiStateFlow.value.errorMessage)
            assertEquals(3, vm.stallRecoveryAttempts)
            assertTrue("requests ${panel.streamAgents.size - requests}", panel.streamAgents.size >= requests + 3)
        } finally {
            panel.liveFrozen = false
        }
    }
}
