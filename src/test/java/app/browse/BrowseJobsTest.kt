package app.browse

import androidx.datastore.preferences.core.edit
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import app.cache.recording.Recording
import app.cache.recording.RecordingStatus
import app.player2.ContentType
import app.player2.LiveStream
import app.player2.PlayerViewModel
import app.player2.VodSource
import app.prefs.UserPrefsRepo
import app.recordings.RecordingsViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.MainActivity
import com.dradevex.StartedDradeVexApp
import com.dradevex.recording.RecordingService
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import android.view.KeyEvent
import app.cache.dao.CachedCategory
import org.robolectric.annotation.Config
import stubs.server.StubServers
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.await
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.freshComposeMainThread
import app.browse.RouteJobSetup.idle
import app.browse.RouteJobSetup.navController

/**
 * The browse part's jobs in the started program, over the stub panel's catalogue put in the cache
 * as the import puts it: browsing by category, the recordings list's actions and the rail (the
 * favorites and search routes: FavoritesSearchJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class BrowseJobsTest {
    companion object {
        private const val CRED = RouteJobSetup.CRED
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

    private fun startedApp(): DradeVexApp = RouteJobSetup.signedInApp()

    private fun startedAppWithCatalogue(): DradeVexApp = putCatalogue(startedApp())

    private fun putCatalogue(app: DradeVexApp): DradeVexApp = RouteJobSetup.putCatalogue(app, servers)

    /**
     * The rail leaves out the tab the settings hide and opens the clicked one over home; the movies and
     * live TV routes open their first category and list its rows from the cache.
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
            val root = composeRoot(controller.get().window.decorView)!!
            fun railItem(title: String) = root.semanticsOwner.rootSemanticsNode.all().firstOrNull {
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
            // A tab the rail opens (MenuSelectedAction) takes the place of the tabs opened before it, over home.
            railItem("Series")!!.config[SemanticsActions.OnClick].action!!.invoke()
            awaitRoute(nav) { it == "series" }
            assertEquals("home", nav.previousBackStackEntry?.destination?.route)
        }
        // Series: the root category lists the series of every visible series category.
        val media = AppViewModelFactory(app, 2).create(viewmodel.MediaViewModel::class.java) as viewmodel.MediaViewModel
        media.loadSeries()
        await(media.uiState) { it.categories.isNotEmpty() }
        media.selectCategory(ContentType.SERIES, ContentType.SERIES.categoryKey())
        val series = await(media.uiState) { it.items.size == 2 }
        assertEquals(listOf("Drama Series"), series.categories.map { it.categoryName })
    }

    /**
     * The movies route draws the chosen category in the poster grid. A movie opened from it gets the
     * focus back when the route shows again: its id is kept on the way to its detail page, and the
     * resumed grid scrolls to its card and focuses it; the focused movie becomes the spotlight, and
     * its actions (a long press) open its detail page too.
     */
    @Test
    fun aMovieOpenedFromTheMoviesRouteHasTheFocusOnReturn() {
        val app = startedApp()
        freshComposeMainThread()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val nav = navController(controller)
            nav.navigate("home")
            awaitRoute(nav) { it == "home" }
            putCatalogue(app)
            nav.navigate("movies")
            awaitRoute(nav) { it == "movies" }
            val vm = ViewModelProvider(nav.getBackStackEntry("movies"), AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
            val movie = (await(vm.uiStateFlow) { it.streams.size == 2 }.streams.map { (it as VodSource).stream }).first { it.name == "Harbour Heist" }
            val root = composeRoot(controller.get().window.decorView)!!
            fun row() = root.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all().firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == movie.name } == true
            }
            val end = System.currentTimeMillis() + 10_000
            while (row() == null && System.currentTimeMillis() < end) idle(200)
            fun tagged(tag: String) = root.semanticsOwner.rootSemanticsNode.all().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            assertTrue(tagged("movie_card_first") != null)
            row()!!.config[SemanticsActions.OnClick].action!!.invoke()
            awaitRoute(nav) { it?.startsWith("movieDetail/") == true }
            assertEquals(movie.streamId.toString(), nav.currentBackStackEntry!!.arguments!!.getString("streamId"))
            assertEquals(movie.streamId.toString(), app.navigationStateManager.getStringItem("Movies"))
            // Back once the detail page has settled over the grid (its entry resumed).
            val settled = System.currentTimeMillis() + 10_000
            while (nav.currentBackStackEntry!!.lifecycle.currentState != Lifecycle.State.RESUMED && System.currentTimeMillis() < settled) idle(100)
            nav.popBackStack()
            awaitRoute(nav) { it == "movies" }
            val until = System.currentTimeMillis() + 10_000
            while (row()?.config?.getOrNull(SemanticsProperties.Focused) != true && System.currentTimeMillis() < until) idle(200)
            assertEquals(true, row()?.config?.getOrNull(SemanticsProperties.Focused))
            assertEquals(movie.name, await(vm.uiStateFlow) { it.featuredMoviePlaceholder != null }.featuredMoviePlaceholder!!.name)
            // The focus opens no actions dialog; the long press does (a dialog has a window of its own).
            assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
            // Up on the grid's first row leaves the grid for the categories.
            val firstCategory = vm.uiStateFlow.value.categories.filterIsInstance<CachedCategory>().first { it.isVisible }.categoryName
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                root.sendKeyEvent(androidx.compose.ui.input.key.KeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DPAD_UP)))
            }
            idle(300)
            val category = root.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all().first { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == firstCategory } == true
            }
            assertEquals(true, category.config.getOrNull(SemanticsProperties.Focused))
            row()!!.config[SemanticsActions.OnLongClick].action!!.invoke()
            idle(500)
            val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
            dialog.measureAndLayoutForTest()
            dialog.semanticsOwner.rootSemanticsNode.all().first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == app.getString(com.dradevex.R.string.details) } == true
            }.config[SemanticsActions.OnClick].action!!.invoke()
            awaitRoute(nav) { it?.startsWith("movieDetail/") == true }
            assertEquals(movie.streamId.toString(), nav.currentBackStackEntry!!.arguments!!.getString("streamId"))
            // A spotlight movie whose detail can't be had (its provider is gone) shows, after three
            // tries 2 s apart, the "not ready" notice beside the spotlight.
            nav.popBackStack()
            awaitRoute(nav) { it == "movies" }
            val spotlight = vm.uiStateFlow.value.featuredMoviePlaceholder!!
            vm.selectVod(spotlight.vodId, "removed-provider", spotlight)
            val notice = app.getString(com.dradevex.R.string.playerErrorVodNotReady)
            assertEquals(notice, await(vm.uiStateFlow) { it.errorMessage != null }.errorMessage)
            idle(300)
            assertTrue(root.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all().any { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == notice } == true
            })
        }
    }

    /**
     * The series route draws its series in the poster grid: a focused card keeps its series for the
     * way back and opens no actions, up on the first row leaves the grid for the categories, the
     * menu key or OK held down opens the series' actions, and OK opens the series, whose season list switches the
     * episodes shown.
     */
    @Test
    fun theSeriesGridOpensASeriesAndItsActions() {
        val app = startedApp()
        freshComposeMainThread()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val nav = navController(controller)
            nav.navigate("home")
            awaitRoute(nav) { it == "home" }
            putCatalogue(app)
            nav.navigate("series")
            awaitRoute(nav) { it == "series" }
            val root = composeRoot(controller.get().window.decorView)!!
            fun nodes() = root.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all()
            fun card() = nodes().firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Focused) != null &&
                    node.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Harbour Lights" } == true }
            }
            fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { action ->
                root.sendKeyEvent(androidx.compose.ui.input.key.KeyEvent(KeyEvent(action, code)))
            }
            fun focusCard() {
                card()!!.config[SemanticsActions.RequestFocus].action!!.invoke()
                idle(800)
                assertEquals(true, card()!!.config.getOrNull(SemanticsProperties.Focused))
            }
            val end = System.currentTimeMillis() + 10_000
            while (card() == null && System.currentTimeMillis() < end) idle(200)
            focusCard()
            // The focused series is kept for the way back; the focus opens no actions dialog.
            assertEquals("301", app.prefs.getString("Series"))
            assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
            // Up on the grid's first row leaves the grid for the categories.
            press(KeyEvent.KEYCODE_DPAD_UP)
            idle(300)
            assertEquals(false, card()!!.config.getOrNull(SemanticsProperties.Focused))
            val focused = nodes().first { it.config.getOrNull(SemanticsProperties.Focused) == true }
            assertEquals(listOf("Drama Series"), focused.config.getOrNull(SemanticsProperties.Text)?.map { it.text })
            // The menu key opens the series' actions.
            focusCard()
            press(KeyEvent.KEYCODE_MENU)
            idle(500)
            val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
            dialog.measureAndLayoutForTest()
            assertTrue(dialog.semanticsOwner.rootSemanticsNode.all().any { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Harbour Lights" } == true
            })
            ShadowDialog.getLatestDialog().onBackPressed()
            idle(500)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            // OK held down (a second's press, the key repeating as the remote sends it) opens them too.
            focusCard()
            listOf(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0),
                KeyEvent(0L, 600L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1, 0, 0, 0, KeyEvent.FLAG_LONG_PRESS),
                KeyEvent(0L, 1000L, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0)).forEach {
                root.sendKeyEvent(androidx.compose.ui.input.key.KeyEvent(it))
            }
            idle(500)
            assertEquals("series", nav.currentDestination?.route)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            ShadowDialog.getLatestDialog().onBackPressed()
            idle(500)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            // OK on the card opens the series.
            focusCard()
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            awaitRoute(nav) { it?.startsWith("seriesDetail/") == true }
            assertEquals("301", nav.currentBackStackEntry!!.arguments!!.get("seriesId").toString())
            // with the series' provider, which the detail page loads it from.
            assertFalse(nav.currentBackStackEntry!!.arguments!!.getString("credentialId").isNullOrBlank())
            // The page lists the first season's episodes; the season chosen in its list shows its own.
            fun shows(title: String) = nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { title in it.text } == true }
            val listed = System.currentTimeMillis() + 20_000
            while (!shows("Arrival") && System.currentTimeMillis() < listed) idle(200)
            assertEquals(listOf(true, true, false), listOf("Arrival", "The Storm", "New Rules").map { shows(it) })
            nodes().first { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Season 2" } == true
            }.config[SemanticsActions.OnClick].action!!.invoke()
            idle(500)
            assertEquals(listOf(false, false, true), listOf("Arrival", "The Storm", "New Rules").map { shows(it) })
        }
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
