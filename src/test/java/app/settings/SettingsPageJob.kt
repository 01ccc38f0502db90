package app.settings

import android.view.KeyEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.idle
import app.player2.PlayerJobSetup
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * A settings page reached from MainActivity with the remote: the rail's Settings and OK, Down into the
 * general page, Left to its tab, Down to the page's tab and Right into the page. The program's
 * singletons live as long as the JVM, so each case is a *JobTest subclass of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
abstract class SettingsPageJob {
    companion object {
        lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /** The started program as a case walks it: what the screen shows and the remote's keys. */
    class Walk(val app: DradeVexApp, val activity: ComponentActivity, val nodes: () -> List<SemanticsNode>) {
        fun texts(from: () -> List<SemanticsNode> = nodes) = from().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        /** What the focused node says (a settings row: "title: value"), or else the texts in it. */
        fun focused(from: () -> List<SemanticsNode> = nodes) = from().filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { listOf(it.joinToString(", ")) } ?: texts { node.all() } }

        fun tab(index: Int) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "settings_tab_$index" }

        /** A press of [code] on the remote (down and up) into [window] (the activity's, or a dialog's). */
        fun key(code: Int, window: View = activity.window.decorView) {
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, code))
            idle(300)
        }

        fun until(what: String, detail: () -> Any? = { "" }, done: () -> Boolean) = PlayerJobSetup.waitFor(what, { " ${detail()}" }) { idle(100); done() }

        /** Presses [code] and waits for the focus to say [row]. */
        fun press(code: Int, row: String) {
            key(code)
            until("'$row' focused", { focused() }) { row in focused() }
        }

        fun <T> stored(key: Preferences.Key<T>): T? = runBlocking { app.imageLoader.dataStore.data.first()[key] }
    }

    /**
     * Starts the program with the [before] data put in, runs [atHome] on home, opens settings' tab [tab]
     * with the remote and runs [body] in its page.
     */
    fun onPage(tab: Int, before: (DradeVexApp) -> Unit, atHome: Walk.() -> Unit = {}, body: Walk.() -> Unit) {
        // A TV has no touch screen: what is clickable takes focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        PlayerJobSetup.onStartedActivity(servers, registered = true) { app, activity, nav, nodes ->
            before(app)
            val walk = Walk(app, activity, nodes)
            walk.atHome()
            PlayerJobSetup.focusRail(nodes, "Settings")
            walk.key(KeyEvent.KEYCODE_DPAD_CENTER)
            RouteJobSetup.awaitRoute(nav) { it == "settings" }
            walk.until("the general page", { walk.texts() }) { "Match site settings" in walk.texts() }
            walk.press(KeyEvent.KEYCODE_DPAD_DOWN, "Match site settings, Off")
            walk.key(KeyEvent.KEYCODE_DPAD_LEFT)
            for (index in 0..tab) {
                if (index > 0) walk.key(KeyEvent.KEYCODE_DPAD_DOWN)
                walk.until("tab $index focused") { walk.tab(index)?.config?.getOrNull(SemanticsProperties.Focused) == true }
            }
            walk.key(KeyEvent.KEYCODE_DPAD_RIGHT)
            walk.body()
        }
    }
}
