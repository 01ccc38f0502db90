package app.settings

import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.idle
import app.cache.dao.CachedProvider
import app.catalog.StreamType
import app.core.XtreamApiService
import com.dradevex.MainActivity
import com.dradevex.StartedDradeVexApp
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/** The IPTV settings tab's provider jobs, from MainActivity's rail against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
// The provider job's import work did not run when it came second in the JVM: it goes first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class IptvProviderJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private lateinit var controller: ActivityController<MainActivity>

    // The page's nodes, or those of the dialog window the provider forms open in.
    private fun nodes(form: Boolean = false): List<SemanticsNode> =
        (if (form) ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView else controller.get().window.decorView as View)
            ?.let { composeRoot(it) }?.apply { measureAndLayoutForTest() }?.semanticsOwner?.rootSemanticsNode?.all().orEmpty()
    private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    private fun shown(form: Boolean = false) = nodes(form).flatMap { labels(it) }
    private fun click(label: String, form: Boolean = false) = nodes(form)
        .first { label in labels(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
    private fun type(field: String, text: String) = nodes(form = true)
        .first { field in labels(it) && it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    // The looper's clock moves 100 ms a step.
    private fun until(what: String, seconds: Int = 20, done: () -> Boolean) {
        repeat(seconds * 10) { if (done()) return; idle(100) }
        throw AssertionError("timed out: $what ${shown()} ${shown(form = true)}")
    }

    private fun focused(form: Boolean = false) = nodes(form).filter { it.config.getOrNull(SemanticsProperties.Focused) == true }.flatMap { labels(it) }
    // A key of the remote, to the window in front (the dialog's while one shows).
    private fun press(code: Int) {
        val window = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: controller.get().window
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.decorView.dispatchKeyEvent(KeyEvent(action, code))
        idle(300)
    }
    /** From the IPTV tab (focused), Right into its page and Down until the control [label] has the focus. */
    private fun focusOnPage(label: String) {
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "settings_tab_6" }.config[SemanticsActions.RequestFocus].action!!.invoke()
        idle(300)
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        repeat(20) { if (label in focused()) return; press(KeyEvent.KEYCODE_DPAD_DOWN) }
        throw AssertionError("not focused: $label; ${focused()}")
    }
    // A change to the stand-in cloud's catalogue of the panel (what the provider's catalogue sync reads), through its REST API.
    private fun changeCatalogue(method: String, query: String, body: String = "") {
        val request = HttpRequest.newBuilder(URI("${servers.cloudUrl}/rest/v1/$query"))
            .method(method, HttpRequest.BodyPublishers.ofString(body)).header("Content-Type", "application/json").build()
        val response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
        assertTrue(response.body(), response.statusCode() < 300)
    }

    /** MainActivity started, then the rail's Settings and the settings' IPTV tab clicked; runs [job] there. */
    private fun onIptvTab(job: () -> Unit) {
        RouteJobSetup.freshComposeMainThread()
        // A TV has no touch mode: what is clickable takes the remote's focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            controller = it
            val nav = RouteJobSetup.navController(it)
            nav.navigate("home")
            awaitRoute(nav) { route -> route == "home" }
            click("Settings")
            awaitRoute(nav) { route -> route == "settings" }
            click("IPTV")
            until("the IPTV tab") { "IPTV settings" in shown() }
            job()
        }
    }

    /**
     * Settings -> IPTV: a provider added with the form is imported and the tab shows no failure banner;
     * renamed with the edit form (its password left as the form shows it) its stream URLs still open;
     * "Force full resync", pressed with the remote and confirmed (Cancel first), fetches the catalogue again: a
     * channel the panel renamed shows its new name, one it dropped leaves the cache, and the page shows the run's summary;
     * deleted, its channels and guide leave the cache.
     */
    @Test
    fun providerIsAddedEditedAndDeletedOnTheIptvTab() {
        val app = RouteJobSetup.signedInApp()
        fun count(sql: String, id: String) =
            app.database.openHelper.readableDatabase.query(sql, arrayOf(id)).use { it.moveToFirst(); it.getInt(0) }
        fun cloudRow(name: String) = servers.cloud.rows("user_xtream_credentials").firstOrNull { it["name"]?.jsonPrimitive?.content == name }
        fun provider(id: String): CachedProvider? = runBlocking { app.playlistCacheRepository.findProvider(id) }
        onIptvTab {
            // Add: the form filled in as a user would (a password with a space, no EPG URL) and saved.
            click("Add provider")
            until("the provider form") { "Server URL" in shown(form = true) }
            type("Name", "Stub TV")
            type("Server URL", servers.providerUrl)
            type("Username", servers.provider.username)
            type("Password", servers.provider.password)
            click("Save", form = true)
            until("the provider on the account") { cloudRow("Stub TV") != null }
            val id = cloudRow("Stub TV")!!["id"]!!.jsonPrimitive.content
            // The import brings the panel's live channels into the cache and ends; a good import reports no failure.
            var banners = emptySet<String>()
            until("the import finished", seconds = 120) {
                banners = banners + shown().filter { it.startsWith("Provider import") }
                count("SELECT COUNT(*) FROM live_streams WHERE credentialId = ?", id) == servers.provider.live.size &&
                    runBlocking { app.imageLoader.pendingProviderImports.first() }.isEmpty()
            }
            repeat(30) { banners = banners + shown().filter { it.startsWith("Provider import") }; idle(100) }
            assertEquals(emptySet<String>(), banners)

            // Edit: renamed; the password field keeps what the form shows.
            click("Edit")
            until("the edit form") { "Server URL" in shown(form = true) }
            type("Name", "Stub TV 2")
            click("Save", form = true)
            until("the rename in the cache") { provider(id)?.name == "Stub TV 2" }
            assertEquals(servers.provider.password, cloudRow("Stub TV 2")!!["password"]!!.jsonPrimitive.content)
            // A movie's stream URL built from the cached provider, as the player builds it, still opens.
            val movie = servers.provider.vod.first()["stream_id"]!!.jsonPrimitive.int
            val saved = provider(id)!!
            val url = XtreamApiService.generateStreamUrl(saved.dns, saved.username, saved.password, movie, "mp4", StreamType.MOVIE)
            assertEquals(url, 200, (URL(url).openConnection() as HttpURLConnection).run { try { responseCode } finally { disconnect() } })

            // Force full resync, with the remote, after the panel's catalogue changed: a channel renamed, another gone.
            fun channels() = app.database.openHelper.readableDatabase.query("SELECT streamId, name FROM live_streams WHERE credentialId = ?", arrayOf(id))
                .use { c -> buildMap { while (c.moveToNext()) put(c.getInt(0), c.getString(1)) } }
            val imported = channels()
            val (renamed, gone) = servers.provider.live.take(2).map { it["stream_id"]!!.jsonPrimitive.int }
            changeCatalogue("PATCH", "catalog_live_streams?stream_id=eq.$renamed", """{"name":"City News HD"}""")
            changeCatalogue("DELETE", "catalog_live_streams?stream_id=eq.$gone")
            // The question opens on Cancel: OK there closes it and nothing is fetched.
            focusOnPage("Force full resync")
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the resync question") { "Force full resync?" in shown(form = true) }
            assertEquals(listOf("Cancel"), focused(form = true))
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the question closed") { "Force full resync?" !in shown(form = true) }
            repeat(30) { idle(100) }
            assertEquals(imported, channels())
            // Asked again and confirmed: the whole catalogue is fetched again, and the page reports the run.
            focusOnPage("Force full resync")
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the resync question") { "Force full resync?" in shown(form = true) }
            press(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertEquals(listOf("OK"), focused(form = true))
            press(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the changed catalogue in the cache", seconds = 60) { channels() == imported - gone + (renamed to "City News HD") }
            until("the run's summary") { shown().any { it.startsWith("Sync complete · 0 new · 1 updated") && "· 7 checked" in it } }
            val row = shown().dropWhile { !it.startsWith("Last sync: today") }.take(2)
            assertTrue(row.toString(), "0 new · 1 updated" in row[0] && row[1].startsWith("7 checked · 5 categories"))

            // Delete: confirmed; the provider's catalogue and guide leave the cache with it.
            val tables = listOf("categories", "live_streams", "vod_streams", "series", "epg_programs")
            for (table in tables) assertTrue(table, count("SELECT COUNT(*) FROM $table WHERE credentialId = ?", id) > 0)
            click("Delete")
            until("the delete confirmation") { "Delete provider?" in shown(form = true) }
            click("Delete", form = true)
            until("the provider gone") { provider(id) == null }
            for (table in tables) assertEquals(table, 0, count("SELECT COUNT(*) FROM $table WHERE credentialId = ?", id))
        }
    }

    /**
     * The IPTV tab's "Add provider" opens the provider form and its Cancel closes it; the tab's banner
     * takes each reported message off the view model, so the same message reported again (a second
     * failed import) is shown again.
     */
    @Test
    fun tabOpensItsProviderFormAndShowsARepeatedMessageAgain() {
        RouteJobSetup.signedInApp()
        val failed = "Provider import failed. Use Sync now to try again."
        onIptvTab {
            click("Add provider")
            until("the provider form") { "Server URL" in shown(form = true) }
            click("Cancel", form = true)
            until("the form closed") { "Server URL" !in shown(form = true) }
            // The route's view model (MainActivity's, which the navigation hands the settings route).
            val viewModel = ViewModelProvider(controller.get())[SettingsViewModel::class.java]
            repeat(2) {
                thread { runBlocking { viewModel.finishProviderImport("gone") } }.join()
                until("the banner") { failed in shown() }
                until("the banner hidden") { failed !in shown() }
            }
        }
    }
}
