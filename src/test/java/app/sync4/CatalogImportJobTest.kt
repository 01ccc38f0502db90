package app.sync4

import app.cache.dao.CachedProvider
import app.settings.DataStores
import app.sync6.StoppedState
import app.sync6.SyncScheduler
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The catalogue import the app runs for a saved provider, in the started program against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class CatalogImportJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    // The Room cache is process-wide: the test starts from an empty cache and leaves one behind.
    @After
    fun clearCache() = runBlocking(Dispatchers.IO) { (RuntimeEnvironment.getApplication() as DradeVexApp).database.clearAllTables() }

    @Test
    fun importOfASavedProviderFillsTheCacheWithItsCatalogue() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        withTimeout(30_000) { app.appInitializer.join() }
        clearCache()
        app.supabaseClient.auth.signInWith(Email) {
            email = "viewer@example.com"
            password = "viewer-pass-1"
        }
        // The account's saved credential, which the cloud maps to the panel's catalogue (provider_id 1).
        val cred = "7b1d3a80-0000-4000-8000-000000000001"
        val repo = app.playlistCacheRepository
        repo.refreshSeriesEntry(CachedProvider(cred, "Panel", servers.providerUrl, servers.provider.username, servers.provider.password, 0, null, 0L))

        val result = app.playlistSyncRepository.syncProviders(repo.loadProviders(), PlaylistSyncRepository.CONTENT_TYPES, true)

        assertTrue(result.message, result.success)
        // The provider's own result is published under its credential, each content type counted.
        val published = app.playlistSyncRepository.syncResults.value[cred]!!
        assertEquals(listOf("LIVE_TV" to 3, "MOVIES" to 3, "SERIES" to 2), published.breakdown!!.map { (it as app.settings.SyncBreakdown).let { b -> b.label to b.checked } })
        // Its summary is stored under last_sync_summary_<credential>, where the settings' provider rows read it.
        val stored = app.imageLoader.collector.first()[androidx.datastore.preferences.core.stringPreferencesKey("last_sync_summary_$cred")]!!
        val summary = DataStores.json.decodeFromString(SyncSummary.Companion.serializer() as kotlinx.serialization.KSerializer<SyncSummary>, stored)
        assertEquals(cred to published.inserted, summary.credentialId to summary.inserted)
        assertTrue(summary.isSuccess)
        assertEquals(listOf("News", "Sports"), repo.observeCategories("LIVE_TV").first().map { it.categoryName }.sorted())
        assertEquals(listOf("Action Movies", "Comedy Movies"), repo.observeCategories("MOVIES").first().map { it.categoryName }.sorted())
        assertEquals(listOf("City News", "World Report"), repo.fetchLiveStreamsByCategories(cred, listOf("$cred::10")).map { it.name }.sorted())
        fun ids(items: List<kotlinx.serialization.json.JsonObject>, key: String) = items.map { it[key]!!.jsonPrimitive.int }
        val vodIds = ids(servers.provider.vod, "stream_id")
        assertEquals(vodIds.sorted(), repo.loadVodStreamsByIds(vodIds).map { it.streamId }.sorted())
        val seriesIds = ids(servers.provider.series, "series_id")
        assertEquals(seriesIds.sorted(), repo.loadSeriesStreamsByIds(seriesIds).map { it.seriesId }.sorted())
        assertEquals(3 + vodIds.size + seriesIds.size, result.inserted)
    }

    @Test
    fun playlistSyncStateWithNoSyncRunningIsStopped() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        withTimeout(30_000) { app.appInitializer.join() }
        // Stopped lets an immediate sync replace the chain; a failed WorkManager query reads as Completed.
        assertEquals(StoppedState.INSTANCE, SyncScheduler(app).getPlaylistSyncState())
    }
}
