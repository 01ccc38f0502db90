/*
 * Runs one signed-in account through AuthRepository against the servers StubServers starts. setUp
 * points the cloud URL and key properties at them and empties the entitlement cache. The test then
 * signs in by email and registers a device until the single slot is used. Finally it reads the
 * entitlements, and tearDown closes the servers and clears the properties.
 */
package app.auth

import app.entitlements.EntitlementCache
import app.entitlements.EntitlementsRepository
import app.prefs.UserPrefsRepo
import app.sync3.CloudSettings
import app.sync3.RemoteSyncService
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** The account job from sign-in to device registration, against the stand-in cloud of stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountJobTest {
    private lateinit var servers: StubServers

    @Before
    fun setUp() {
        servers = StubServers()
        System.setProperty("dradevex.supabase.url", servers.cloudUrl)
        System.setProperty("dradevex.supabase.key", servers.cloud.anonKey)
        // Drops any entitlement an earlier test left cached and advances the cache's generation
        // counter before any client is made.
        EntitlementCache.cached = null
        EntitlementCache.generationCounter.incrementAndGet()
    }

    @After
    fun tearDown() {
        servers.close()
        System.clearProperty("dradevex.supabase.url")
        System.clearProperty("dradevex.supabase.key")
    }

    @Test
    fun signInRegisterThisTvAndHitTheDeviceLimit() = runBlocking {
        // The session lives only in memory and is neither refreshed nor loaded from storage, so
        // the only session is the one signInWith creates.
        val client = CloudSettings.createClient {
            sessionManager = MemorySessionManager()
            codeVerifierCache = MemoryCodeVerifierCache()
            alwaysAutoRefresh = false
            autoLoadFromStorage = false
        }
        client.auth.signInWith(Email) {
            email = "viewer@example.com"
            password = "viewer-pass-1"
        }
        // The trailing callback is the one deleteAccount calls first (see AuthRepositoryTest);
        // this job never deletes, so it does nothing.
        val repository = AuthRepository(client, RemoteSyncService(HttpClient(OkHttp))) {}
        assertNotNull(repository.currentUser())

        // The stand-in account has one slot: the first TV registers, a second one is refused.
        assertEquals(DeviceStatus.Unregistered, repository.checkDevice("tv-1"))
        assertEquals(DeviceRegResult.RegisterOk, repository.registerDevice("tv-1", "Living room"))
        assertEquals(DeviceStatus.Allowed, repository.checkDevice("tv-1"))
        // After the one registration, the device info carries the name the device was registered
        // with.
        assertEquals(DeviceInfo(1, 1, "Living room"), repository.fetchDeviceInfo("tv-1"))
        // Emptied again so the check for tv-2 is not answered from what the earlier checks cached.
        EntitlementCache.cached = null
        assertEquals(DeviceStatus.LimitReached, repository.checkDevice("tv-2"))

        // No cloud licence is granted, so the cloud features stay off.
        val entitlements = EntitlementsRepository(repository, UserPrefsRepo(RuntimeEnvironment.getApplication()))
        // Read after refreshAndPersist returns: the account has one device slot, the one tv-1
        // took.
        entitlements.refreshAndPersist()
        assertFalse(entitlements.stateFlow.value.cloudActive)
        assertEquals(1, entitlements.stateFlow.value.deviceSlots)
    }
}
