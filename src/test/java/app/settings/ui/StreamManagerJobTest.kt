package app.settings.ui

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedProvider
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * The streamManager/{categoryId} route's jobs through its view model, built as CategoryScreen builds
 * it, and the row actions SettingsComposable gives each channel: rename, reset the name, hide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class StreamManagerJobTest {
    companion object {
        private const val CRED = "7b1d3a80-0000-4000-8000-0000000000c3"
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp

    private fun row(streamId: Int): Pair<String?, Int> =
        app.database.openHelper.readableDatabase.query("SELECT customName, isVisible FROM live_streams WHERE credentialId = ? AND streamId = ?", arrayOf<Any>(CRED, streamId))
            .use { c -> c.moveToFirst(); c.getString(0) to c.getInt(1) }

    private fun cloudRow(streamId: Int): JsonObject? =
        servers.cloud.rows("user_xtream_preferences").singleOrNull { it["credential_id"]!!.jsonPrimitive.content == CRED && it["stream_id"]!!.jsonPrimitive.content == "$streamId" }

    @Test
    fun renameResetAndHideAChannelOfTheCategory() {
        runBlocking {
            withTimeout(30_000) { app.appInitializer.join() }
            app.supabaseClient.auth.signInWith(Email) { email = "viewer@example.com"; password = "viewer-pass-1" }
            // The stub panel's news category with its two channels, as the import caches them.
            val repo = app.playlistCacheRepository
            repo.refreshSeriesEntry(CachedProvider(CRED, "Panel", servers.providerUrl, "u", "p", 0, null, 0L))
            repo.cacheCategoriesDirect(arrayListOf(CachedCategory("$CRED::10", "News", 0, "LIVE_TV", null, true, 0, CRED, "default", 1L)))
            repo.cacheLiveStreamsDirect(servers.provider.live.filter { it["category_id"]!!.jsonPrimitive.content == "10" }.mapTo(ArrayList()) { c ->
                CachedLiveStream(CRED, c["stream_id"]!!.jsonPrimitive.int, c["num"]!!.jsonPrimitive.int, c["name"]!!.jsonPrimitive.content, "live",
                    "$CRED::10", null, null, 0, 0, 0, null, null, null, true, 0, null, null, 1L)
            })
        }
        val vm = CredentialsViewModel("$CRED::10", app.database.channelDao(), app.playlistCacheRepository, app.preferenceSyncRepository)
        fun shown() = (vm.uiState.value as StreamManagerUiState).streams.map { it as CachedLiveStream }
        waitFor("the category's channels") { shown().size == 2 }
        val channel = shown().first { it.name == "City News" }
        val id = channel.streamId

        // Rename, as the row's rename dialog saves it: the cache and the account get the new name.
        vm.viewModelScope.launch { renameStreamCoroutine(vm, channel.credentialId, id, channel, "My News", channel.customName ?: "") }
        waitFor("the new name shown and pushed") {
            shown().first { it.streamId == id }.customName == "My News" && cloudRow(id)?.get("custom_name")?.jsonPrimitive?.content == "My News"
        }
        assertEquals("My News" to 1, row(id))

        // Reset name (the row's third button): the provider's name again, here and in the account.
        CredentialToggleAction(vm, shown().first { it.streamId == id }, 1).invoke()
        waitFor("the custom name dropped") {
            row(id).first == null && shown().first { it.streamId == id }.customName == null && cloudRow(id)!!["custom_name"] == JsonNull
        }

        // Hide (the row's visibility button): hidden in the cache, in the account and in the
        // local stream preferences the sync keeps.
        CredentialToggleAction(vm, shown().first { it.streamId == id }, 0).invoke()
        waitFor("the channel hidden") { row(id).second == 0 && !shown().first { it.streamId == id }.isVisible }
        waitFor("the hide stored in local_stream_preferences") {
            app.database.openHelper.readableDatabase.query(
                "SELECT isVisible FROM local_stream_preferences WHERE credentialId = ? AND streamId = ? AND streamType = 'live'", arrayOf<Any>(CRED, id),
            ).use { c -> c.moveToFirst() && c.getInt(0) == 0 }
        }
        assertEquals("0", cloudRow(id)!!["visible"]!!.jsonPrimitive.content)
        // The other channel is untouched.
        assertEquals(null to 1, row(shown().first { it.streamId != id }.streamId))
    }

    @Test
    fun aCategoryOfSixtyChannelsShowsFiftyThenTheRest() {
        runBlocking {
            withTimeout(30_000) { app.appInitializer.join() }
            app.playlistCacheRepository.cacheLiveStreamsDirect((1..60).mapTo(ArrayList()) { n ->
                CachedLiveStream(CRED, 5000 + n, n, "Channel $n", "live", "$CRED::big", null, null, 0, 0, 0, null, null, null, true, 0, null, null, 1L)
            })
        }
        val vm = CredentialsViewModel("$CRED::big", app.database.channelDao(), app.playlistCacheRepository, app.preferenceSyncRepository)
        fun state() = vm.uiState.value as StreamManagerUiState
        waitFor("the first page") { state().streams.size == 50 }
        assertTrue(state().hasNextPage)
        assertEquals((1..50).map { "Channel $it" }, state().streams.map { (it as CachedLiveStream).name })
        // Reaching the last row loads the next page (CategoryScreen's list runs scheduleSyncCoroutine).
        vm.loadPage(state().currentPage + 1)
        assertEquals(60, state().streams.size)
        assertEquals(false, state().hasNextPage)
    }
}

/** Runs the main looper (the view model's scope) until [done] holds; fails after 20 s. */
internal fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}
