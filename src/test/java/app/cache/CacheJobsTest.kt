/*
 * Runs the cache repositories inside the fully started app against the provider panel served by
 * StubServers, and checks what browsing reads back after an import. Each test first waits for the
 * app's initializer job. It then writes through playlistCacheRepository or recordingsRepository
 * and reads the result back through the same repository's queries, so the write and read paths are
 * tested together. panelCategories and panelChannel turn the panel's JSON into cache rows keyed by
 * a provider id, in the shape the catalogue import uses.
 */
package app.cache

import androidx.datastore.preferences.core.edit
import app.cache.dao.selectProviders
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedProvider
import app.cache.dao.CachedSeries
import app.cache.dao.CachedVodStream
import app.cache.dao.LocalStreamPreference
import app.cache.recording.Recording
import app.cache.recording.RecordingStatus
import app.prefs.UserPrefsRepo
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import stubs.server.StubServers

/** The cache's jobs in the started program: the catalogue browsing reads, and recordings storage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class CacheJobsTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /**
     * Returns the Robolectric application as DradeVexApp once its appInitializer job has finished.
     * The 30-second timeout turns a start that never ends into a test failure instead of a stalled
     * run.
     */
    private fun startedApp(): DradeVexApp = (RuntimeEnvironment.getApplication() as DradeVexApp).also {
        runBlocking { withTimeout(30_000) { it.appInitializer.join() } }
    }

    /** The stub panel's live categories and channels as the catalogue import hands them to the cache. */
    private fun panelCategories(cred: String) = servers.provider.data["categories"]!!.jsonArray.map { it.jsonObject }
        .filter { it["content_type"]!!.jsonPrimitive.int == 1 }
        .mapTo(ArrayList()) { c ->
            CachedCategory("$cred::${c["category_id"]!!.jsonPrimitive.content}", c["category_name"]!!.jsonPrimitive.content,
                0, "LIVE_TV", null, true, 0, cred, "default", 1L)
        }

    /**
     * Maps one panel live-stream object to a CachedLiveStream owned by cred. The category id gets
     * the same cred prefix as in panelCategories, so channels and categories match, and the icon
     * path is built from stream_id. The trailing fields take fixed values, and any missing key
     * throws through the !! casts.
     */
    private fun panelChannel(cred: String, s: JsonObject) = CachedLiveStream(
        cred, s["stream_id"]!!.jsonPrimitive.int, s["num"]!!.jsonPrimitive.int, s["name"]!!.jsonPrimitive.content, "live",
        "$cred::${s["category_id"]!!.jsonPrimitive.content}", "/icons/${s["stream_id"]!!.jsonPrimitive.int}.png",
        s["epg_channel_id"]!!.jsonPrimitive.content, s["tv_archive"]!!.jsonPrimitive.int, s["tv_archive_duration"]!!.jsonPrimitive.int,
        0, null, null, null, true, 0, null, null, 1L)

    /**
     * Walks one provider through a whole import: store the provider, cache its categories and
     * channels, then re-import and toggle a category, checking each step through the read queries.
     */
    @Test
    fun providerCatalogueLandsInTheCacheAndBrowsingReadsItBack() = runBlocking {
        val repo = startedApp().playlistCacheRepository
        val cred = "cred-panel"
        // Here refreshSeriesEntry is given a CachedProvider, and it is what stores the provider
        // row; the reads below show where the row landed.
        repo.refreshSeriesEntry(CachedProvider(cred, "Panel", servers.providerUrl, servers.provider.username, servers.provider.password, 0, null, 0L))
        // The password is kept encrypted in providers and comes back in clear to the app.
        assertTrue(repo.providerDao.selectProviders().single().password.startsWith("E:"))
        // loadProviders gives back the clear password, while the DAO call above gives the stored
        // E: form. single() also checks that exactly one provider row exists.
        assertEquals(servers.provider.password, repo.loadProviders().single().password)

        // Only panel categories with content_type 1 are cached, each under a cred-prefixed id; the
        // list read below shows two of them.
        repo.cacheCategoriesDirect(panelCategories(cred))
        // inserted counts newly written rows: the panel lists three live channels, all new for
        // this provider, so all three are inserted.
        assertEquals(3, repo.cacheLiveStreamsDirect(servers.provider.live.mapTo(ArrayList()) { panelChannel(cred, it) }).inserted)
        // observeCategories is a Flow, and first() takes its current value. The names are sorted
        // so the check does not depend on query order.
        assertEquals(listOf("News", "Sports"), repo.observeCategories("LIVE_TV").first().map { it.categoryName }.sorted())
        // A category left by a provider that is gone is dropped from the list, and the drop is logged.
        repo.cacheCategoriesDirect(arrayListOf(CachedCategory("cred-gone::9", "Orphan", 0, "LIVE_TV", null, true, 0, "cred-gone", "default", 1L)))
        // The orphan row's provider, cred-gone, has no provider row, so the visible list stays the
        // same even though the row was written.
        assertEquals(listOf("News", "Sports"), repo.observeCategories("LIVE_TV").first().map { it.categoryName }.sorted())
        // ShadowLog collects android.util.Log output under Robolectric. The message carries a
        // shortened form of the provider id, so this match fixes the log text.
        assertTrue(ShadowLog.getLogsForTag("PlaylistCacheRepository").any { "1 row(s) match no observed provider (…red-gone)" in it.msg })
        // The ids passed here are the prefixed category ids; category 10 holds the two news
        // channels.
        val news = repo.fetchLiveStreamsByCategories(cred, listOf("$cred::10"))
        assertEquals(listOf("City News", "World Report"), news.map { it.name }.sorted())

        // A re-import keeps the name the user gave a channel and drops channels the panel no longer lists.
        repo.liveStreamDao.insertPreferences(listOf(LocalStreamPreference(cred, 101, "live", "My News", null, true, true, null, null, null, null, 1L)))
        // The user's name for 101 was stored separately just before this second import, which
        // omits stream 102. The checks below therefore see the merge: the custom name survives and
        // the absent channel is removed.
        repo.cacheLiveStreamsDirect(servers.provider.live.filter { it["stream_id"]!!.jsonPrimitive.int != 102 }.mapTo(ArrayList()) { panelChannel(cred, it) })
        assertEquals("My News", repo.fetchLiveStreams(cred, listOf(101)).single().customName)
        assertTrue(repo.fetchLiveStreams(cred, listOf(102)).isEmpty())

        // Hiding a category hides its channels with it; showing it again brings them back.
        repo.hideCategoryStreams("LIVE_TV", "$cred::11", cred, false)
        // The last argument of hideCategoryStreams is the visibility to set. false hides the
        // channels of category 11, so stream 103 in it reads as not visible, and true brings it
        // back.
        assertFalse(repo.fetchLiveStreams(cred, listOf(103)).single().isVisible)
        repo.hideCategoryStreams("LIVE_TV", "$cred::11", cred, true)
        assertTrue(repo.fetchLiveStreams(cred, listOf(103)).single().isVisible)
    }

    /**
     * Both providers hold the same stream ids, so removing the channels missing from a re-import
     * must touch only the importing provider's rows.
     */
    @Test
    fun aReimportOfOneProviderKeepsAnotherProvidersChannelsOfTheSameIds() = runBlocking {
        val repo = startedApp().playlistCacheRepository
        // Each provider gets the same three panel channels, so each stream id exists twice, once
        // per provider.
        for (cred in listOf("cred-a", "cred-b")) repo.cacheLiveStreamsDirect(servers.provider.live.mapTo(ArrayList()) { panelChannel(cred, it) })
        // The first provider's panel no longer lists channel 102; the second one's still does.
        repo.cacheLiveStreamsDirect(servers.provider.live.filter { it["stream_id"]!!.jsonPrimitive.int != 102 }.mapTo(ArrayList()) { panelChannel("cred-a", it) })
        assertTrue(repo.fetchLiveStreams("cred-a", listOf(102)).isEmpty())
        assertEquals("World Report", repo.fetchLiveStreams("cred-b", listOf(102)).single().name)
    }

    /**
     * Re-caching an existing movie or series must update the row in place rather than add one;
     * changed counts those updated rows.
     */
    @Test
    fun aReimportWritesThePanelsNewFieldsOntoCachedMoviesAndSeries() = runBlocking {
        val repo = startedApp().playlistCacheRepository
        val cred = "cred-panel"
        // Builds movie 201 under cred. Only the panel's name, extension and rating and the user's
        // customName vary between calls.
        fun movie(name: String, ext: String, rating5: Double, customName: String?) = CachedVodStream(cred, 201, 1, name, "movie",
            "$cred::20", ext, "/m/201.jpg", "7", rating5, "1700000000", customName, null, null, true, 0, null, null, 1L)
        repo.cacheVodStreamsDirect(arrayListOf(movie("Old Film", "mp4", 3.5, "My Film")))
        // The panel's fields are rewritten in place; the name the user gave the movie stays.
        assertEquals(1, repo.cacheVodStreamsDirect(arrayListOf(movie("New Film", "mkv", 4.5, null))).changed)
        // single() checks that the rewrite left one row for 201 instead of adding a second.
        val film = repo.loadVodStreamsByIds(listOf(201)).single()
        // customName stays My Film although the second movie passed null, so a null from the panel
        // does not clear the user's name.
        assertEquals(listOf("New Film", "mkv", "$cred::20", "My Film"), listOf(film.name, film.containerExtension, film.categoryId, film.customName))
        // assertEquals on doubles takes a delta; 0.0 demands the exact stored value.
        assertEquals(4.5, film.rating5Based!!, 0.0)

        // The last argument is the panel timestamp: the first write uses 1 and the second 2, and
        // that step is what marks the row as changed.
        fun show(name: String, cover: String, lastUpdated: Long) = CachedSeries(cred, 301, 2, name, "$cred::30", cover, null, null,
            null, null, null, null, null, null, null, null, null, false, 0L, null, null, null, null, true, 0, null, lastUpdated)
        // The catalogue import writes series off the main thread.
        withContext(Dispatchers.IO) { repo.seriesDao.updateCounts(arrayListOf(show("Old Show", "/s/old.jpg", 1L))) }
        // A series whose panel timestamp moved counts as changed and takes the panel's name and cover.
        assertEquals(1, withContext(Dispatchers.IO) { repo.seriesDao.updateCounts(arrayListOf(show("New Show", "/s/new.jpg", 2L))) }.changed)
        // getSeries looks the row up by series id and provider, and !! fails the test if no row is
        // found.
        val series = repo.getSeries(301, cred)!!
        assertEquals(listOf("New Show", "/s/new.jpg"), listOf(series.name, series.coverPath))
    }

    /**
     * A second schedule of the same slot is refused. Then two finished recordings of different
     * ages are created, and retention removes only the older one.
     */
    @Test
    fun scheduledRecordingIsStoredOncePerSlotAndRetentionDropsOldFiles() = runBlocking {
        val app = startedApp()
        val recordings = app.recordingsRepository
        // An hour ahead, so the recording is still upcoming when it is scheduled; it lasts 30
        // minutes, which is 1,800,000 ms.
        val start = System.currentTimeMillis() + 3_600_000L
        // This Recording call takes a shorter argument list than the one in completed, which
        // passes an id of 0L and an explicit COMPLETED status.
        val scheduled = Recording(101, "City News", "", start, start + 1_800_000L, 1_800_000L,
            "Evening Bulletin", "citynews.stub", null, "cred-panel", "${servers.providerUrl}/live/u/p/101.ts", 0)
        // scheduleRecording returns the new row id, which is used to read the row back.
        val id = recordings.scheduleRecording(scheduled)
        assertEquals(RecordingStatus.SCHEDULED, recordings.getRecordingById(id)!!.status)
        // The same channel and start time of a provider takes one row only.
        assertEquals(-1L, recordings.scheduleRecording(scheduled))

        // A finished recording older than the retention age goes, file and row; a recent one stays.
        val dir = File(app.filesDir, "recordings").apply { mkdirs() }
        // One day in milliseconds: 24 × 60 × 60 × 1000.
        val day = 86_400_000L
        // Writes a 2,048-byte file and stores a COMPLETED row for it. The row ends endedDaysAgo
        // days back and starts one minute before that, and scheduleRecording serves as the insert
        // for this finished row too.
        suspend fun completed(name: String, endedDaysAgo: Int): Long {
            val file = File(dir, "$name.ts").apply { writeBytes(ByteArray(2048)) }
            // endedDaysAgo is multiplied by the Long day, so the product is a Long. For 40 days
            // that is 3,456,000,000 ms, which is beyond Int range.
            val end = System.currentTimeMillis() - endedDaysAgo * day
            return recordings.scheduleRecording(Recording(0L, 102, name, file.path, end - 60_000L, end, 60_000L,
                RecordingStatus.COMPLETED, null, null, null, file.length(), "cred-panel", "", end, false, -1L, 0L,
                null, false, false, 0L, 0L))
        }
        // 40 days old against the 30-day limit set below, so retention should remove it; the
        // 2-day-old one should stay.
        val old = completed("old", 40)
        val recent = completed("recent", 2)
        // The maximum age lives in the preferences DataStore reached through app.imageLoader, and
        // it is written before enforceRetention runs.
        app.imageLoader.dataStore.edit { it[UserPrefsRepo.recordingsRetentionMaxAgeDaysKey] = 30 }

        val result = app.recordingRetentionManager.enforceRetention()

        // A count of 1 means that nothing besides the 40-day recording was removed.
        assertEquals(1, result.deletedCount)
        assertNull(recordings.getRecordingById(old))
        // Both the row and old.ts are checked, because retention removes the file together with
        // the row.
        assertFalse(File(dir, "old.ts").exists())
        assertTrue(File(dir, "recent.ts").exists())
        assertEquals(RecordingStatus.COMPLETED, recordings.getRecordingById(recent)!!.status)
    }
}
