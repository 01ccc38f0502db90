package app.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.settings.ui.IptvSettingsKt
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import app.cache.dao.CachedProvider
import app.player2.ActionLambda
import app.player2.CaseLambda
import app.settings.ui.ActionHandler
import app.settings.ui.ProviderFormResult
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The IPTV settings page's provider jobs, from the program's start against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class IptvProviderJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp

    /** Polls [done] while the main looper runs the view model's work, for up to [seconds]. */
    private fun waitFor(seconds: Int, done: () -> Boolean) {
        // Counted in sleeps: the sandbox's clock only moves with the looper.
        repeat(seconds * 10) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        check(done()) { "timed out" }
    }

    private fun count(sql: String, vararg args: Any): Int =
        app.database.openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    private fun provider(id: String): CachedProvider? = runBlocking { app.playlistCacheRepository.findProvider(id) }

    @Test
    fun addedProviderIsImportedThenEditedAndDeleted() {
        runBlocking {
            withTimeout(30_000) { app.appInitializer.join() }
            app.supabaseClient.auth.signInWith(Email) {
                email = "viewer@example.com"
                password = "viewer-pass-1"
            }
        }
        val viewModel = SettingsViewModel(app)

        // Add: the provider form's save on the IPTV page.
        ActionHandler(viewModel, 4).invoke(ProviderFormResult("Stub TV", servers.providerUrl, servers.provider.username, servers.provider.password, ""))
        waitFor(30) { servers.cloud.rows("user_xtream_credentials").any { it["name"]?.jsonPrimitive?.content == "Stub TV" } }
        val id = servers.cloud.rows("user_xtream_credentials").first { it["name"]?.jsonPrimitive?.content == "Stub TV" }["id"]!!.jsonPrimitive.content
        // The import brings the panel's categories and live channels into the cache.
        waitFor(90) { count("SELECT COUNT(*) FROM live_streams WHERE credentialId = ?", id) == servers.provider.live.size }
        assertTrue(count("SELECT COUNT(*) FROM categories WHERE credentialId = ?", id) > 0)
        assertEquals(id, runBlocking { app.imageLoader.activeCredentialId.first() })

        // Edit: the edit dialog's save renames the provider on the account and in the cache.
        CaseLambda(10, viewModel, EditProvider(provider(id)!!)).invoke(
            ProviderFormResult("Stub TV 2", servers.providerUrl, servers.provider.username, servers.provider.password, ""),
        )
        waitFor(30) { provider(id)?.name == "Stub TV 2" }
        assertEquals("Stub TV 2", servers.cloud.rows("user_xtream_credentials").first { it["id"]?.jsonPrimitive?.content == id }["name"]!!.jsonPrimitive.content)

        // The provider row's sync switch turned off is stored under the provider's id.
        CaseLambda(11, viewModel, provider(id)!!).invoke(false)
        waitFor(10) { !runBlocking { app.imageLoader.observeCredentialId(id).first() } }

        // Delete: the confirm dialog removes it from the account and the cache, and the settings
        // kept under its id go with it.
        ActionLambda(4, viewModel, DeleteProvider(provider(id)!!)).invoke()
        waitFor(30) { provider(id) == null }
        waitFor(10) { runBlocking { app.imageLoader.collector.first() }.asMap().keys.none { it.name == "sync_enabled_$id" } }
        assertTrue(servers.cloud.rows("user_xtream_credentials").none { it["id"]?.jsonPrimitive?.content == id })
    }

    /**
     * The IPTV page (the settings screen's "iptv" tab) opens with no provider dialog, its "Add
     * provider" button opens the provider form, and its banner takes each reported message off the
     * view model, so the same message reported again (a second failed import) is shown again.
     */
    @Test
    fun pageOpensItsProviderFormAndShowsARepeatedMessageAgain() {
        runBlocking { withTimeout(30_000) { app.appInitializer.join() } }
        val viewModel = SettingsViewModel(app)
        RouteJobSetup.freshComposeMainThread()
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        page.get().setContent { IptvSettingsKt.IptvSettingsScreen(viewModel, remember { FocusRequester() }, null, currentComposer, 0) }
        // The page's nodes, or those of the dialog window the provider form opens in.
        fun nodes(form: Boolean = false) = (if (form) ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window else page.get().window)
            ?.decorView?.let { RouteJobSetup.composeRoot(it) }?.apply { measureAndLayoutForTest() }?.semanticsOwner?.rootSemanticsNode?.all().orEmpty()
        fun shown(form: Boolean = false) = nodes(form).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        fun click(label: String, form: Boolean = false) = nodes(form)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && node.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The looper's clock moves 100 ms a step: the banner hides itself 6 s after it appears.
        fun until(what: String, done: () -> Boolean) {
            repeat(200) { if (done()) return; RouteJobSetup.idle(100) }
            throw AssertionError("timed out: $what ${shown()}")
        }
        val failed = "Provider import failed. Use Sync now to try again."
        try {
            until("the page") { "IPTV settings" in shown() }
            click("Add provider")
            until("the provider form") { "Server URL" in shown(form = true) }
            click("Cancel", form = true)
            until("the form closed") { "Server URL" !in shown(form = true) }
            repeat(2) {
                thread { runBlocking { viewModel.finishProviderImport("gone") } }.join()
                until("the banner") { failed in shown() }
                until("the banner hidden") { failed !in shown() }
            }
        } finally {
            page.pause().stop().destroy()
        }
    }
}
