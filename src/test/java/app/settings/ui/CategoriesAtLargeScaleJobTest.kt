package app.settings.ui

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup.CRED
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.idle
import app.cache.dao.CachedProvider
import app.player2.PlayerJobSetup
import app.prefs.PreferenceKeys
import com.dradevex.StartedDradeVexApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServers

/** At UI scale Large, set on the display page with the remote, the categories page's rows are reached and hidden with the remote. */
@RunWith(RobolectricTestRunner::class)
// Text is measured as a device measures it (the provider header wraps when squeezed).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class CategoriesAtLargeScaleJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private fun until(what: String, detail: () -> Any? = { "" }, done: () -> Boolean) = PlayerJobSetup.waitFor(what, { " ${detail()}" }) { idle(100); done() }

    @Test
    fun aCategoryIsReachedAndHiddenWithTheRemoteAtUiScaleLarge() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        PlayerJobSetup.onStartedActivity(servers, registered = true) { app, activity, nav, nodes ->
            // The panel under the name its user gave it.
            runBlocking { app.playlistCacheRepository.refreshSeriesEntry(CachedProvider(CRED, "CEO Panel", servers.providerUrl, "u", "p", 0, null, 0L)) }
            fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            fun focusedTexts() = nodes().filter { it.config.getOrNull(SemanticsProperties.Focused) == true }.flatMap { n -> n.all().flatMap(::texts) }
            fun tagged(tag: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            fun focused(tag: String) = tagged(tag)?.config?.getOrNull(SemanticsProperties.Focused) == true
            fun key(code: Int) {
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.window.decorView.dispatchKeyEvent(KeyEvent(action, code))
                idle(300)
            }
            fun <T> stored(k: Preferences.Key<T>) = runBlocking { app.imageLoader.dataStore.data.first()[k] }
            fun visible() = runBlocking { app.playlistCacheRepository.categoryDao.selectAllCategories() }
                .filter { it.categoryId in setOf("$CRED::10", "$CRED::11") }.sortedBy { it.categoryId }.map { it.isVisible }
            fun localPref() = app.database.openHelper.readableDatabase
                .query("SELECT isVisible FROM local_category_preferences WHERE credentialId = ? AND xtreamId = '10'", arrayOf<Any>(CRED))
                .use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }

            PlayerJobSetup.focusRail(nodes, "Settings")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            awaitRoute(nav) { it == "settings" }
            until("the general page", { nodes().flatMap(::texts) }) { "Debug logging" in nodes().flatMap(::texts) }
            // Into the general page, Left to its tab, Down to the display tab, Right into its page:
            // the UI scale dropdown, opened with OK, Down to Large, OK.
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_LEFT)
            until("the first tab focused") { focused("settings_tab_0") }
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            until("the display tab focused") { focused("settings_tab_1") }
            key(KeyEvent.KEYCODE_DPAD_RIGHT)
            until("the UI scale dropdown focused", ::focusedTexts) { "Standard" in focusedTexts() }
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            until("Large focused", ::focusedTexts) { focusedTexts() == listOf("Large") }
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("UI scale Large stored") { stored(PreferenceKeys.UI_SCALE) == "LARGE" }

            // Left to the tabs, Down to the categories tab, Right into its page (the Live TV tab),
            // Down past the filter and the provider's header to the first category's row.
            key(KeyEvent.KEYCODE_DPAD_LEFT)
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            until("the categories tab focused") { focused("settings_tab_3") }
            key(KeyEvent.KEYCODE_DPAD_RIGHT)
            until("the Live TV tab focused", ::focusedTexts) { focusedTexts() == listOf("Live TV") }
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            assertEquals(listOf("CEO Panel", "2 categories"), focusedTexts())
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            assertEquals(listOf("Channels"), focusedTexts())
            // Its visibility button hides the category (News), which the page then says; Sports stays shown.
            key(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertEquals(listOf("Visible"), focusedTexts())
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("News hidden", { visible() }) { visible() == listOf(false, true) && localPref() == listOf(0) }
            assertEquals(listOf("Hidden"), focusedTexts())
        }
    }
}
