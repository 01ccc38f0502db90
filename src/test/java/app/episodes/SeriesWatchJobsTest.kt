package app.episodes

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.browse.MovieDetailViewModel
import app.browse.RouteJobSetup.CRED
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.await
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.freshComposeMainThread
import app.browse.RouteJobSetup.idle
import app.browse.RouteJobSetup.navController
import app.browse.RouteJobSetup.putCatalogue
import app.browse.RouteJobSetup.signedInApp
import app.browse.ViewModelFactory
import app.player2.PlayerViewModel
import app.player2.SortMode
import app.ui.AppViewModelFactory
import app.watchprogress.WatchProgress
import com.dradevex.DradeVexApp
import com.dradevex.MainActivity
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import com.dradevex.player.PlaybackService
import kotlin.concurrent.thread
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * The watch marks of the series detail route (watched up to an episode, all watched, unwatched, and
 * where its play button resumes) and the movies route's category sort with its movie page's
 * favorite and watched toggles, each pressed on the screen of the started program over the stub
 * panel's catalogue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w1280dp-h720dp")
class SeriesWatchJobsTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /** The cache database lives as long as the process: the next test starts from an empty one. */
    @After
    fun clearCache() = thread { (RuntimeEnvironment.getApplication() as DradeVexApp).database.clearAllTables() }.join()

    /** MainActivity started for the signed-in viewer, at home with the panel's catalogue cached; [body] gets its NavHost and semantics. */
    private fun onStartedActivity(body: (DradeVexApp, NavController, () -> List<SemanticsNode>) -> Unit) {
        val app = signedInApp()
        PlaybackService.instance = null
        freshComposeMainThread()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val nav = navController(controller)
            nav.navigate("home")
            awaitRoute(nav) { it == "home" }
            // Put in once the splash has left (its owner check empties the cache of an account new to the device).
            putCatalogue(app, servers)
            val root = composeRoot(controller.get().window.decorView)!!
            // Lazy lists compose their items when measured: the root is measured before its semantics are read.
            body(app, nav) { root.measureAndLayoutForTest(); root.semanticsOwner.rootSemanticsNode.all() }
        }
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""

    private fun List<SemanticsNode>.click(text: String) =
        first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.text() }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun List<SemanticsNode>.longPress(text: String) =
        first { it.config.getOrNull(SemanticsActions.OnLongClick) != null && text in it.text() }.config[SemanticsActions.OnLongClick].action!!.invoke()

    /** The semantics of the dialog shown last (a dialog has a window and a Compose root of its own). */
    private fun dialogNodes(): List<SemanticsNode> {
        idle(500)
        val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        dialog.measureAndLayoutForTest()
        return dialog.semanticsOwner.rootSemanticsNode.all()
    }

    @Test
    fun seriesDetailMarksEpisodesWatchedAndUnwatchedAndResumesAfterThem() = onStartedActivity { app, nav, nodes ->
        nav.navigate("seriesDetail/301?credentialId=$CRED")
        awaitRoute(nav) { it?.startsWith("seriesDetail") == true }
        // The route's view model, as the screen gets it from its back stack entry.
        val vm = ViewModelProvider(nav.currentBackStackEntry!!,
            ViewModelFactory(app, app.playlistCacheRepository, app.playlistSyncRepository, 301, CRED))[SeriesDetailViewModel::class.java]
        // The cached series has no seasons yet: the page fetches them and the episodes from the panel.
        await(vm.uiState) { it.episodes.size == 3 }
        idle(300)
        fun marks() = vm.uiState.value.watchProgressList.associate { it.streamId to it.isCompleted }

        // The header's watched button (beside favorite) marks every episode watched; nothing is left to resume.
        fun watchedButton() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .let { buttons -> buttons[buttons.indexOfFirst { app.getString(R.string.add_to_favorites) in it.text() } + 1] }
        watchedButton().config[SemanticsActions.OnClick].action!!.invoke()
        await(vm.uiState) { it.watchProgressList.size == 3 }
        assertEquals(mapOf("3011" to true, "3012" to true, "3021" to true), marks())
        assertNull(vm.uiState.value.resumeEpisodeId)
        // Pressed again on a series with progress, it clears the progress.
        idle(300)
        watchedButton().config[SemanticsActions.OnClick].action!!.invoke()
        await(vm.uiState) { it.watchProgressList.isEmpty() && !it.hasAnySeriesProgress }

        // A long press on an episode marks it and those before it watched and sets up the next one to resume.
        idle(300)
        nodes().longPress("The Storm")
        val upTo = await(vm.uiState) { it.watchProgressList.size == 3 }
        assertEquals(mapOf("3011" to true, "3012" to true, "3021" to false), marks())
        assertEquals("3021", upTo.resumeEpisodeId)

        // A long press on a finished episode marks it unwatched; the page resumes at it again.
        idle(300)
        nodes().longPress("The Storm")
        val unwatched = await(vm.uiState) { it.watchProgressList.size == 2 }
        assertEquals(mapOf("3011" to true, "3021" to false), marks())
        assertEquals("3012", unwatched.resumeEpisodeId)

        // The play button, now labelled resume, opens the player on that episode of the series' provider.
        idle(300)
        nodes().click(app.getString(R.string.action_resume))
        awaitRoute(nav) { it?.startsWith("player/") == true }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("3012", args.getString("streamId"))
        assertEquals("series", args.getString("streamType"))
        assertEquals(CRED, args.getString("credentialId"))
    }

    /** A series the cache lacks shows the error; its retry fetches again and, failing, shows the error again, not loading for ever. */
    @Test
    fun seriesDetailRetryOfAnUncachedSeriesShowsTheErrorAgain() = onStartedActivity { app, nav, nodes ->
        nav.navigate("seriesDetail/399?credentialId=$CRED")
        awaitRoute(nav) { it?.startsWith("seriesDetail") == true }
        val vm = ViewModelProvider(nav.currentBackStackEntry!!,
            ViewModelFactory(app, app.playlistCacheRepository, app.playlistSyncRepository, 399, CRED))[SeriesDetailViewModel::class.java]
        await(vm.uiState) { it.error != null && !it.isLoading }
        idle(300)
        nodes().click(app.getString(R.string.action_retry))
        assertTrue(vm.uiState.value.isLoading)
        await(vm.uiState) { it.error != null && !it.isLoading }
        idle(300)
        assertTrue(nodes().any { app.getString(R.string.action_retry) in it.text() })
    }

    /**
     * The resume target's rules over the series' episodes in order (3011, 3012, 3021): a newer (or as
     * new) unfinished episode wins over the furthest finished one, else the first unfinished one after
     * it; nothing is resumed after the last, and an unfinished episode at 0 is not resumed.
     */
    @Test
    fun resumeTargetFollowsTheNewerOfTheFurthestFinishedAndTheLatestStartedEpisode() {
        val app = putCatalogue(signedInApp(), servers)
        val vm = ViewModelFactory(app, app.playlistCacheRepository, app.playlistSyncRepository, 301, CRED).create(SeriesDetailViewModel::class.java) as SeriesDetailViewModel
        val episodes = await(vm.uiState) { it.episodes.size == 3 }.episodes
        fun row(id: String, positionMs: Long, done: Boolean, at: Long) =
            WatchProgress(CRED, id, "series", positionMs, 2_700_000L, done, "", null, null, null, "301", null, null, null, null, at)
        fun target(vararg rows: WatchProgress) = vm.computeResumeTarget(episodes, rows.toList()).let { Triple(it.episodeId, it.positionMs, it.hasAnyProgress) }

        assertEquals(Triple("3021", 5_000L, true), target(row("3011", 0L, true, 1L), row("3021", 5_000L, false, 2L)))
        assertEquals(Triple("3021", 5_000L, true), target(row("3011", 0L, true, 2L), row("3021", 5_000L, false, 2L)))
        assertEquals(Triple("3012", 0L, true), target(row("3011", 0L, true, 3L), row("3021", 5_000L, false, 2L)))
        assertEquals(Triple("3021", 7_000L, true), target(row("3011", 0L, true, 3L), row("3012", 0L, true, 1L), row("3021", 7_000L, false, 2L)))
        assertEquals(Triple(null, 0L, true), target(row("3011", 0L, true, 1L), row("3021", 0L, true, 2L)))
        assertEquals(Triple(null, 0L, true), target(row("3012", 0L, false, 1L)))
        assertEquals(Triple(null, 0L, false), target(row("9999", 5_000L, false, 1L)))
    }

    @Test
    fun moviesRouteSortsACategoryAndTheMoviePageTogglesFavoriteAndWatched() = onStartedActivity { app, nav, nodes ->
        nav.navigate("movies")
        awaitRoute(nav) { it == "movies" }
        val movies = ViewModelProvider(nav.getBackStackEntry("movies"), AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
        await(movies.uiStateFlow) { it.selectedCategoryId == "$CRED::20" && it.streams.size == 2 }
        idle(300)

        // A long press on a category opens its options; a sort mode chosen there is kept for the category here and in the cloud.
        nodes().longPress("Action Movies")
        dialogNodes().click(SortMode.DEFAULT.value)
        await(movies.uiStateFlow) { it.categorySortModes["$CRED::20"] == SortMode.DEFAULT }
        val end = System.currentTimeMillis() + 20_000
        while (servers.cloud.rows("user_category_preferences").isEmpty() && System.currentTimeMillis() < end) idle(100)
        val pref = servers.cloud.rows("user_category_preferences").single()
        assertEquals(listOf(CRED, "20", "\"default\""), listOf(pref["credential_id"].toString().trim('"'), pref["xtream_id"].toString().trim('"'), pref["content_sort_mode"].toString()))

        // Hide, from the same options, takes a category off the route.
        idle(300)
        nodes().longPress("Comedy Movies")
        dialogNodes().click(app.getString(R.string.tab_hide))
        val shown = System.currentTimeMillis() + 20_000
        while (nodes().any { "Comedy Movies" in it.text() } && System.currentTimeMillis() < shown) idle(100)
        assertEquals(listOf("Action Movies"), nodes().map { it.text() }.filter { it.endsWith(" Movies") })

        // A movie opens its page, whose buttons toggle it in the favorites and mark it watched, then not.
        idle(300)
        nodes().click("Night Chase")
        awaitRoute(nav) { it?.startsWith("movieDetail") == true }
        val detail = ViewModelProvider(nav.currentBackStackEntry!!, ViewModelFactory(app.playlistCacheRepository, app.playlistSyncRepository, 201, CRED,
            app.favoritesSyncHelper, app.favoritesRepository, app.watchProgressRepository, app, "movie"))["movieDetail/$CRED/201", MovieDetailViewModel::class.java]
        await(detail.uiState) { it.movie != null }
        idle(300)
        nodes().click(app.getString(R.string.add_to_favorites))
        await(detail.uiState) { it.isFavorite }
        val uploaded = System.currentTimeMillis() + 20_000
        while (servers.cloud.rows("user_favorites").isEmpty() && System.currentTimeMillis() < uploaded) idle(100)
        assertEquals(listOf("201"), servers.cloud.rows("user_favorites").map { it["content_id"].toString().trim('"') })

        // The watched toggle is the button beside the favorite one.
        fun watchedButton() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .let { buttons -> buttons[buttons.indexOfFirst { app.getString(R.string.remove_from_favorites) in it.text() } + 1] }
        idle(300)
        watchedButton().config[SemanticsActions.OnClick].action!!.invoke()
        await(detail.uiState) { it.vodProgress?.isCompleted == true }
        idle(300)
        watchedButton().config[SemanticsActions.OnClick].action!!.invoke()
        await(detail.uiState) { it.vodProgress == null }
    }
}
