/*
 * Runs the catalog features in the started app. It signs in to the cloud, stores the provider and
 * movie 201, then tests favorites, continue watching, episode completion, the trending licence
 * check and the detail pages through the view models and repositories their screens use. View
 * models resume on the main looper, so await idles that looper in a loop until a StateFlow reaches
 * the wanted state or 20 seconds pass. The servers start once per class before the application
 * exists, and each test ends by emptying every table.
 */
package app.catalog

import android.os.Looper
import app.browse.MovieDetailUiState
import app.browse.MovieDetailViewModel
import app.browse.ViewModelFactory
import app.cache.dao.CachedProvider
import app.cache.dao.CachedSeries
import app.cache.dao.CachedVodStream
import app.episodes.SeriesDetailViewModel
import app.favorites.CategoryEntity
import app.favorites2.ContentFilter
import app.favorites2.FavoritesUiState
import app.favorites2.FavoritesViewModel
import app.ffmpeg.render.StreamMeta
import app.home.ui.HomeViewModel
import app.prefs.UserPrefsRepo
import app.watchprogress.getWatchProgress
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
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

/**
 * The catalog part's jobs from the program's start, against the stand-in provider panel and cloud
 * of stubs/ (whose account holds no cloud licence): favorites, continue watching, the trending
 * licence gate and the series and movie detail pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class CatalogJobsTest {
    companion object {
        /**
         * The provider id every test stores rows under and passes to the view models and lookups.
         */
        const val CREDENTIAL = "7b1d3a80-0000-4000-8000-000000000001"
        lateinit var servers: StubServers

        // Runs before Robolectric creates the application, whose startup reads the cloud settings.
        @BeforeClass @JvmStatic
        fun startServers() = start(StubServers())

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)

        /**
         * Starts the given StubServers through StartedDradeVexApp and keeps the result in servers
         * for the tests and for stopServers.
         */
        fun start(stubs: StubServers) {
            servers = StartedDradeVexApp.startServers(stubs)
        }

        /** The stand-in data with the account's cloud licence running until [until] (the profile row decides). */
        fun dataWithLicence(until: String): File {
            // Copies every file of stubs/data into a new temporary directory. It then rewrites
            // only the copy's cloud.json, so each profiles row gains cloud_service_license_until
            // set to until.
            val dir = kotlin.io.path.createTempDirectory("stubdata").toFile()
            File("stubs/data").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
            val cloud = Json.parseToJsonElement(File(dir, "cloud.json").readText()).jsonObject
            val tables = cloud["tables"]!!.jsonObject
            // The JSON objects are read-only maps, so the profile rows, the tables object and the
            // root are each rebuilt with plus, where the added pair replaces any existing key.
            val profiles = JsonArray(tables["profiles"]!!.jsonArray.map {
                JsonObject(it.jsonObject + ("cloud_service_license_until" to JsonPrimitive(until)))
            })
            File(dir, "cloud.json").writeText(JsonObject(cloud + ("tables" to JsonObject(tables + ("profiles" to profiles)))).toString())
            return dir
        }

        /** The started app, signed in, with the stand-in panel as a provider and its movie 201 cached. */
        fun startedApp(): DradeVexApp = runBlocking {
            val app = RuntimeEnvironment.getApplication() as DradeVexApp
            // Waits up to 30 seconds for the initializer job before using the app's clients.
            withTimeout(30_000) { app.appInitializer.join() }
            app.supabaseClient.auth.signInWith(Email) {
                email = "viewer@example.com"
                password = "viewer-pass-1"
            }
            // Entitlements are refreshed after sign-in, so the stored licence state is this
            // account's; the trending test reads it.
            app.entitlementsRepository.refreshAndPersist()
            val cache = app.playlistCacheRepository
            // Stores the provider row through refreshSeriesEntry, pointing at the panel address
            // from servers.
            cache.refreshSeriesEntry(CachedProvider(CREDENTIAL, "Stub panel", servers.providerUrl, "viewer", "secret pass", 0, null, 0L))
            // Movie 201 is cached with the bare category id 20 and with 9001, the value the
            // continue-watching test passes again in its StreamMeta.
            cache.cacheVodStreamsDirect(arrayListOf(CachedVodStream(CREDENTIAL, 201, 1, "Night Chase", "movie", "20", "mp4",
                "/covers/vod_201.jpg", "7.1", 3.55, "1700000000", null, null, null, true, 0, null, 9001, 0L)))
            app
        }

        /** The cache database lives as long as the process, so each test empties it for the next one. */
        fun clearCache() = runBlocking(Dispatchers.IO) { (RuntimeEnvironment.getApplication() as DradeVexApp).database.clearAllTables() }

        /** Waits (running the main looper the view models' scopes use) until [flow]'s value meets [done]. */
        fun <T> await(flow: StateFlow<T>, done: (T) -> Boolean): T {
            // The deadline is checked before each idle, so a state that never arrives fails with
            // the last value in the message instead of hanging.
            val end = System.currentTimeMillis() + 20_000
            while (!done(flow.value)) {
                assertTrue("timed out; last value ${flow.value}", System.currentTimeMillis() < end)
                // Runs the tasks queued on the main looper, where the view models' coroutines
                // resume; the short sleep gives background work time to post its results.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return flow.value
        }
    }

    /**
     * JUnit runs this after each test, failed ones included, so the next test starts with empty
     * tables.
     */
    @After
    fun tearDown() = clearCache()

    @Test
    fun favoritesAreAddedListedFilteredAndRemoved() = runBlocking {
        val app = startedApp()
        // Saves CREDENTIAL as the current provider id in the user prefs before the view model is
        // built.
        UserPrefsRepo(app).saveCredentialId(CREDENTIAL)
        val movie = CategoryEntity(CREDENTIAL, "201", "movie", "Night Chase", null)
        val channel = CategoryEntity(CREDENTIAL, "101", "live", "City News", null)
        // toggleFavorite returns true when it adds the item and false when it removes it, as the
        // later call shows.
        assertTrue(app.favoritesSyncHelper.toggleFavorite(movie))
        assertTrue(app.favoritesSyncHelper.toggleFavorite(channel))
        // Each toggle syncs with the cloud's user_favorites.
        val cloudFavorites = { servers.cloud.rows("user_favorites").map { it["content_id"].toString().trim('"') }.sorted() }
        // The cloud ids are sorted because their order is not under test.
        assertEquals(listOf("101", "201"), cloudFavorites())

        // The favorites route's view model, built as FavoritesScreen builds it.
        val viewModel = FavoritesViewModel(app.favoritesRepository, UserPrefsRepo(app), app.supabaseRemoteSync, Dispatchers.IO)
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.uiState as StateFlow<FavoritesUiState>
        // Waits until both favorites are listed before setting the filter, so the filtered state
        // comes from the full list.
        await(state) { it.allItems.size == 2 }
        // Sets the filter through the view model's backing flow directly.
        viewModel._activeFilter.value = ContentFilter.MOVIES
        val movies = await(state) { it.activeFilter == ContentFilter.MOVIES }
        assertEquals(listOf("201"), movies.filteredItems.map { (it as CategoryEntity).contentId })

        // A second toggle removes it (the screen's long press).
        assertFalse(app.favoritesSyncHelper.toggleFavorite(movie))
        // After the removal only the live channel is left, so the MOVIES filter shows nothing.
        val left = await(state) { it.allItems.size == 1 }
        assertEquals(listOf("101"), cloudFavorites())
        assertEquals(listOf("101"), left.allItems.map { (it as CategoryEntity).contentId })
        assertTrue(left.filteredItems.isEmpty())
    }

    @Test
    fun aSavedWatchProgressShowsInTheHomeContinueWatchingRow() = runBlocking {
        val app = startedApp()
        // 600,000 of 6,120,000 ms is about 10 %, far below completion, so the entry stays
        // unfinished.
        val meta = StreamMeta(null, null, 9001, CREDENTIAL, null, null, null, null, null, "Night Chase", null, 6120, 0)
        app.watchProgressRepository.saveProgress("201", "movie", 600_000L, 6_120_000L, meta, "Night Chase", false)

        val home = HomeViewModel(app)
        // continueWatching is awaited until it holds an entry, and single() checks that only this
        // one is there.
        val row = await(home.continueWatching) { it.isNotEmpty() }.single()
        assertEquals("201", row.streamId)
        assertEquals(CREDENTIAL, row.credentialId)
        assertEquals(600_000L, row.positionMs)
    }

    @Test
    fun finishingAnEpisodeCompletesTheUnfinishedEpisodesBeforeIt() = runBlocking {
        val app = startedApp()
        // Both episodes belong to series 301, season 1, under CREDENTIAL; only the episode number
        // changes.
        fun meta(episode: Int) = StreamMeta(null, null, null, CREDENTIAL, "301", 1, episode, null, "Harbour Lights", null, null, 2700, 0)
        // Episode 1 at 600,000 of 2,700,000 ms, about 22 %, stays unfinished on its own.
        app.watchProgressRepository.saveProgress("3011", "series", 600_000L, 2_700_000L, meta(1), "Arrival", false)
        // 2,600 of 2,700 seconds is past 85 %: episode 2 completes, and with it the earlier episode 1.
        app.watchProgressRepository.saveProgress("3012", "series", 2_600_000L, 2_700_000L, meta(2), "The Storm", false)

        val dao = app.watchProgressRepository.watchProgressDao
        assertTrue(dao.getWatchProgress(CREDENTIAL, "3012", "series")!!.isCompleted)
        // Episode 1 was completed by the save of episode 2, and its position was reset to 0.
        val first = dao.getWatchProgress(CREDENTIAL, "3011", "series")!!
        assertTrue(first.isCompleted)
        assertEquals(0L, first.positionMs)
    }

    @Test
    fun trendingIsSkippedWhileTheCloudLicenceIsInactive() = runBlocking {
        val app = startedApp()
        // Checks the precondition: after refreshAndPersist, this account's entitlements show no
        // active cloud licence.
        assertFalse(app.entitlementsRepository.stateFlow.value.cloudActive)

        val result = app.trendingRepository.refreshMovieTrending()

        // A skipped refresh still counts as success, with CloudInactive as its message, and it
        // leaves the trending cache empty.
        assertTrue(result.success)
        assertEquals("CloudInactive", result.message)
        assertTrue(app.trendingRepository.getCachedTrending().isEmpty())
    }

    @Test
    fun seriesDetailLoadsSeasonsAndEpisodesFromThePanel() {
        val app = startedApp()
        runBlocking {
            // Seeds series 301 without a plot, so a state with a plot can only come from the
            // panel.
            app.playlistCacheRepository.seriesDao.updateCounts(arrayListOf(CachedSeries(CREDENTIAL, 301, 1, "Harbour Lights", "30",
                "/covers/series_301.jpg", null, null, null, null, null, "8.0", 4.0, null, null, null, 9101, false, 0L,
                "1700000000", null, null, null, true, 0, null, 0L)))
        }
        // The series route's view model, from the factory the route uses; the screen asks for the reload.
        val viewModel = ViewModelFactory(app, app.playlistCacheRepository, app.playlistSyncRepository, 301, CREDENTIAL)
            .create(SeriesDetailViewModel::class.java) as SeriesDetailViewModel
        // Starts the load for CREDENTIAL, as the series screen does.
        viewModel.reloadWithCredential(CREDENTIAL)

        // The cached row has no plot: it and the seasons come from get_series_info.
        val state = await(viewModel.uiState) { it.seasons.size == 2 && it.series?.plot != null }
        assertEquals("Life in a fishing town.", state.series!!.plot)
        assertEquals(listOf(1, 2), state.seasons.map { it.seasonNumber })
        // The episodes can arrive after the seasons, so a second await waits for all three before
        // the titles are read.
        assertEquals(listOf("Arrival", "The Storm", "New Rules"), await(viewModel.uiState) { it.episodes.size == 3 }.episodes.map { it.title })
    }

    @Test
    fun movieDetailLoadsItsInfoFromThePanel() {
        val app = startedApp()
        // The movie route's view model, from the factory MovieDetailScreen uses.
        val viewModel = ViewModelFactory(app.playlistCacheRepository, app.playlistSyncRepository, 201, CREDENTIAL,
            app.favoritesSyncHelper, app.favoritesRepository, app.watchProgressRepository, app, "movie")
            .create(MovieDetailViewModel::class.java) as MovieDetailViewModel

        val state: MovieDetailUiState = await(viewModel.uiState) { it.movie != null }
        // The plot and director are not among the fields cached for 201 in startedApp, so these
        // values come from the panel.
        assertEquals("A courier races across the city before dawn.", state.movie.plot)
        assertEquals("C. Diaz", state.movie.director)
        // isLoading is false once the movie is set, so loading has ended.
        assertFalse(state.isLoading)
    }
}
