package app.settings.ui

import android.view.InputDevice
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup.CRED
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.idle
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.player2.PlayerJobSetup
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/**
 * The stream manager (streamManager/{categoryId}), opened as a user opens it: the rail's Settings,
 * the Categories tab, a category row's Channels button, all with the remote.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
abstract class StreamManagerJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    lateinit var app: DradeVexApp
    lateinit var nav: NavController
    private lateinit var activity: ComponentActivity
    private lateinit var pageNodes: () -> List<SemanticsNode>

    // The TV's remote: a text field hands the focus on with its D-pad (not with a keyboard's arrows).
    private val remote = InputDevice.Builder().setId(7).setName("remote").setSources(InputDevice.SOURCE_DPAD).build()

    fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The nodes of the window in front: the rename dialog's while it shows, else the page's. */
    fun nodes(): List<SemanticsNode> =
        dialog()?.let { composeRoot(it.window!!.decorView)!!.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all() } ?: pageNodes()

    fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    fun shown() = nodes().flatMap(::texts)
    fun focused() = nodes().filter { it.config.getOrNull(SemanticsProperties.Focused) == true }.flatMap { n -> n.all().flatMap(::texts) }

    /** The texts of the stream manager's row whose button has the focus. */
    fun focusedRow(): List<String> {
        val page = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == "screen_stream_manager" }.all()
        val button = page.single { it.config.getOrNull(SemanticsProperties.Focused) == true }.boundsInRoot
        return page.filter { it.boundsInRoot.center.y in button.top..button.bottom }.flatMap(::texts)
    }

    /** A key of the remote, to the window in front. */
    fun key(code: Int) {
        val window = (dialog()?.window ?: activity.window).decorView
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            window.dispatchKeyEvent(KeyEvent(0L, 0L, action, code, 0, 0, remote.id, 0, 0, InputDevice.SOURCE_DPAD).also { shadowOf(it).setDevice(remote) })
        }
        idle(300)
    }

    fun until(what: String, done: () -> Boolean) = PlayerJobSetup.waitFor(what, { " shown ${shown()} focused ${focused()}" }) { idle(100); done() }

    /** The live_streams row of a channel of the panel: its custom name and visibility. */
    fun row(streamId: Int): Pair<String?, Int> =
        app.database.openHelper.readableDatabase.query("SELECT customName, isVisible FROM live_streams WHERE credentialId = ? AND streamId = ?", arrayOf<Any>(CRED, streamId))
            .use { c -> c.moveToFirst(); c.getString(0) to c.getInt(1) }

    fun cloudRow(streamId: Int): JsonObject? =
        servers.cloud.rows("user_xtream_preferences").singleOrNull { it["credential_id"]!!.jsonPrimitive.content == CRED && it["stream_id"]!!.jsonPrimitive.content == "$streamId" }

    /**
     * MainActivity started with the panel's catalogue ([before] adds to it); the rail's Settings, the
     * Categories tab, its Live TV list, Down to the [row]th category's Channels button, OK: the stream
     * manager of [categoryId] shows under its [name]; then [job].
     */
    fun onStreamManager(row: Int, categoryId: String, name: String, before: () -> Unit = {}, job: () -> Unit) {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        PlayerJobSetup.onStartedActivity(servers, registered = true) { app, activity, nav, nodes ->
            this@StreamManagerJobTest.app = app
            this@StreamManagerJobTest.activity = activity
            this@StreamManagerJobTest.nav = nav
            pageNodes = nodes
            before()
            fun tabFocused(n: Int) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "settings_tab_$n" }?.config?.getOrNull(SemanticsProperties.Focused) == true
            PlayerJobSetup.focusRail(nodes, "Settings")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            awaitRoute(nav) { it == "settings" }
            until("the general page") { "Debug logging" in shown() }
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_LEFT)
            until("the first tab focused") { tabFocused(0) }
            repeat(3) { key(KeyEvent.KEYCODE_DPAD_DOWN) }
            until("the categories tab focused") { tabFocused(3) }
            key(KeyEvent.KEYCODE_DPAD_RIGHT)
            until("the Live TV tab focused") { focused() == listOf("Live TV") }
            // Past the filter and the provider's header to the category rows.
            repeat(2 + row) { key(KeyEvent.KEYCODE_DPAD_DOWN) }
            assertEquals(listOf("Channels"), focused())
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            awaitRoute(nav) { it == "streamManager/{categoryId}?categoryName={categoryName}" }
            assertEquals(categoryId, nav.currentBackStackEntry!!.arguments!!.getString("categoryId"))
            until("the page of $name") { name in shown() }
            job()
        }
    }
}

