package app.browse

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.idle
import app.cache.search.ContentRepositoryImpl
import app.cache.search.SaveValueAction
import app.player2.PlayerJobSetup
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The search route worked with the remote: OK on a recent search runs it again, its remove button drops it; the keypad keeps the focus. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class RecentSearchJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    @Test
    fun okOnARecentSearchRunsItAndItsRemoveButtonDropsIt() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        PlayerJobSetup.onStartedActivity(servers) { app, _, nav, _ ->
            val history = app.contentRepository.value as ContentRepositoryImpl
            fun stored() = runBlocking { history.dataSource.data.first()[SaveValueAction.HISTORY_KEY] }
            // Two queries in the history, as opening a result of each saves it (typing alone saves none).
            runBlocking { history.save("LOST"); history.save("NIGHT") }
            nav.navigate("movies")
            awaitRoute(nav) { it == "movies" }
            val screen = FavoritesSearchJobsTest.Screen(this)
            screen.shown("Night Chase")
            screen.rail("Search")
            awaitRoute(nav) { it == "search" }
            fun field() = screen.waitFor("the search field") { screen.nodes().firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.startsWith("Search query") } == true
            } }
            fun key(code: Int) { screen.press(code); idle(300) }
            // Down from the field: NIGHT, then LOST; OK runs LOST again, which stays in the history.
            screen.shown("NIGHT")
            field().config[SemanticsActions.RequestFocus].action!!.invoke()
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            screen.shown("Lost Luggage")
            assertTrue(field().config[SemanticsProperties.ContentDescription].single().startsWith("Search query: LOST."))
            assertEquals("LOST\nNIGHT", stored())
            // The field emptied on the keypad (OK on Clear, then Close) lists both again; right from
            // LOST, now the top row, and OK remove it.
            for (label in listOf(R.string.search_keyboard, R.string.keyboard_clear, R.string.close).map(app::getString)) {
                screen.waitFor(label) { screen.nodes().firstOrNull { n ->
                    n.config.getOrNull(SemanticsActions.RequestFocus) != null &&
                        n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                } }.config[SemanticsActions.RequestFocus].action!!.invoke()
                key(KeyEvent.KEYCODE_DPAD_CENTER)
            }
            screen.shown("LOST")
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_RIGHT)
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            val end = System.currentTimeMillis() + 10_000
            while (stored() != "NIGHT" && System.currentTimeMillis() < end) idle(200)
            assertEquals("NIGHT", stored())
            screen.shown("NIGHT")
            assertTrue(screen.nodes().none { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "LOST" } == true })
        }
    }

    /**
     * Typing on the keypad after a result card had the focus: the results change under the keypad and
     * the focus stays on the key pressed.
     */
    @Test
    fun typingOnTheKeypadAfterAResultHadFocusKeepsTheFocusOnTheKey() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        PlayerJobSetup.onStartedActivity(servers) { app, _, nav, _ ->
            nav.navigate("movies")
            awaitRoute(nav) { it == "movies" }
            val screen = FavoritesSearchJobsTest.Screen(this)
            screen.shown("Night Chase")
            screen.rail("Search")
            awaitRoute(nav) { it == "search" }
            fun key(code: Int) { screen.press(code); idle(300) }
            fun texts(n: SemanticsNode): List<String> =
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
            fun focused() = texts(screen.nodes().single { it.config.getOrNull(SemanticsProperties.Focused) == true })
            // OK on the keyboard button or a key whose text is [label].
            fun ok(label: String) {
                screen.waitFor(label) { screen.nodes().firstOrNull { n ->
                    n.config.getOrNull(SemanticsActions.RequestFocus) != null &&
                        n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
                } }.config[SemanticsActions.RequestFocus].action!!.invoke()
                key(KeyEvent.KEYCODE_DPAD_CENTER)
            }
            ok(app.getString(R.string.search_keyboard))
            ok("T")
            ok(app.getString(R.string.close))
            screen.shown("City News")
            // Down from the field to the tabs, and on to the first result, City News.
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            assertTrue(focused().toString(), "City News" in focused())
            ok(app.getString(R.string.search_keyboard))
            ok("V")
            // The search for "TV" ends, and its results replace those of "T", while the keypad is open.
            idle(1500)
            assertEquals(listOf("V"), focused())
        }
    }
}
