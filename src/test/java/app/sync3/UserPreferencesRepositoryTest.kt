/*
 * Drives UserPreferencesRepository against the stub cloud. A signed-in client upserts stream
 * visibility for one provider and reads it back by stream type, then upserts and reads one
 * category preference. A client that never signed in must get a failed Result, with no row
 * written. The rule gives each test fresh servers, so every table starts empty.
 */
package app.sync3

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Hiding categories and streams of a provider in the cloud, against the stand-in cloud of stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPreferencesRepositoryTest {
    @get:Rule
    val cloud = StubCloudRule()
    private val servers get() = cloud.servers

    private fun client() = cloud.client()

    @Test
    fun hiddenStreamsAndCategoriesComeBackFromTheCloud() = runBlocking {
        val client = client()
        client.auth.signInWith(Email) {
            email = "viewer@example.com"
            password = "viewer-pass-1"
        }
        val repository = UserPreferencesRepository(client)

        // Both streams are hidden and stored with visible 0.
        assertTrue(repository.upsertStreamPreferences("cred-1", "live", listOf("11", "12"), false).isSuccess)
        // Showing one again updates its row instead of adding a second one.
        assertTrue(repository.upsertStreamPreferences("cred-1", "live", listOf("12"), true).isSuccess)
        val streams = repository.fetchStreamPreferences("cred-1", "live").getOrThrow()
        // Only stream 12 changes to 1; the expected list also fixes the order as 11, then 12.
        assertEquals(listOf("11" to 0, "12" to 1), streams.map { it.streamId to it.visible })
        // Rows are filtered by stream type: the live rows do not appear for "movie", and no match
        // is a success with an empty list.
        assertEquals(emptyList<StreamPref>(), repository.fetchStreamPreferences("cred-1", "movie").getOrThrow())

        // false is stored as visible 0, and the 3 comes back as sortOrder, as the Triple below
        // checks.
        assertNotNull(repository.upsertCategoryPreference("cred-1", "7", "tv", false, null, 3, null).getOrThrow())
        val categories = repository.fetchCategoryPreferences("cred-1", "tv").getOrThrow()
        assertEquals(listOf(Triple("7", 0, 3)), categories.map { Triple(it.xtreamId, it.visible, it.sortOrder) })
    }

    @Test
    fun withoutASignedInUserNothingIsSent() = runBlocking {
        // No sign-in here, so the client has no session.
        val result = UserPreferencesRepository(client()).upsertStreamPreferences("cred-1", "live", listOf("11"), true)
        assertTrue(result.isFailure)
        // The table is read directly to confirm that nothing reached the cloud.
        assertEquals(emptyList<Any>(), servers.cloud.rows("user_xtream_preferences"))
    }
}
