package app.settings.ui

import androidx.compose.runtime.mutableStateOf
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.browse.CredentialSelectionHandler
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedProvider
import app.navigation.SplashRouteDriver.awaitRoute
import app.navigation.SplashRouteDriver.withMainActivity
import app.navigation.StreamPlayAction
import app.settings.SettingsViewModel
import app.sync3.ProviderRequest
import app.ui6.ClickHandler
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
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

/**
 * The settings categories tab's jobs through the actions its rows are given (GroupItemContent,
 * TabbedContent): hide and show a category, move a provider's group, select a provider or a
 * category, open a category's channels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class CategorySettingsJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp

    private fun ints(sql: String, vararg args: Any): List<Int> =
        app.database.openHelper.readableDatabase.query(sql, args).use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }

    private fun category(id: String): CachedCategory =
        runBlocking { app.playlistCacheRepository.categoryDao.selectAllCategories() }.first { it.categoryId == id }

    @Test
    fun hideAndShowACategoryMoveAProviderAndOpenTheCategorysChannels() {
        val first: String
        val second: String
        runBlocking {
            withTimeout(30_000) { app.appInitializer.join() }
            app.supabaseClient.auth.signInWith(Email) { email = "viewer@example.com"; password = "viewer-pass-1" }
            // Two sources of the account, as the IPTV page added them, and the first one's news
            // category cached, with a sort mode of its own (as a catalog sync brings it down).
            first = app.supabaseRemoteSync.createProvider(ProviderRequest("Panel", servers.providerUrl, "u", "p", 0, null)).getOrThrow().id
            second = app.supabaseRemoteSync.createProvider(ProviderRequest("Second", servers.providerUrl, "u2", "p2", 1, null)).getOrThrow().id
            val repo = app.playlistCacheRepository
            repo.refreshSeriesEntry(CachedProvider(first, "Panel", servers.providerUrl, "u", "p", 0, null, 0L))
            repo.refreshSeriesEntry(CachedProvider(second, "Second", servers.providerUrl, "u2", "p2", 1, null, 0L))
            repo.cacheCategoriesDirect(arrayListOf(CachedCategory("$first::10", "News", 0, "LIVE_TV", null, true, 0, first, "newest", 1L)))
            repo.cacheLiveStreamsDirect(servers.provider.live.filter { it["category_id"]!!.jsonPrimitive.content == "10" }.mapTo(ArrayList()) { c ->
                CachedLiveStream(first, c["stream_id"]!!.jsonPrimitive.int, c["num"]!!.jsonPrimitive.int, c["name"]!!.jsonPrimitive.content, "live",
                    "$first::10", null, null, 0, 0, 0, null, null, null, true, 0, null, null, 1L)
            })
        }
        val vm = SettingsViewModel(app)
        val liveTab = TabbedContent.tabs[0] as CategoryTab
        fun streamsShown() = ints("SELECT isVisible FROM live_streams WHERE categoryId = ?", "$first::10")
        fun localPref() = ints("SELECT isVisible FROM local_category_preferences WHERE credentialId = ? AND xtreamId = '10'", first)
        fun cloudRow() = servers.cloud.rows("user_category_preferences")
            .singleOrNull { it["credential_id"]!!.jsonPrimitive.content == first && it["xtream_id"]!!.jsonPrimitive.content == "10" && it["category_type"]?.jsonPrimitive?.content == "tv" }
        fun cloudVisible() = cloudRow()?.get("visible")?.jsonPrimitive?.content

        // The background preference sync also pushes a pending local hide (with the local row's
        // sort mode): stopped here, the account's row is the hide's own push.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        waitFor("no sync running") { WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isEmpty() }
        // The category row's visibility button hides the category with its channels, here and in the account.
        O8.p_2(vm, category("$first::10"), liveTab, 5).invoke()
        // The account's row is written by the push that follows the local change.
        waitFor("the category hidden") { !category("$first::10").isVisible && localPref() == listOf(0) && vm.pendingKeys.isEmpty() && cloudVisible() in setOf("false", "0") }
        assertEquals(listOf(0, 0), streamsShown())
        // The push keeps the category's own sort mode in the account.
        assertEquals("newest", cloudRow()!!["content_sort_mode"]!!.jsonPrimitive.content)
        assertEquals(listOf(0, 0), ints("SELECT isVisible FROM local_stream_preferences WHERE credentialId = ? AND streamType = 'live'", first))

        // Pressed again, it shows the category; its channels' stored hide is lifted (the category
        // refresh it requests brings them back).
        O8.p_2(vm, category("$first::10"), liveTab, 5).invoke()
        waitFor("the category shown") { category("$first::10").isVisible && localPref() == listOf(1) && vm.pendingKeys.isEmpty() && cloudVisible() in setOf("true", "1") }
        assertEquals(listOf(1, 1), ints("SELECT isVisible FROM local_stream_preferences WHERE credentialId = ? AND streamType = 'live'", first))

        // The second provider's group header's "up" arrow puts it first, here and in the account.
        val secondProvider = runBlocking { app.playlistCacheRepository.loadProviders() }.first { it.credentialId == second }
        CredentialLaunchAction(vm, secondProvider, 0).invoke()
        waitFor("the providers reordered") { runBlocking { app.playlistCacheRepository.loadProviders() }.map { it.credentialId } == listOf(second, first) }
        // The account's rows follow once the reorder's push has gone up.
        waitFor("the account's providers reordered") {
            servers.cloud.rows("user_xtream_credentials").filter { it["id"]!!.jsonPrimitive.content in setOf(first, second) }
                .sortedBy { it["sortOrder"]!!.jsonPrimitive.int }.map { it["id"]!!.jsonPrimitive.content } == listOf(second, first)
        }
        // A third provider with the same order as the one above it: moving it up renumbers the
        // list, and every order that changed goes up to the account, not only the swapped two.
        val third = runBlocking {
            app.supabaseRemoteSync.createProvider(ProviderRequest("Third", servers.providerUrl, "u3", "p3", 0, null)).getOrThrow().id
                .also { app.playlistCacheRepository.refreshSeriesEntry(CachedProvider(it, "Third", servers.providerUrl, "u3", "p3", 0, null, 0L)) }
        }
        CredentialLaunchAction(vm, runBlocking { app.playlistCacheRepository.loadProviders() }.first { it.credentialId == third }, 0).invoke()
        waitFor("the account's orders renumbered") {
            servers.cloud.rows("user_xtream_credentials").filter { it["id"]!!.jsonPrimitive.content in setOf(first, second, third) }
                .associate { it["id"]!!.jsonPrimitive.content to it["sortOrder"]!!.jsonPrimitive.int } == mapOf(third to 0, second to 1, first to 2)
        }

        // A provider group's header selects its provider (ClickHandler 23 through the screen's
        // CredentialSelectionHandler) and a category row its category with the provider (O8.p_2 7
        // through C5.P_2 19): both by id, which is how the screen's resolveSelection finds the
        // selection again after the groups change (here the reorder), keeping it and the groups.
        val news0 = category("$first::10")
        val firstProvider = runBlocking { app.playlistCacheRepository.loadProviders() }.first { it.credentialId == first }
        val groups = listOf(RenderedProviderGroup(secondProvider, listOf<CachedCategory>(), listOf<CachedCategory>()), RenderedProviderGroup(firstProvider, listOf(news0), listOf(news0)))
        val selectedCategory = mutableStateOf<String?>(null)
        val selectedProvider = mutableStateOf<String?>(null)
        val shownGroups = mutableStateOf<List<RenderedProviderGroup>?>(null)
        fun resolve() = runBlocking { resolveSelection(groups, { error("selection lost") }, mapOf(), shownGroups, selectedCategory, selectedProvider) }
        ClickHandler(23, CredentialSelectionHandler(selectedCategory, selectedProvider, 2), secondProvider).invoke()
        resolve()
        assertEquals(listOf(null, second), listOf(selectedCategory.value, selectedProvider.value))
        assertEquals(groups, shownGroups.value)
        O8.p_2(C5.P_2(19, selectedCategory, selectedProvider), news0, firstProvider, 7).invoke()
        shownGroups.value = null
        resolve()
        assertEquals(listOf("$first::10", first), listOf(selectedCategory.value, selectedProvider.value))
        assertEquals(groups, shownGroups.value)

        // The category row's channels button opens the stream manager on that category (in the
        // running program, signed out so that its splash settles on login).
        val news = category("$first::10")
        runBlocking { app.supabaseClient.auth.signOut() }
        withMainActivity { _, nav ->
            awaitRoute(nav, "login")
            K.n0_2(2, StreamPlayAction(nav as androidx.navigation.NavHostController, 4), mutableStateOf<Any?>(null))
                .invoke("LIVE_TV::$first::10", news, "LIVE_TV")
            assertEquals("streamManager/{categoryId}?categoryName={categoryName}", awaitRoute(nav, "streamManager"))
            val args = nav.currentBackStackEntry!!.arguments!!
            assertEquals("$first::10", args.getString("categoryId"))
            assertEquals("News", args.getString("categoryName"))
        }
    }
}
