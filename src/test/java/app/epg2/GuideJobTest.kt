package app.epg2

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.idle
import app.network2.FocusLogger
import app.navigation.LiveListsSnapshot
import app.navigation.SnapshotHolder
import com.dradevex.MainActivity
import org.robolectric.Robolectric
import android.os.SystemClock
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedProvider
import app.player2.ContentType
import app.player2.LiveStream
import app.player2.PlayerViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * The TV route's guide in the started program: the live channels of a category from the cache,
 * each with the programmes the EPG sync stored for it, and where a programme's click leads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class GuideJobTest {
    companion object {
        private const val CRED = "cred-guide"
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /** The cache is the process's: the next test class starts from an empty one. */
    @After
    fun clearCache() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        thread { app.database.clearAllTables() }.join()
    }

    /** The started app, signed in; the app reads Robolectric's clock, which the guide's window and the stub's programmes need at today's time. */
    private fun signedInApp(): DradeVexApp {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        return RouteJobSetup.signedInApp()
    }

    /** The stub panel's live catalogue as the import caches it, and its guide through the EPG sync. */
    private fun cacheLiveCatalogueAndGuide(app: DradeVexApp) {
        val panel = servers.provider
        val provider = CachedProvider(CRED, "Panel", servers.providerUrl, panel.username, panel.password, 0, null, 0L)
        val synced = runBlocking {
            val repo = app.playlistCacheRepository
            repo.refreshSeriesEntry(provider)
            repo.cacheCategoriesDirect(panel.data["categories"]!!.jsonArray.map { it.jsonObject }
                .filter { it["content_type"]!!.jsonPrimitive.int == 1 }.mapIndexedTo(ArrayList()) { n, c ->
                    CachedCategory("$CRED::${c.str("category_id")}", c.str("category_name"), 0, "LIVE_TV", null, true, n, CRED, "default", 1L)
                })
            repo.cacheLiveStreamsDirect(panel.live.mapTo(ArrayList()) { c ->
                CachedLiveStream(CRED, c.int("stream_id"), c.int("num"), c.str("name"), "live", "$CRED::${c.str("category_id")}", null,
                    c.str("epg_channel_id"), c.int("tv_archive"), c.int("tv_archive_duration"), 0, null, null, null, true, 0, null, null, 1L)
            })
            app.epgRepository.syncPrograms(listOf(provider), null)
        }
        assertTrue("EPG sync stored nothing: $synced", synced.totalPrograms > 0)
    }

    @Test
    fun tvRouteListsTheCategorysChannelsWithTheirProgrammesAndRoutesAProgrammesClick() {
        val app = signedInApp()
        cacheLiveCatalogueAndGuide(app)
        val panel = servers.provider

        // The TV route's view models, as TvScreen gets them: live TV opens its first category.
        val player = AppViewModelFactory(app, 2).create(PlayerViewModel::class.java) as PlayerViewModel
        player.selectSource(ContentType.LIVE_TV)
        awaitUntil { player.uiStateFlow.value.categories.isNotEmpty() }
        player.selectCategory("$CRED::10")
        awaitUntil { player.uiStateFlow.value.streams.size == 2 }
        val channels = player.uiStateFlow.value.streams.map { (it as LiveStream).stream }
        assertEquals(setOf("City News", "World Report"), channels.map { it.name }.toSet())

        // The guide loads the rows' programmes from the cache as EpgScreen does: ObserverStartCoroutine
        // prefetches around the list's rows on screen (its window: the half hour before now, 12 hours on).
        val guide = AppViewModelFactory(app, 1).create(EpgViewModel::class.java) as EpgViewModel
        val now = System.currentTimeMillis()
        val windowStart = now / 1_800_000L * 1_800_000L
        val refs = channels.map { EpgChannelRef(it.epgChannelId ?: "", it.credentialId ?: "") }
        runBlocking {
            val observer = launch { ObserverStartCoroutine(refs, mutableStateOf(windowStart + 43_200_000L), LazyListState(), guide, windowStart)() }
            withTimeout(20_000) { guide.cacheFlow.first { it.keys.containsAll(refs) } }
            observer.cancel()
        }
        val titles = panel.data["programme_titles"]!!.jsonObject
        for (channel in channels) {
            val programs = guide.cacheFlow.value.getValue(EpgChannelRef(channel.epgChannelId!!, CRED))
            val list = titles[channel.epgChannelId!!]!!.jsonArray.map { it.jsonPrimitive.content }
            val onAir = programs.single { now >= it.startTime && now < it.endTime }
            assertEquals(list[((now / 3_600_000L) % list.size).toInt()], onAir.title)
        }

        // A programme cell's click: with a programme it goes to the screen's programme handler
        // (TvScreen: the player), without one to the channel's live stream by its row key.
        val clicks = ArrayList<Any>()
        val first = channels[0]
        val program = guide.cacheFlow.value.getValue(refs[0]).first()
        val click = ProgramClickAction({ ch: Any?, p: Any? -> clicks.add(ch to p) }, first, { key: Any?, type: Any? -> clicks.add(key to type) }, 0)
        click.invoke(program)
        click.invoke(null)
        assertEquals(listOf<Any>(first to program, first.streamId.toString() to "live"), clicks)
    }

    /**
     * The rendered guide on the TV route (the first commit's grid, EpgBoxContent): D-pad keys on a
     * programme go through its key handler, up and down to the neighbouring channel's programme on
     * air at that programme's start (ProgramNavigator), up on the first row nowhere; a programme's
     * focus selects its row; select plays the programme's channel.
     */
    @Test
    fun guideDpadMovesToTheNextChannelsProgrammeAtThatTimeAndSelectPlaysIt() {
        val app = signedInApp()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val nav = RouteJobSetup.navController(controller)
            nav.navigate("home")
            awaitRoute(nav) { it == "home" }
            // Put in once the splash has left (its owner check empties the cache of an account new to the device).
            cacheLiveCatalogueAndGuide(app)
            nav.navigate("tv")
            awaitRoute(nav) { it == "tv" }
            val player = ViewModelProvider(nav.getBackStackEntry("tv"), AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
            awaitUntil { player.uiStateFlow.value.streams.size == 2 }
            val channels = player.uiStateFlow.value.streams.map { (it as LiveStream).stream }
            val titles = servers.provider.data["programme_titles"]!!.jsonObject
            val now = System.currentTimeMillis()
            fun onAirTitle(row: Int) = titles[channels[row].epgChannelId!!]!!.jsonArray
                .map { it.jsonPrimitive.content }.let { it[((now / 3_600_000L) % it.size).toInt()] }
            val root = composeRoot(controller.get().window.decorView)!!
            fun onAir(row: Int) = root.semanticsOwner.rootSemanticsNode.all().firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("epg_program_${row}_") == true &&
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == onAirTitle(row) } == true
            }
            fun focused(row: Int) = onAir(row)?.config?.getOrNull(SemanticsProperties.Focused) == true
            fun press(keyCode: Int) {
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                    root.sendKeyEvent(androidx.compose.ui.input.key.KeyEvent(KeyEvent(action, keyCode)))
                }
                idle(300)
            }
            awaitUntil { layOut(root); onAir(0) != null && onAir(1) != null }
            // The rows are the first commit's guide grid (EpgBoxContent's list, each row from EpgItemContent).
            val grid = root.semanticsOwner.rootSemanticsNode.all().single { it.config.getOrNull(SemanticsProperties.TestTag) == "epg.rows" }
            assertTrue(grid.all().map { it.id }.containsAll(listOf(onAir(0)!!.id, onAir(1)!!.id)))
            onAir(0)!!.config[SemanticsActions.RequestFocus].action!!.invoke()
            awaitUntil { focused(0) }
            // The moves between rows, from the app's focus debug log (the settings' debug logging).
            FocusLogger.setEnabled(true)
            synchronized(FocusLogger.events) { FocusLogger.events.clear() }
            fun rowMoves() = synchronized(FocusLogger.events) { FocusLogger.events.map { it.details } }
                .filter { it.startsWith("Component=navigateToProgram") && it.contains("Handled=true") }
            try {
                press(KeyEvent.KEYCODE_DPAD_UP)
                assertTrue("up on the first row moved the focus", focused(0) && rowMoves().isEmpty())
                press(KeyEvent.KEYCODE_DPAD_DOWN)
                awaitUntil { focused(1) }
                assertTrue(rowMoves().single().contains("targetRow=1 channel=${channels[1].name} program=${onAirTitle(1)}"))
                // The programme's focus selects its row (IndexUpdater): the screen names that channel's programme on air.
                val nowPlaying = app.getString(com.dradevex.R.string.player_live_info_description) + ": " + onAirTitle(1)
                awaitUntil { root.semanticsOwner.rootSemanticsNode.all().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == nowPlaying } == true } }
                press(KeyEvent.KEYCODE_DPAD_UP)
                awaitUntil { focused(0) }
                assertTrue(rowMoves().last().contains("targetRow=0 channel=${channels[0].name} program=${onAirTitle(0)}"))
            } finally {
                FocusLogger.setEnabled(false)
            }

            press(KeyEvent.KEYCODE_DPAD_CENTER)
            awaitRoute(nav) { it?.startsWith("player/") == true }
            assertEquals(channels[0].streamId.toString(), nav.currentBackStackEntry!!.arguments!!.getString("streamId"))
            // The player got the category's channels to zap through, with their catch-up days, the chosen one current.
            val handed = (app.navigationStateManager.third as SnapshotHolder).current.get() as LiveListsSnapshot
            assertEquals(channels.map { it.streamId.toString() }, handed.streamIds)
            assertEquals(setOf(Triple("City News", true, 3), Triple("World Report", false, 0)),
                handed.streamTitles.indices.map { Triple(handed.streamTitles[it], handed.tvArchiveFlags[it], handed.tvArchiveDurations[it]) }.toSet())
            assertEquals(0, handed.currentIndex)
            assertEquals(channels[0].streamId.toString(), app.navigationStateManager.getStringItem("TV"))
        }
    }

    /** Robolectric's window runs no layout pass: the activity's views are laid out at a TV's 1920x1080, as a frame on the device does. */
    private fun layOut(root: ViewRootForTest) = root.view.rootView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1920, 1080)
    }

    private fun kotlinx.serialization.json.JsonObject.str(k: String) = this[k]!!.jsonPrimitive.content
    private fun kotlinx.serialization.json.JsonObject.int(k: String) = this[k]!!.jsonPrimitive.int

    /** Runs the main looper until [done] holds (or 20 s pass). */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // State written outside composition reaches the recomposer as the snapshot-apply loop would pass it on.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

}
