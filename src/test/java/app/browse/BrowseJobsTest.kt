package app.browse

import android.os.Looper
import androidx.datastore.preferences.core.edit
import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.GlobalSnapshotManager
import java.util.concurrent.atomic.AtomicBoolean
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedProvider
import app.cache.dao.CachedSeries
import app.cache.dao.CachedVodStream
import app.cache.recording.Recording
import app.cache.search.LiveChannel
import app.cache.search.Movie
import app.cache.search.Series
import app.cache.recording.RecordingStatus
import app.player2.ContentType
import app.player2.LiveStream
import app.player2.PlayerViewModel
import app.player2.VodSource
import app.prefs.UserPrefsRepo
import app.recordings.RecordingsViewModel
import app.search.SearchViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.MainActivity
import com.dradevex.StartedDradeVexApp
import com.dradevex.recording.RecordingService
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.io.File
import kotlin.concurrent.thread
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * The browse part's jobs in the started program, over the stub panel's catalogue put in the cache
 * as the import puts it: browsing by category, search, the recordings list's actions and the rail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class BrowseJobsTest {
    companion object {
        private const val CRED = "cred-panel"
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /** The cache and the tab flag are the process's: the next test starts from an empty cache and shown tabs again. */
    @After
    fun clearCacheAndTabFlag() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        runBlocking { app.imageLoader.dataStore.edit { it.remove(UserPrefsRepo.hideTvTabKey) } }
        thread { app.database.clearAllTables() }.join()
    }

    private fun JsonObject.s(k: String) = this[k]!!.jsonPrimitive.content
    private fun JsonObject.i(k: String) = this[k]!!.jsonPrimitive.int

    /** The started app, signed in: MainActivity's start clears the local data of a device without a session. */
    private fun startedApp(): DradeVexApp = runBlocking {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        withTimeout(30_000) { app.appInitializer.join() }
        app.supabaseClient.auth.signInWith(Email) {
            email = "viewer@example.com"
            password = "viewer-pass-1"
        }
        app
    }

    private fun startedAppWithCatalogue(): DradeVexApp = putCatalogue(startedApp())

    /** The stub panel as provider and its catalogue in the cache. */
    private fun putCatalogue(app: DradeVexApp): DradeVexApp = runBlocking {
        val repo = app.playlistCacheRepository
        val panel = servers.provider
        repo.refreshSeriesEntry(CachedProvider(CRED, "Panel", servers.providerUrl, panel.username, panel.password, 0, null, 0L))
        val types = mapOf(1 to "LIVE_TV", 2 to "MOVIES", 3 to "SERIES")
        repo.cacheCategoriesDirect(panel.data["categories"]!!.jsonArray.map { it.jsonObject }.mapIndexedTo(ArrayList()) { n, c ->
            CachedCategory("$CRED::${c.s("category_id")}", c.s("category_name"), 0, types.getValue(c.i("content_type")), null, true, n, CRED, "default", 1L)
        })
        repo.cacheLiveStreamsDirect(panel.live.mapTo(ArrayList()) { c ->
            CachedLiveStream(CRED, c.i("stream_id"), c.i("num"), c.s("name"), "live", "$CRED::${c.s("category_id")}", null,
                c.s("epg_channel_id"), c.i("tv_archive"), c.i("tv_archive_duration"), 0, null, null, null, true, 0, null, null, 1L)
        })
        repo.cacheVodStreamsDirect(panel.vod.mapTo(ArrayList()) { v ->
            CachedVodStream(CRED, v.i("stream_id"), v.i("num"), v.s("name"), "movie", "$CRED::${v.s("category_id")}", v.s("container_extension"),
                null, v.s("rating"), null, "1700000000", null, null, null, true, 0, null, v.i("tmdb_id"), 1L)
        })
        repo.seriesDao.updateCounts(panel.series.mapTo(ArrayList()) { s ->
            CachedSeries(CRED, s.i("series_id"), s.i("num"), s.s("name"), "$CRED::${s.s("category_id")}", "/covers/series.jpg", null, null, null,
                null, null, s.s("rating"), 4.0, null, null, null, s.i("tmdb_id"), false, 0L, "1700000000", null, null, null, true, 0, null, 1L)
        })
        app
    }

    /** Runs the main looper (the view models' scope) until [flow]'s value meets [done]. */
    private fun <T> await(flow: StateFlow<T>, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 20_000
        while (!done(flow.value)) {
            assertTrue("timed out; last value ${flow.value}", System.currentTimeMillis() < end)
            idle(100)
        }
        return flow.value
    }

    private fun navController(controller: ActivityController<MainActivity>): NavController =
        StartedDradeVexApp.navControllerOf(controller.get()) ?: error("no NavController observes MainActivity")

    /**
     * Compose keeps its main-thread dispatcher, frame clock and snapshot-apply loop in statics of the
     * process, bound to the first activity test's Choreographer; a later activity test composes once
     * and never recomposes. These are set up afresh for this test's main thread.
     */
    private fun freshComposeMainThread() {
        val ctor = AndroidUiDispatcher::class.java.getDeclaredConstructor(Choreographer::class.java, Handler::class.java)
            .apply { isAccessible = true }
        val dispatcher = ctor.newInstance(Choreographer.getInstance(), Handler(Looper.getMainLooper()))
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        main.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(main, dispatcher + dispatcher.frameClock)
        (AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        for (flag in listOf("started", "sent")) {
            (GlobalSnapshotManager::class.java.getDeclaredField(flag).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
    }

    /** Runs the main looper until the NavHost's route meets [done] (or 20 s pass). */
    private fun awaitRoute(nav: NavController, done: (String?) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done(nav.currentDestination?.route)) {
            assertTrue("route ${nav.currentDestination?.route}", System.currentTimeMillis() < end)
            idle(100)
        }
    }

    private fun idle(ms: Long) = repeat((ms / 100).toInt()) {
        // State written outside composition reaches the recomposer as the snapshot-apply loop would pass it on.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * The rail leaves out the tab the settings hide and opens the clicked one; the movies and live
     * TV routes open their first category and list its rows from the cache.
     */
    @Test
    fun railOpensMoviesAndTvAndTheyListTheFirstCategorysRows() {
        val app = startedApp()
        freshComposeMainThread()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val nav = navController(controller)
            runBlocking { app.imageLoader.dataStore.edit { it[UserPrefsRepo.hideTvTabKey] = true } }
            nav.navigate("home")
            awaitRoute(nav) { it == "home" }
            // Put in once the splash has left (its owner check empties the cache of an account new to the device).
            putCatalogue(app)
            val root = StartedDradeVexApp.composeRoot(controller.get().window.decorView)!!
            fun railItem(title: String) = StartedDradeVexApp.semanticsNodes(root).firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(title) == true &&
                    it.config.getOrNull(SemanticsActions.OnClick) != null
            }
            // The hide flag reaches the rail once the settings view model has read it.
            val end = System.currentTimeMillis() + 10_000
            while (railItem("TV") != null && System.currentTimeMillis() < end) idle(200)
            assertNull(railItem("TV"))
            assertTrue(railItem("Series") != null)
            railItem("Movies")!!.config[SemanticsActions.OnClick].action!!.invoke()
            awaitRoute(nav) { it == "movies" }

            for ((route, category, names) in listOf(
                Triple("movies", "$CRED::20", listOf("Night Chase", "Harbour Heist")),
                Triple("tv", "$CRED::10", listOf("City News", "World Report")),
            )) {
                if (route != "movies") nav.navigate(route)
                awaitRoute(nav) { it == route }
                // The route's view model, as the screen gets it from its back stack entry.
                val vm = ViewModelProvider(nav.getBackStackEntry(route), AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
                val state = await(vm.uiStateFlow) { it.selectedCategoryId == category && it.streams.size == names.size }
                val shown = state.streams.map { (it as? LiveStream)?.stream?.name ?: (it as VodSource).stream.name }
                assertEquals(names.sorted(), shown.sorted())
            }
        }
        // Series: the root category lists the series of every visible series category.
        val media = AppViewModelFactory(app, 2).create(viewmodel.MediaViewModel::class.java) as viewmodel.MediaViewModel
        media.loadSeries()
        await(media.uiState) { it.categories.isNotEmpty() }
        media.selectCategory(ContentType.SERIES, ContentType.SERIES.categoryKey())
        val series = await(media.uiState) { it.items.size == 2 }
        assertEquals(listOf("Drama Series"), series.categories.map { it.categoryName })
    }

    /** A submitted query finds the cached channel, movie and series whose names match it. */
    @Test
    fun searchFindsCachedRowsOfEveryKind() {
        val app = startedAppWithCatalogue()
        val vm = SearchViewModel(app)
        vm.submitQuery("harbour")
        val state = await(vm.resultsFlow) { it.hasSearched }
        assertNull(state.error)
        val found = state.results.mapNotNull {
            when (it) {
                is Movie -> "movie" to it.name
                is Series -> "series" to it.name
                is LiveChannel -> "live" to it.name
                else -> null
            }
        }
        assertEquals(setOf("movie" to "Harbour Heist", "series" to "Harbour Lights"), found.toSet())
    }

    /** The recordings list stops a running recording, cancels a scheduled one and deletes one with its file. */
    @Test
    fun recordingsListStopsCancelsAndDeletes() {
        val app = startedAppWithCatalogue()
        val repo = app.recordingsRepository
        val start = System.currentTimeMillis() + 3_600_000L
        val scheduledId = runBlocking {
            repo.scheduleRecording(Recording(101, "City News", "", start, start + 1_800_000L, 1_800_000L,
                "Evening Bulletin", "citynews.stub", null, CRED, "${servers.providerUrl}/live/u/p/101.ts", 0))
        }
        val file = File(app.filesDir, "recordings/done.ts").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val end = System.currentTimeMillis() - 60_000L
        val doneId = runBlocking {
            repo.scheduleRecording(Recording(0L, 102, "World Report", file.path, end - 60_000L, end, 60_000L,
                RecordingStatus.COMPLETED, null, null, null, file.length(), CRED, "${servers.providerUrl}/live/u/p/102.ts", end, false, -1L, 0L, null, false, false, 0L, 0L))
        }
        val vm = RecordingsViewModel(app)
        @Suppress("UNCHECKED_CAST")
        val list = await(vm.uiState) { (it.recordings as List<Recording>).size == 2 }.recordings as List<Recording>

        vm.cancelRecording(list.first { it.id == scheduledId })
        await(vm.uiState) { s -> (s.recordings as List<Recording>).any { it.id == scheduledId && it.status != RecordingStatus.SCHEDULED } }
        assertEquals(RecordingStatus.CANCELLED, runBlocking { repo.getRecordingById(scheduledId) }!!.status)

        vm.deleteRecording(list.first { it.id == doneId })
        await(vm.uiState) { s -> (s.recordings as List<Recording>).none { it.id == doneId } }
        assertFalse(file.exists())

        // Stopping a recording the service runs sends it the stop action with the recording's id.
        RecordingService.activeRecordingIds.add(scheduledId)
        try {
            vm.stopRecording(list.first { it.id == scheduledId })
            val intent = shadowOf(app).nextStartedService
            assertEquals("com.dradevex.ACTION_STOP_RECORDING", intent.action)
            assertEquals(scheduledId, intent.getLongExtra("recording_id", -1L))
        } finally {
            RecordingService.activeRecordingIds.remove(scheduledId)
        }
    }
}
