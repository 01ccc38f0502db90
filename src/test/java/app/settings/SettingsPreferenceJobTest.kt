package app.settings

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedProvider
import app.prefs.EntityUpserter
import app.prefs.RemoteButton
import app.prefs.RemoteTrigger
import app.settings.ui.ToggleHandler
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Settings written through the settings pages land in user_preferences and reach their readers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class SettingsPreferenceJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private fun waitFor(sleeps: Int = 400, done: () -> Boolean) {
        // Counted in sleeps: the sandbox's clock only moves with the looper.
        repeat(sleeps) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        check(done()) { "timed out" }
    }

    @Test
    fun hiddenTvTabAndRemappedButtonArePersistedAndRead() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        runBlocking { withTimeout(30_000) { app.appInitializer.join() } }
        val settings = SettingsViewModel(app)

        // The TV page's "hide tab" switch and the remote page's remap of "open guide" to a hold of OK.
        ToggleHandler(settings, 1).invoke(true)
        settings.setRemoteTrigger(RemoteButton.OPEN_GUIDE, RemoteTrigger(EntityUpserter.HOLD, KeyEvent.KEYCODE_DPAD_CENTER))
        val stored = { runBlocking { app.imageLoader.dataStore.data.first() } }
        waitFor { stored()[booleanPreferencesKey("hide_tv_tab")] == true && stored()[stringPreferencesKey("remote_button_map")] != null }

        // The navigation rail's view model drops the TV tab.
        val rail = SettingsViewModel(app)
        val subscription = rail.viewModelScope.launch { rail.showLiveTv.collect {} }
        waitFor { !rail.showLiveTv.value }
        subscription.cancel()
        assertFalse(rail.showLiveTv.value)

        // The player's key handling reads the new trigger from the stored map.
        val map = runBlocking { app.imageLoader.remoteButtonMap.first() }
        assertEquals(true, map.isHoldPressed(RemoteButton.OPEN_GUIDE, KeyEvent.KEYCODE_DPAD_CENTER))
    }

    @Test
    fun epgSyncNowFetchesTheProvidersGuideAndReportsIt() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        // The app reads Robolectric's clock; the stub's programmes are around today's time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        runBlocking {
            withTimeout(30_000) { app.appInitializer.join() }
            app.supabaseClient.auth.signInWith(Email) {
                email = "viewer@example.com"
                password = "viewer-pass-1"
            }
        }
        // The stub panel's live channels as the provider import caches them.
        val cred = "cred-epg"
        val panel = servers.provider
        fun JsonObject.str(k: String) = this[k]!!.jsonPrimitive.content
        fun JsonObject.int(k: String) = this[k]!!.jsonPrimitive.int
        runBlocking {
            val repo = app.playlistCacheRepository
            repo.refreshSeriesEntry(CachedProvider(cred, "Panel", servers.providerUrl, panel.username, panel.password, 0, null, 0L))
            repo.cacheCategoriesDirect(panel.data["categories"]!!.jsonArray.map { it.jsonObject }
                .filter { it.int("content_type") == 1 }.mapIndexedTo(ArrayList()) { n, c ->
                    CachedCategory("$cred::${c.str("category_id")}", c.str("category_name"), 0, "LIVE_TV", null, true, n, cred, "default", 1L)
                })
            repo.cacheLiveStreamsDirect(panel.live.mapTo(ArrayList()) { c ->
                CachedLiveStream(cred, c.int("stream_id"), c.int("num"), c.str("name"), "live", "$cred::${c.str("category_id")}", null,
                    c.str("epg_channel_id"), c.int("tv_archive"), c.int("tv_archive_duration"), 0, null, null, null, true, 0, null, null, 1L)
            })
        }
        val programmes = {
            app.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM epg_programs WHERE credentialId = ?", arrayOf<Any>(cred))
                .use { it.moveToFirst(); it.getInt(0) }
        }

        // The EPG page's "Sync now" button runs the EPG sync work and reports its outcome.
        val settings = SettingsViewModel(app)
        settings.syncNow()
        assertTrue(settings.isSyncing.value)
        waitFor(1200) { settings.syncStatus.value != null }
        assertTrue("no programme stored", programmes() > 0)
        assertEquals("EPG sync completed! ${programmes()} programs cached.", settings.syncStatus.value)
        assertFalse(settings.isSyncing.value)
        assertTrue(runBlocking { app.imageLoader.lastEpgSyncTimestamp.first() } > 0L)

        thread { app.database.clearAllTables() }.join()
    }
}
