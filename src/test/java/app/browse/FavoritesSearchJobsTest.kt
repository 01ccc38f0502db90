package app.browse

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import app.browse.RouteJobSetup.CRED
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.freshComposeMainThread
import app.browse.RouteJobSetup.idle
import app.browse.RouteJobSetup.navController
import app.epg.ChannelProgram
import app.favorites.CategoryEntity
import app.prefs.PreferenceKeys
import app.search.SearchFilter
import com.dradevex.DradeVexApp
import com.dradevex.MainActivity
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import kotlin.concurrent.thread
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * The favorites and search routes of the started program, reached from the rail, over the stub
 * panel's catalogue put in the cache as the import puts it (a JVM of their own: BrowseJobsTest
 * already starts MainActivity three times).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class FavoritesSearchJobsTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /** The cache and the active provider are the process's: the next test starts from an empty cache and none. */
    @After
    fun clearCacheAndProvider() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        runBlocking { app.imageLoader.dataStore.edit { it.remove(PreferenceKeys.CREDENTIAL_ID) } }
        thread { app.database.clearAllTables() }.join()
    }

    /** MainActivity's screen as the user meets it: its semantics, the rail, clicks and the remote's keys. */
    internal class Screen(private val controller: ActivityController<MainActivity>) {
        private val root = composeRoot(controller.get().window.decorView)!!

        // Lazy lists compose their items when measured: the root is measured before its semantics are read.
        fun nodes() = root.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all()

        /** Runs the main looper until [find] finds a node (at most 10 s). */
        fun waitFor(what: String, find: () -> SemanticsNode?): SemanticsNode {
            val end = System.currentTimeMillis() + 10_000
            var node = find()
            while (node == null && System.currentTimeMillis() < end) {
                idle(200)
                node = find()
            }
            return node ?: throw AssertionError("$what is not shown; the screen shows " +
                nodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } })
        }

        fun shown(text: String) = waitFor(text) { nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } }

        fun click(text: String) = waitFor(text) {
            nodes().firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        /** A click on the rail's entry [title] (its icon names it). */
        fun rail(title: String) = waitFor("the rail's $title") {
            nodes().firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(title) == true && n.config.getOrNull(SemanticsActions.OnClick) != null
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
            controller.get().window.decorView.dispatchKeyEvent(KeyEvent(it, code))
        }
    }

    /**
     * Favorites from the rail: a movie opens its page and a series its page, which shows it as a
     * favorite (as the series page's own button made it); the app keeps drawing and the rail keeps
     * navigating afterwards.
     */
    @Test
    fun aFavoriteOpensItsPageAndTheRailKeepsNavigating() {
        val app = RouteJobSetup.signedInApp()
        freshComposeMainThread()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val nav = navController(controller)
            nav.navigate("home")
            awaitRoute(nav) { it == "home" }
            RouteJobSetup.putCatalogue(app, servers)
            val screen = Screen(controller)
            val add = app.getString(R.string.add_to_favorites)
            val remove = app.getString(R.string.remove_from_favorites)
            // The series page's button adds the series to the favorites, and the page then says so.
            nav.navigate("seriesDetail/301?credentialId=$CRED")
            awaitRoute(nav) { it?.startsWith("seriesDetail") == true }
            screen.click(add)
            screen.shown(remove)
            screen.press(KeyEvent.KEYCODE_BACK)
            awaitRoute(nav) { it == "home" }
            // A movie in the favorites too, as its page's button puts it there; the panel is the active
            // provider, as its import makes it, whose favorites the route lists.
            runBlocking {
                app.favoritesSyncHelper.toggleFavorite(CategoryEntity(CRED, "201", "movie", "Night Chase", null))
                app.imageLoader.saveCredentialId(CRED)
            }

            screen.rail("Favorites")
            awaitRoute(nav) { it == "favorites" }
            screen.click("Night Chase")
            awaitRoute(nav) { it?.startsWith("movieDetail/") == true }
            assertEquals("201", nav.currentBackStackEntry!!.arguments!!.getString("streamId"))
            screen.shown(remove)
            screen.press(KeyEvent.KEYCODE_BACK)
            awaitRoute(nav) { it == "favorites" }
            screen.click("Harbour Lights")
            awaitRoute(nav) { it?.startsWith("seriesDetail/") == true }
            assertEquals("301", nav.currentBackStackEntry!!.arguments!!.get("seriesId").toString())
            screen.shown(remove)
            screen.press(KeyEvent.KEYCODE_BACK)
            awaitRoute(nav) { it == "favorites" }
            screen.rail("Movies")
            awaitRoute(nav) { it == "movies" }
            screen.shown("Action Movies")
        }
    }

    /**
     * Typed on the search route's keypad (the keys pressed with OK), a query finds the cached rows of
     * every kind, each listed under its own group's name: Space, ⌫ and Clear edit the query first.
     */
    @Test
    fun aQueryTypedOnTheKeypadListsItsResultsUnderTheirGroups() {
        val app = RouteJobSetup.signedInApp()
        freshComposeMainThread()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val nav = navController(controller)
            nav.navigate("home")
            awaitRoute(nav) { it == "home" }
            RouteJobSetup.putCatalogue(app, servers)
            // The series' episodes as its page fetches them, and a programme of a channel in the guide.
            runBlocking {
                assertTrue(app.playlistSyncRepository.runSeriesScopedRefresh(CRED, 301))
                val start = System.currentTimeMillis() + 3_600_000L
                app.epgRepository.insertPrograms(listOf(ChannelProgram(CRED, "p-wr", "worldreport.stub", start, start + 1_800_000L,
                    "Markets Today", null, null, null, null, null, null)))
            }
            val screen = Screen(controller)
            // The rail opens a tab once the tab shown has content (the empty home has none): from movies.
            nav.navigate("movies")
            awaitRoute(nav) { it == "movies" }
            screen.shown("Night Chase")
            screen.rail("Search")
            awaitRoute(nav) { it == "search" }
            fun query() = screen.waitFor("the search field") { screen.nodes().firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.startsWith("Search query") } == true
            } }.config[SemanticsProperties.ContentDescription].single().substringAfter("Search query").substringBefore(". Press OK").removePrefix(": ")
            // OK on a focusable item (the keyboard button, a key, a tab) whose text is [label].
            fun ok(label: String) {
                screen.waitFor(label) { screen.nodes().firstOrNull { n ->
                    n.config.getOrNull(SemanticsActions.RequestFocus) != null && n.config.getOrNull(SemanticsActions.OnClick) == null &&
                        n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                } }.config[SemanticsActions.RequestFocus].action!!.invoke()
                idle(200)
                screen.press(KeyEvent.KEYCODE_DPAD_CENTER)
                idle(300)
            }
            ok(app.getString(R.string.search_keyboard))
            ok("Q")
            ok(app.getString(R.string.keyboard_space))
            ok("Z")
            assertEquals("Q Z", query())
            ok(app.getString(R.string.keyboard_backspace))
            assertEquals("Q ", query())
            ok(app.getString(R.string.keyboard_clear))
            assertEquals("", query())
            ok("T")
            assertEquals("T", query())
            ok(app.getString(R.string.close))
            // The results, gone through with the remote, each under the group header above it.
            val kinds = mapOf(
                R.string.search_group_channels to listOf("City News", "Goal TV", "World Report"),
                R.string.search_group_series to listOf("Harbour Lights", "Quiet Street"),
                R.string.search_group_movies to listOf("Night Chase", "Harbour Heist", "Lost Luggage"),
                R.string.search_group_programs to listOf("Markets Today"),
                R.string.search_group_episodes to listOf("The Storm"),
            ).mapKeys { app.getString(it.key) }
            val groups = kinds.keys + app.getString(R.string.search_group_results)
            val listed = mutableMapOf<String, MutableSet<String>>()
            // Down until a result of every kind has shown under a header (the guide's own programmes
            // may add more results), at most 40 times.
            for (step in 0 until 40) {
                if (kinds.all { (group, ofKind) -> listed[group].orEmpty().any { it in ofKind } }) break
                // The list's texts (below the tabs, right of the rail) top to bottom: a lazy list's items
                // stand in the semantics tree in the order they were composed. A group header is a text
                // outside the result cards.
                val nodes = screen.nodes()
                val tabs = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == SearchFilter.ALL.label } == true }.boundsInRoot
                val rail = nodes.first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Search") == true && n.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInRoot
                fun inCard(n: SemanticsNode) = generateSequence(n.parent) { it.parent }.any { it.config.getOrNull(SemanticsActions.RequestFocus) != null }
                var group: String? = null
                for (n in nodes.filter { it.boundsInRoot.top >= tabs.bottom && it.boundsInRoot.left >= rail.right }.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))) {
                    val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: continue
                    if (text in groups && !inCard(n)) group = text else if (group != null) listed.getOrPut(group) { mutableSetOf() } += text
                }
                screen.press(KeyEvent.KEYCODE_DPAD_DOWN)
                idle(300)
            }
            val titles = kinds.values.flatten()
            for ((group, ofKind) in kinds) {
                val under = listed[group].orEmpty().filter { it in titles }
                assertTrue("$group lists $under of $listed", under.isNotEmpty() && ofKind.containsAll(under))
            }
        }
    }
}
