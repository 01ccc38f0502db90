/*
 * Runs RemoteSyncService create, update and delete on one provider, with a signed-in session's
 * access token and a plain Ktor OkHttp client, and checks each step against the rows the stub
 * cloud holds. The rule starts fresh servers for each test. @Before points the API URL property at
 * them and @After clears it, so the property is set before the service is built in the test body.
 */
package app.sync3

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account's playlist sources through the own API, against the stand-in cloud of stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteSyncServiceTest {
    @get:Rule
    val cloud = StubCloudRule()
    private val servers get() = cloud.servers

    @Before
    fun pointApi() {
        // Rules wrap @Before methods, so the rule has already started the servers when this runs.
        System.setProperty("dradevex.api.url", servers.cloudUrl)
    }

    @After
    fun clearApi() {
        System.clearProperty("dradevex.api.url")
    }

    @Test
    fun addEditAndRemoveASourceOnTheAccount() = runBlocking {
        val client = cloud.client()
        client.auth.signInWith(Email) {
            email = "viewer@example.com"
            password = "viewer-pass-1"
        }
        // The token is passed explicitly to every service call; !! fails the test if sign-in left
        // no session.
        val token = client.auth.currentSessionOrNull()!!.accessToken
        val service = RemoteSyncService(HttpClient(OkHttp))

        val created = service.createProvider(token, ProviderRequest("Home", servers.providerUrl, "viewer", "secret", null, null)).getOrThrow()
        // Re-reads the table on each call; singleOrNull returns null when no row matches, which is
        // the check after the delete.
        fun row() = servers.cloud.rows("user_xtream_credentials").singleOrNull { it["id"]?.jsonPrimitive?.content == created.id }
        assertEquals("Home", row()!!["name"]?.jsonPrimitive?.content)

        // An edit without a sortOrder keeps the source's place.
        val edited = service.updateProvider(token, created.id, ProviderRequest("Living room", servers.providerUrl, "viewer", "secret", null, null)).getOrThrow()
        assertEquals("Living room", edited.name)
        // A null sortOrder in the update request leaves the stored value unchanged.
        assertEquals(created.sortOrder, edited.sortOrder)

        service.deleteProvider(token, created.id).getOrThrow()
        assertEquals(null, row())
        // A source the account no longer has cannot be removed again.
        assertTrue(service.deleteProvider(token, created.id).isFailure)
    }
}