/** Rename a channel (a Cancel first), reset its name, rename another, hide the first. */
class StreamManagerRenameJobTest : StreamManagerJobTest() {
    @Test
    fun renameResetAndHideChannelsOfTheCategory() = onStreamManager(1, "$CRED::10", "News") {
        fun field() = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The row's Edit, OK: the dialog, titled and filled with the channel's name; a name typed, then
        // Down to Cancel (or Right on to Save) and OK.
        fun rename(name: String, save: Boolean) {
            val channel = focusedRow().first()
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the rename dialog") { dialog() != null }
            assertEquals(channel, shown().first())
            assertEquals(channel, field().config[SemanticsProperties.EditableText].text)
            field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            if (save) key(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertEquals(listOf(if (save) "Save" else "Cancel"), focused())
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the dialog closed") { dialog() == null }
        }
        until("the two channels") { "City News" in shown() && "World Report" in shown() }
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("City News", "Edit", "Visible"), focusedRow())

        // A name typed, then Cancel: nothing is renamed.
        rename("Oops", save = false)
        assertEquals(listOf("City News", "Edit", "Visible"), focusedRow())
        assertEquals(null to 1, row(101))
        assertNull(cloudRow(101))
        // Saved: the row shows the new name and its Reset name; the cache and the account hold it.
        rename("My News", save = true)
        until("the new name shown") { focusedRow() == listOf("My News", "Edit", "Visible", "Reset name") }
        until("the new name kept") { row(101) == ("My News" to 1) && cloudRow(101)?.get("custom_name")?.jsonPrimitive?.content == "My News" }

        // Right twice to Reset name, OK: the provider's name again, here and in the account.
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("Reset name"), focused())
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        until("the name reset") { focusedRow() == listOf("City News", "Edit", "Visible") }
        until("the reset kept") { row(101).first == null && cloudRow(101)!!["custom_name"] == JsonNull }

        // Down to World Report's row: renamed too.
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("World Report", "Edit", "Visible"), focusedRow())
        rename("World Today", save = true)
        until("the second name shown") { focusedRow() == listOf("World Today", "Edit", "Visible", "Reset name") }
        until("the second name kept") { row(102) == ("World Today" to 1) && cloudRow(102)?.get("custom_name")?.jsonPrimitive?.content == "World Today" }

        // Up to City News, Right to its visibility button, OK: hidden, here, in the cache, in the local
        // stream preferences the sync keeps and in the account.
        key(KeyEvent.KEYCODE_DPAD_UP)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(listOf("Visible"), focused())
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        until("the channel shown hidden") { focusedRow() == listOf("City News", "Edit", "Hidden") }
        until("the hide kept") {
            row(101).second == 0 && cloudRow(101)?.get("visible")?.jsonPrimitive?.content == "0" &&
                app.database.openHelper.readableDatabase.query(
                    "SELECT isVisible FROM local_stream_preferences WHERE credentialId = ? AND streamId = 101 AND streamType = 'live'", arrayOf<Any>(CRED),
                ).use { c -> c.moveToFirst() && c.getInt(0) == 0 }
        }
        assertEquals("World Today" to 1, row(102))

        // The rail's TV: News lists World Today under its new name, and City News no more.
        PlayerJobSetup.focusRail(::nodes, "TV")
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        awaitRoute(nav) { it == "tv" }
        until("World Today in the channel list") { "2  World Today" in shown() }
        assertFalse(shown().toString(), shown().any { "City News" in it || "World Report" in it })
    }
}

/** A category of 60 channels: the page holds the first 50, and the rest once its last row shows. */
class StreamManagerPagingJobTest : StreamManagerJobTest() {
    @Test
    fun aCategoryOfSixtyChannelsShowsFiftyThenTheRest() = onStreamManager(3, "$CRED::12", "Big", before = {
        runBlocking {
            app.playlistCacheRepository.cacheCategoriesDirect(arrayListOf(CachedCategory("$CRED::12", "Big", 0, "LIVE_TV", null, true, 2, CRED, "default", 1L)))
            app.playlistCacheRepository.cacheLiveStreamsDirect((1..60).mapTo(ArrayList()) { n ->
                CachedLiveStream(CRED, 5000 + n, n, "Channel $n", "live", "$CRED::12", null, null, 0, 0, 0, null, null, null, true, 0, null, null, 1L)
            })
        }
    }) {
        // The route's own view model, as the page got it from its back stack entry.
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)["streamManager/$CRED::12", CredentialsViewModel::class.java]
        fun state() = vm.uiState.value as StreamManagerUiState
        until("the first page") { state().streams.size == 50 }
        assertTrue(state().hasNextPage)
        assertEquals((1..50).map { "Channel $it" }, state().streams.map { (it as CachedLiveStream).name })
        // Down row by row, the list scrolling with the focus: the rest comes once the 50th row shows.
        for (n in 1..60) {
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            assertEquals(listOf("Channel $n", "Edit", "Visible"), focusedRow())
            if (n == 45) assertTrue(state().streams.size == 50 && state().hasNextPage && "Channel 51" !in shown())
        }
        assertEquals((1..60).map { "Channel $it" }, state().streams.map { (it as CachedLiveStream).name })
        assertFalse(state().hasNextPage)
        // The last row: Down goes no further.
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(listOf("Channel 60", "Edit", "Visible"), focusedRow())
    }
}

/** Runs the main looper (the view model's scope) until [done] holds; fails after 20 s. */
internal fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}
