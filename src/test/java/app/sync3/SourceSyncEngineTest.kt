/*
 * Checks that SourceSyncEngine writes a local provider to the account's cloud table and notifies
 * its change listener once. The listener calls sync again, so the test also covers re-entry. The
 * nested pass must find nothing to write, so the count of changes stays at one and the recursion
 * ends.
 */
package app.sync3

import app.cache.dao.CachedProvider
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user's playlist sources kept on the account, against the stand-in cloud of stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SourceSyncEngineTest {
    @get:Rule
    val cloud = StubCloudRule()
    private val servers get() = cloud.servers

    private fun client() = cloud.client()

    @Test
    fun localSourcesReachTheAccountOnceAndChangesAreReported() = runBlocking {
        val client = client()
        client.auth.signInWith(Email) {
            email = "viewer@example.com"
            password = "viewer-pass-1"
        }
        // The local id "cred-new" becomes the cloud row id, as the lookup below expects.
        val source = CachedProvider("cred-new", "Home", servers.providerUrl, "viewer", "secret pass", 1, null, 0L)
        var changes = 0
        lateinit var engine: SourceSyncEngine
        // The notifier's listener syncs again, as startup wires it: the second pass finds nothing to write.
        engine = SourceSyncEngine(client, { listOf(source) }) { changes++; engine.sync() }

        engine.sync()

        // Exactly one notification: the first pass writes, and the nested pass writes nothing and
        // does not notify.
        assertEquals(1, changes)
        val row = servers.cloud.rows("user_xtream_credentials").single { it["id"]?.jsonPrimitive?.content == "cred-new" }
        assertEquals(servers.providerUrl, row["dns"]?.jsonPrimitive?.content)
        // Keeps only sources that have a dns value before comparing ids.
        assertEquals(listOf("cred-new"), engine.fetchRemoteSources().filter { it.dns != null }.map { it.id })
    }
}
