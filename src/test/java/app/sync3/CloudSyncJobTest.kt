package app.sync3

import org.robolectric.RuntimeEnvironment
import app.favorites.CategoryEntity
import app.prefs.UiScale
import app.ffmpeg.render.StreamMeta
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import com.dradevex.sync.ContentHeartbeatWorker
import com.dradevex.sync.PreferenceSyncWorker
import com.dradevex.sync.WatchProgressSyncWorker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.concurrent.futures.ResolvableFuture
import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executor
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The started app's cloud sync of favorites, watch history and preferences, against the stand-in cloud of stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class CloudSyncJobTest {
    companion object {
        private const val CRED = "7b1d3a80-0000-4000-8000-000000000001"
        private lateinit var servers: StubServers

        // Runs before Robolectric creates the application, whose startup reads the cloud settings.
        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    // The Room cache outlives one test in this JVM: the rows these tests write go again.
    @After
    fun clearWrittenRows() {
        val db = (RuntimeEnvironment.getApplication() as DradeVexApp).database.openHelper.writableDatabase
        for (table in listOf("favorites", "watch_progress", "local_category_preferences", "local_stream_preferences")) db.execSQL("DELETE FROM $table")
    }

    /** The app once its startup is done, with the stand-in account signed in. */
    private suspend fun signedInApp(): DradeVexApp {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        withTimeout(30_000) { app.appInitializer.join() }
        app.supabaseClient.auth.signInWith(Email) {
            email = "viewer@example.com"
            password = "viewer-pass-1"
        }
        return app
    }

    private suspend fun eventually(what: String, check: suspend () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            if (System.currentTimeMillis() > end) fail(what)
            delay(100)
        }
    }

    /** What WorkManager hands a worker it starts, for running one here. */
    private fun workerParams(app: DradeVexApp): WorkerParameters {
        val workManager = WorkManagerImpl.getInstance(app)
        val done = { ResolvableFuture.create<Void>().apply { set(null) } }
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, Executor { it.run() },
            Dispatchers.IO, workManager.workTaskExecutor, workManager.configuration.workerFactory,
            { _, _, _ -> done() }, { _, _, _ -> done() },
        )
    }

    // A source of the account's own, "Home", in the local cache while [block] runs.
    private suspend fun withHomeProvider(app: DradeVexApp, cred: String, block: suspend (SupportSQLiteDatabase) -> Unit) {
        val db = app.database.openHelper.writableDatabase
        db.execSQL(
            "INSERT INTO providers (credentialId, name, dns, username, password, sortOrder, lastUpdated) VALUES (?, 'Home', ?, 'u', 'p', 0, 0)",
            arrayOf(cred, servers.cloudUrl),
        )
        try {
            block(db)
        } finally {
            db.execSQL("DELETE FROM providers WHERE credentialId = ?", arrayOf(cred))
        }
    }

    private fun strings(db: SupportSQLiteDatabase, sql: String, vararg args: Any): List<String> =
        db.query(sql, args).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    private fun cloudIds(table: String, column: String) = servers.cloud.rows(table).map { it[column]!!.jsonPrimitive.content }

    private fun isFavorite(app: DradeVexApp, id: String, type: String) =
        runBlocking { app.favoritesRepository.observeFavorite(id, CRED, type).first() }

    @Test
    fun favoritesGoUpAndComeDown() = runBlocking {
        val app = signedInApp()
        // A favorite added on the TV reaches the account.
        assertTrue(app.favoritesSyncHelper.toggleFavorite(CategoryEntity(CRED, "101", "live", "News One", null)))
        assertTrue("101" in cloudIds("user_favorites", "content_id"))

        // One added on another device comes down with the next sync.
        app.supabaseClient.from("user_favorites").insert(buildJsonObject {
            put("user_id", app.supabaseClient.auth.currentUserOrNull()!!.id)
            put("credential_id", CRED); put("content_id", "202"); put("content_type", "movie"); put("title", "Night Chase")
        })
        assertTrue(app.supabaseRemoteSync.syncIfDue(true).isSuccess)
        assertTrue(isFavorite(app, "202", "movie"))

        // Removing one on the TV removes it from the account, and the sync doesn't bring it back.
        assertTrue(!app.favoritesSyncHelper.toggleFavorite(CategoryEntity(CRED, "101", "live", "News One", null)))
        assertTrue("101" !in cloudIds("user_favorites", "content_id"))
        assertTrue(!isFavorite(app, "101", "live"))
    }

    @Test
    fun aFavoriteChangedElsewhereArrivesThroughThePreferenceChannel() = runBlocking {
        val app = signedInApp()
        val sync = app.realtimePreferencesSync
        // One added elsewhere before the channel is joined has no change event: the first join's
        // one-time catch-up resync brings it down.
        app.supabaseClient.from("user_favorites").insert(buildJsonObject {
            put("user_id", app.supabaseClient.auth.currentUserOrNull()!!.id)
            put("credential_id", CRED); put("content_id", "302"); put("content_type", "movie"); put("title", "Quiet Shore")
        })
        sync.startResync()
        eventually("subscribed to preference-changes") { sync.resyncPending.value }
        assertEquals(1L, sync.echoUntil.get())
        eventually("the catch-up resync brought the favorite down") { isFavorite(app, "302", "movie") }

        app.supabaseClient.from("user_favorites").insert(buildJsonObject {
            put("user_id", app.supabaseClient.auth.currentUserOrNull()!!.id)
            put("credential_id", CRED); put("content_id", "303"); put("content_type", "series"); put("title", "Harbour Lights")
        })
        eventually("the realtime change re-synced the favorites") { isFavorite(app, "303", "series") }
        sync.stopResync()
    }

    @Test
    fun watchProgressGoesUpAndComesDown() = runBlocking {
        val app = signedInApp()
        val meta = StreamMeta(null, null, null, CRED, null, null, null, null, null, null, null, null, 0)
        // The player saves from a background thread.
        withContext(Dispatchers.IO) { app.watchProgressRepository.saveProgress("9001", "movie", 600_000L, 5_400_000L, meta, "Night Chase", false) }
        // The push of the watch-progress worker (watch_progress_immediate).
        val outcome = app.supabaseRemoteSync.syncWatchProgress2(false).getOrThrow()
        assertEquals(1, outcome.pushed)
        // The push opened the echo window, so its own realtime change is not pulled back.
        assertTrue(app.realtimePreferencesSync.watchHistoryEchoUntil.get() > System.currentTimeMillis())
        val pushed = servers.cloud.rows("watch_history").single { it["stream_id"]!!.jsonPrimitive.content == "9001" }
        assertEquals("600000", pushed["position_ms"]!!.jsonPrimitive.content)

        // A position saved on another device comes down (the realtime and heartbeat resync, which
        // run off the main thread).
        app.supabaseClient.from("watch_history").insert(buildJsonObject {
            put("user_id", app.supabaseClient.auth.currentUserOrNull()!!.id)
            put("credential_id", CRED); put("stream_id", "9101"); put("stream_type", "series")
            put("position_ms", 120_000L); put("duration_ms", 2_700_000L); put("is_completed", false); put("title", "Harbour Lights")
        })
        assertTrue(withContext(Dispatchers.IO) { app.supabaseRemoteSync.refreshSettings() }.getOrThrow() >= 1)
        fun localPosition(streamId: String) = app.database.openHelper.readableDatabase
            .query("SELECT positionMs FROM watch_progress WHERE credentialId = ? AND streamId = ?", arrayOf(CRED, streamId))
            .use { c -> if (c.moveToFirst()) c.getLong(0) else null }
        assertEquals(120_000L, localPosition("9101"))

        // One removed on another device (deleted_at) leaves this device with the next pull.
        val removedAt = Instant.now().toString()
        app.supabaseClient.from("watch_history").update({ set("deleted_at", removedAt); set("updated_at", removedAt) }) {
            filter { eq("stream_id", "9001") }
        }
        withContext(Dispatchers.IO) { app.supabaseRemoteSync.refreshSettings() }.getOrThrow()
        assertEquals(null, localPosition("9001"))
        assertEquals(120_000L, localPosition("9101"))
    }

    @Test
    fun aPositionRemovedHereIsRemovedFromTheAccount() = runBlocking {
        val app = signedInApp()
        val meta = StreamMeta(null, null, null, CRED, null, null, null, null, null, null, null, null, 0)
        withContext(Dispatchers.IO) { app.watchProgressRepository.saveProgress("9301", "movie", 300_000L, 5_400_000L, meta, "Quiet Shore", false) }
        app.supabaseRemoteSync.syncWatchProgress2(false).getOrThrow()
        fun cloudRow() = servers.cloud.rows("watch_history").single { it["stream_id"]!!.jsonPrimitive.content == "9301" }
        fun queued() = app.database.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM pending_watch_deletes").use { c -> c.moveToFirst(); c.getInt(0) }

        // Marked unwatched on the TV (the movie page's toggle): the delete is queued, and the
        // worker the toggle schedules (watch_progress_immediate) marks the account's row deleted.
        withContext(Dispatchers.IO) { app.watchProgressRepository.removeSeriesCache("9301", "movie", CRED) }
        assertEquals(1, queued())
        assertEquals(ListenableWorker.Result.success(), WatchProgressSyncWorker(app, workerParams(app)).doWork())
        assertTrue(cloudRow()["deleted_at"]?.jsonPrimitive?.contentOrNull != null)
        assertEquals(0, queued())
        // With the queue empty, the next pull doesn't bring the position back.
        fun rows() = app.database.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM watch_progress WHERE streamId = '9301'").use { c -> c.moveToFirst(); c.getInt(0) }
        withContext(Dispatchers.IO) { app.supabaseRemoteSync.refreshSettings() }.getOrThrow()
        assertEquals(0, rows())

        // Watched again: the push brings the account's row back, and the pull keeps it.
        withContext(Dispatchers.IO) { app.watchProgressRepository.saveProgress("9301", "movie", 900_000L, 5_400_000L, meta, "Quiet Shore", false) }
        app.supabaseRemoteSync.syncWatchProgress2(false).getOrThrow()
        assertEquals(null, cloudRow()["deleted_at"]?.jsonPrimitive?.contentOrNull)
        withContext(Dispatchers.IO) { app.supabaseRemoteSync.refreshSettings() }.getOrThrow()
        assertEquals(1, rows())
    }

    @Test
    fun hiddenCategoriesGoUpAndComeDown() = runBlocking {
        val app = signedInApp()
        // A source of its own (the Room cache outlives one test in this JVM; other tests use CRED).
        val cred = "5c2e9d10-0000-4000-8000-0000000000a1"
        withHomeProvider(app, cred) { db ->
            // Hiding a category in the settings reaches the account, and the hide, a local edit
            // not pushed yet (lastSynced Long.MAX_VALUE), takes the server's time.
            db.execSQL(
                "INSERT INTO local_category_preferences (credentialId, xtreamId, categoryType, isVisible, sortOrder, contentSortMode, lastSynced) VALUES (?, '7', 'tv', 0, 3, 'default', ?)",
                arrayOf<Any>(cred, Long.MAX_VALUE),
            )
            assertTrue(app.preferenceSyncRepository.pushCategoryVisibility(cred, "7", "tv", false, "News", null, 3, "default").isSuccess)
            val stamp = db.query("SELECT lastSynced FROM local_category_preferences WHERE credentialId = ? AND xtreamId = '7'", arrayOf(cred))
                .use { c -> c.moveToFirst(); c.getLong(0) }
            assertTrue(stamp != Long.MAX_VALUE)
            val pushed = servers.cloud.rows("user_category_preferences").single { it["credential_id"]!!.jsonPrimitive.content == cred }
            assertEquals("7", pushed["xtream_id"]!!.jsonPrimitive.content)
            // The push opened the echo window, so its own realtime change is not pulled back.
            assertTrue(app.realtimePreferencesSync.favoritesEchoUntil.get() > System.currentTimeMillis())

            // One hidden on another device comes down into the local preferences (the realtime
            // user_category_preferences resync).
            assertTrue(UserPreferencesRepository(app.supabaseClient).upsertCategoryPreference(cred, "8", "tv", false, null, 0, null).isSuccess)
            app.realtimePreferencesSync.syncAllProviders()
            val hidden = strings(db, "SELECT xtreamId FROM local_category_preferences WHERE credentialId = ? AND isVisible = 0 ORDER BY xtreamId", cred)
            assertEquals(listOf("7", "8"), hidden)
        }
    }

    @Test
    fun thePreferenceSyncWorkerBringsDownEachProvidersCategoryPreferences() = runBlocking {
        val app = signedInApp()
        val cred = "5c2e9d10-0000-4000-8000-0000000000c3"
        withHomeProvider(app, cred) { db ->
            // A category hidden on another device.
            assertTrue(UserPreferencesRepository(app.supabaseClient).upsertCategoryPreference(cred, "9", "tv", false, null, 0, null).isSuccess)
            // The first link of the playlist sync chain.
            assertEquals(ListenableWorker.Result.success(), PreferenceSyncWorker(app, workerParams(app)).doWork())
            val hidden = strings(db, "SELECT xtreamId FROM local_category_preferences WHERE credentialId = ? AND isVisible = 0", cred)
            assertEquals(listOf("9"), hidden)
        }
    }

    @Test
    fun theHeartbeatBringsDownEachProvidersStreamPreferences() = runBlocking {
        val app = signedInApp()
        val cred = "5c2e9d10-0000-4000-8000-0000000000d4"
        withHomeProvider(app, cred) { db ->
            // A channel hidden on another device.
            assertTrue(UserPreferencesRepository(app.supabaseClient).upsertStreamPreferences(cred, "live", listOf("13"), false).isSuccess)
            assertEquals(ListenableWorker.Result.success(), ContentHeartbeatWorker(app, workerParams(app)).doWork())
            val hidden = strings(db, "SELECT streamId FROM local_stream_preferences WHERE credentialId = ? AND isVisible = 0", cred)
            assertEquals(listOf("13"), hidden)
        }
    }

    @Test
    fun hiddenStreamsGoUpAndComeDown() = runBlocking {
        val app = signedInApp()
        val cred = "5c2e9d10-0000-4000-8000-0000000000b2"
        withHomeProvider(app, cred) { db ->
            // Hiding a channel on the TV reaches the account.
            assertTrue(app.preferenceSyncRepository.pushStreamPrefs(cred, "live", listOf("12"), false).isSuccess)
            assertEquals(listOf("12"), servers.cloud.rows("user_xtream_preferences")
                .filter { it["credential_id"]!!.jsonPrimitive.content == cred }.map { it["stream_id"]!!.jsonPrimitive.content })

            // One hidden on another device comes down into the local stream preferences (the
            // realtime user_xtream_preferences resync).
            assertTrue(UserPreferencesRepository(app.supabaseClient).upsertStreamPreferences(cred, "live", listOf("11"), false).isSuccess)
            app.realtimePreferencesSync.pushProviders()
            val hidden = strings(db, "SELECT streamId FROM local_stream_preferences WHERE credentialId = ? AND isVisible = 0 ORDER BY streamId", cred)
            assertEquals(listOf("11", "12"), hidden)
        }
    }

    @Test
    fun withoutTheCloudLicenceAWatchHistoryChangeIsNotPulled() = runBlocking {
        val app = signedInApp()
        app.supabaseClient.from("watch_history").insert(buildJsonObject {
            put("user_id", app.supabaseClient.auth.currentUserOrNull()!!.id)
            put("credential_id", CRED); put("stream_id", "9202"); put("stream_type", "movie")
            put("position_ms", 60_000L); put("duration_ms", 5_400_000L); put("is_completed", false); put("title", "Night Chase")
        })
        // The stand-in account has no cloud licence: the watch_history change handler's resync stays off.
        app.realtimePreferencesSync.scheduleResync()
        delay(1_500)
        val rows = app.database.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM watch_progress WHERE streamId = '9202'").use { c -> c.moveToFirst(); c.getInt(0) }
        assertEquals(0, rows)
    }

    /**
     * The account's settings pull stamps its time; without the cloud licence (the stand-in grants
     * none) it applies nothing. Applied settings are stored as the settings pages store them.
     */
    @Test
    fun settingsPullIsStampedAndAppliedSettingsAreStoredAsThePagesStoreThem() = runBlocking {
        val app = signedInApp()
        val before = System.currentTimeMillis()
        assertEquals(false, withContext(Dispatchers.IO) { app.supabaseRemoteSync.syncSettings() }.getOrThrow())
        assertTrue(app.imageLoader.lastSettingsSyncTimestamp.first() >= before)

        @Suppress("UNCHECKED_CAST")
        val settings = kotlinx.serialization.json.Json.decodeFromString(
            SupabaseAppSettingsSerializer.instance as kotlinx.serialization.KSerializer<SupabaseAppSettings>,
            """{"hidden_name_parts": " City ,", "ui_scale": "LARGE", "hide_tv_tab": true}""",
        )
        withContext(Dispatchers.IO) { app.supabaseRemoteSync.applySettings(settings) }
        // The display page's form: the text trimmed to its parts.
        assertEquals("City", app.imageLoader.hiddenNameParts.first())
        assertEquals(UiScale.LARGE, app.imageLoader.uiScale.first())
        assertTrue(app.imageLoader.hideTvTab.first())
        withContext(Dispatchers.IO) {
            app.supabaseRemoteSync.applySettings(kotlinx.serialization.json.Json.decodeFromString(
                SupabaseAppSettingsSerializer.instance as kotlinx.serialization.KSerializer<SupabaseAppSettings>,
                """{"hidden_name_parts": "", "ui_scale": "STANDARD", "hide_tv_tab": false}""",
            ))
        }
    }
}
