/*
 * Runs the whole started application under Robolectric against servers that start once per class.
 * It signs in, caches one live category with its channels and hides it locally. It then sets the
 * cloud row back to visible and waits for the change to reach the local cache and the TV screen.
 * The order matters: startup must finish before sign-in, and the category must be cached and
 * hidden before the cloud update, so that the update is seen as a change.
 */
package app.sync3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.auth.DeviceIdentifier
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.composeRoot
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedProvider
import app.navigation.SplashRouteDriver.awaitRoute
import app.navigation.SplashRouteDriver.runMainUntil
import app.navigation.SplashRouteDriver.withMainActivity
import app.player2.LiveStream
import app.player2.PlayerViewModel
import app.settings.SettingsViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.from
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** A category hidden on this TV and shown again on another device, through the preference channel of the running program. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
class RealtimeCategoryJobTest {
    /**
     * Every test in the class shares these servers: they start before any test runs and stop after
     * the last one.
     */
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /**
     * The getter reads the application on every access, so it sees the instance Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp

    /**
     * Reads all cached categories and takes the matching one; first throws if it is absent, so
     * calls must come after caching.
     */
    private fun category(id: String): CachedCategory =
        runBlocking { app.playlistCacheRepository.categoryDao.selectAllCategories() }.first { it.categoryId == id }

    @Test
    fun aCategoryShownAgainElsewhereListsItsChannels() {
        runBlocking {
            // Waits up to 30 seconds for startup; a slower startup fails the test with a timeout.
            withTimeout(30_000) { app.appInitializer.join() }
            app.supabaseClient.auth.signInWith(Email) { email = "viewer@example.com"; password = "viewer-pass-1" }
            app.authRepository.registerDevice(DeviceIdentifier.deviceId(app), "Living room")
        }
        withMainActivity { controller, nav ->
            assertEquals("home", awaitRoute(nav, "home"))
            // The account's source with its news category and channels cached (after the splash's
            // owner check, which empties the cache of an account new to the device).
            val cred = runBlocking {
                val panel = servers.provider
                // The provider is created in the cloud first, and its returned id becomes the
                // credential key; cached category ids are built from it as "<id>::10".
                val cred = app.supabaseRemoteSync.createProvider(ProviderRequest("Panel", servers.providerUrl, panel.username, panel.password, 0, null)).getOrThrow().id
                val repo = app.playlistCacheRepository
                repo.refreshSeriesEntry(CachedProvider(cred, "Panel", servers.providerUrl, panel.username, panel.password, 0, null, 0L))
                repo.cacheCategoriesDirect(arrayListOf(CachedCategory("$cred::10", "News", 0, "LIVE_TV", null, true, 0, cred, "default", 1L)))
                // Only the panel channels whose category_id is "10" are cached, so the names
                // expected on the TV screen later are exactly those channels.
                repo.cacheLiveStreamsDirect(panel.live.filter { it["category_id"]!!.jsonPrimitive.content == "10" }.mapTo(ArrayList()) { c ->
                    CachedLiveStream(cred, c["stream_id"]!!.jsonPrimitive.int, c["num"]!!.jsonPrimitive.int, c["name"]!!.jsonPrimitive.content, "live",
                        "$cred::10", null, null, 0, 0, 0, null, null, null, true, 0, null, null, 1L)
                })
                // Hidden on this TV, as the settings' categories tab hides it: with its channels.
                SettingsViewModel(app).updateCategoryVisibility(category("$cred::10"), "tv", false)
                cred
            }
            // The hide must already be in effect locally; otherwise the later wait for visibility
            // would pass without any sync.
            assertEquals(false, category("$cred::10").isVisible)

            // Shown again on another device: the account's row turns visible and the change comes
            // down the preference channel.
            runBlocking {
                // Updates the cloud table directly, the way another device would, with updated_at
                // set to the current time.
                app.supabaseClient.from("user_category_preferences").update({ set("visible", 1); set("updated_at", Instant.now().toString()) }) {
                    // The row is matched on the credential, the bare category id "10" without the
                    // credential prefix, and type "tv".
                    filter { eq("credential_id", cred); eq("xtream_id", "10"); eq("category_type", "tv") }
                }
            }
            // Runs the main thread until the update from the preference channel has reached the
            // cache.
            runMainUntil { category("$cred::10").isVisible }
            assertEquals(true, category("$cred::10").isVisible)

            // The rail's TV opens the category with its channels.
            fun railItem() = composeRoot(controller.get().window.decorView)?.semanticsOwner?.rootSemanticsNode?.all()?.firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("TV") == true && it.config.getOrNull(SemanticsActions.OnClick) != null
            }
            runMainUntil { railItem() != null }
            railItem()!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals("tv", awaitRoute(nav, "tv"))
            // The view model comes from the "tv" back-stack entry, so it is the same instance the
            // screen uses.
            val vm = ViewModelProvider(nav.getBackStackEntry("tv"), AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
            // Returns null until the category is selected, so the wait covers both the selection
            // and the channel load; the names are sorted so their order does not matter.
            fun shown() = vm.uiStateFlow.value.let { s -> if (s.selectedCategoryId == "$cred::10") s.streams.map { (it as LiveStream).stream.name }.sorted() else null }
            runMainUntil { shown() == listOf("City News", "World Report") }
            assertEquals(listOf("City News", "World Report"), shown())
        }
    }
}
