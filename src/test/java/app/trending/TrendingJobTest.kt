/*
 * Runs the trending refresh in the started app against StubServers built with a profile licence
 * far in the future, so the entitlements report cloudActive. The first test checks that
 * refreshMovieTrending succeeds and matches exactly one trending movie to the provider's stream.
 * The second signs out first and checks that the refresh fails with NoSupabaseSession and caches
 * nothing. The servers start once per class through CatalogJobsTest, and the cache is cleared
 * after each test.
 */
package app.trending

import app.catalog.CatalogJobsTest
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Trending from the program's start for an account whose cloud licence runs (the stand-in's profile row says so). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class TrendingJobTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = CatalogJobsTest.start(StubServers(CatalogJobsTest.dataWithLicence("2099-01-01T00:00:00+00:00")))

        @AfterClass @JvmStatic
        fun stopServers() = CatalogJobsTest.stopServers()
    }

    @After
    fun tearDown() = CatalogJobsTest.clearCache()

    @Test
    fun trendingIsFetchedAndMatchedToTheProvidersStreams() = runBlocking {
        val app = CatalogJobsTest.startedApp()
        assertTrue(app.entitlementsRepository.stateFlow.value.cloudActive)

        val result = app.trendingRepository.refreshMovieTrending()

        assertTrue(result.message, result.success)
        // Night Chase (TMDB 9001) is the provider's movie 201; the other trending titles have no stream here.
        val movie = app.trendingRepository.getMovieTrendingMatches().single()
        assertEquals(9001, movie.tmdbId)
        // streamIds is cast to a list of StreamVariant to read each variant's stream id, and only
        // stream 201 is expected.
        assertEquals(listOf("201"), (movie.streamIds as List<StreamVariant>).map { it.streamId })
        // The single variant carries the credential of the provider whose stream matched.
        assertEquals(CatalogJobsTest.CREDENTIAL, (movie.streamIds as List<StreamVariant>).single().credentialId)
    }

    @Test
    fun withTheLicenceActiveButNoSessionTrendingFailsClosed() = runBlocking {
        val app = CatalogJobsTest.startedApp()
        assertTrue(app.entitlementsRepository.stateFlow.value.cloudActive)
        // The licence was checked active just above, so the failure below can only come from the
        // missing session.
        app.supabaseClient.auth.signOut()

        val result = app.trendingRepository.refreshMovieTrending()

        assertEquals(false, result.success)
        assertEquals("NoSupabaseSession", result.message)
        assertTrue(app.trendingRepository.getCachedTrending().isEmpty())
    }
}
