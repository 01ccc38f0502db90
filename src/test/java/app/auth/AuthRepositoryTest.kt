/*
 * Checks AuthRepository's device rules and account calls against a FakeCloud on this machine.
 * setUp builds a Supabase client with Auth and Postgrest pointed at it and imports a session for
 * user-1 with access token token-1. It also points the account API property at the same server and
 * counts the repository's refresh callback. Each test shapes the fake's device rows and
 * entitlement answer through the device and slots helpers. It then compares the repository's
 * verdicts and the requests the fake recorded.
 */
package app.auth

import app.entitlements.EntitlementCache
import app.sync3.RemoteSyncService
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRepositoryTest {
    private lateinit var cloud: FakeCloud
    private lateinit var client: SupabaseClient
    private lateinit var repository: AuthRepository
    private var refreshes = 0

    @Before
    fun setUp() = runBlocking {
        cloud = FakeCloud()
        // deleteAccount's request lands on this server as POST /account/delete, so the account API
        // and the Supabase calls share one FakeCloud.
        System.setProperty("dradevex.api.url", cloud.url)
        // The entitlement is cached for a minute across calls; each test starts from an empty cache.
        EntitlementCache.cached = null
        EntitlementCache.generationCounter.incrementAndGet()
        client = createSupabaseClient(cloud.url, "anon-key") {
            install(Auth) {
                sessionManager = MemorySessionManager()
                codeVerifierCache = MemoryCodeVerifierCache()
                alwaysAutoRefresh = false
                autoLoadFromStorage = false
            }
            install(Postgrest)
        }
        // The session is imported with no sign-in request; its access token is the bearer value
        // deleteAccount sends.
        client.auth.importSession(
            UserSession(accessToken = "token-1", refreshToken = "r", expiresIn = 3600, tokenType = "bearer",
                user = UserInfo(aud = "authenticated", id = "user-1")),
        )
        // refreshes counts calls of the callback; deleteAccount must make exactly one.
        repository = AuthRepository(client, RemoteSyncService(HttpClient(OkHttp))) { refreshes++ }
    }

    @After
    fun tearDown() {
        cloud.close()
        System.clearProperty("dradevex.api.url")
    }

    /**
     * Adds a user_devices row; revoked may be null to leave is_revoked without a value, and user
     * defaults to the signed-in user-1.
     */
    private fun device(hash: String, revoked: Boolean?, user: String = "user-1") {
        cloud.devices += mutableMapOf("user_id" to user, "hardware_id_hash" to hash, "device_name" to "TV $hash", "is_revoked" to revoked)
    }

    /**
     * Sets the RPC answer: a one-element array wrapping the function's result, in which only
     * effective_slots varies.
     */
    private fun slots(effective: Int) {
        cloud.entitlementJson = """[{"get_device_entitlement":{"base_slots":1,"effective_slots":$effective,"max_slots":5,"used_slots":0}}]"""
    }

    @Test
    fun registeredDeviceIsAllowedUnlessRevoked() = runBlocking {
        device("aaa", revoked = false)
        device("bbb", revoked = true)
        device("ccc", revoked = null)
        assertEquals(DeviceStatus.Allowed, repository.checkDevice("aaa"))
        assertEquals(DeviceStatus.Revoked, repository.checkDevice("bbb"))
        // Only an explicit true counts as revoked.
        assertEquals(DeviceStatus.Allowed, repository.checkDevice("ccc"))
    }

    @Test
    fun newDeviceIsRefusedOnceActiveDevicesFillTheSlots() = runBlocking {
        // Worked case: there are three slots. user-1 has two active devices and one revoked one,
        // and user-2's row does not count, so 2 < 3 leaves room and the new device is only
        // unregistered. A third active device makes 3 of 3.
        slots(3)
        device("d1", revoked = false)
        device("d2", revoked = false)
        device("old", revoked = true)
        device("other", revoked = false, user = "user-2")
        assertEquals(DeviceStatus.Unregistered, repository.checkDevice("new"))
        device("d3", revoked = false)
        // Emptied so the second check does not reuse the entitlement the first check cached.
        EntitlementCache.cached = null
        assertEquals(DeviceStatus.LimitReached, repository.checkDevice("new"))
    }

    @Test
    fun slotLimitIsClampedToOneToFive() = runBlocking {
        // Eight effective slots are taken as five: five active devices already fill them, and
        // fetchDeviceLimit reports 5.
        slots(8)
        repeat(5) { device("d$it", revoked = false) }
        assertEquals(DeviceStatus.LimitReached, repository.checkDevice("new"))
        assertEquals(5, repository.fetchDeviceLimit())

        EntitlementCache.cached = null
        cloud.devices.clear()
        // Zero is raised to one: with no devices the new one has room, and a single active device
        // then fills it.
        slots(0)
        assertEquals(DeviceStatus.Unregistered, repository.checkDevice("new"))
        device("d0", revoked = false)
        EntitlementCache.cached = null
        assertEquals(DeviceStatus.LimitReached, repository.checkDevice("new"))
    }

    @Test
    fun missingEntitlementNeverBlocks() = runBlocking {
        // With no JSON the RPC answers HTTP 500; six active devices still leave the new device
        // unregistered, and the limit is null.
        cloud.entitlementJson = null
        repeat(6) { device("d$it", revoked = false) }
        assertEquals(DeviceStatus.Unregistered, repository.checkDevice("new"))
        assertEquals(null, repository.fetchDeviceLimit())
    }

    @Test
    fun registrationRefusedByTheServerDeviceLimitIsNotAFailure() = runBlocking {
        // A successful registration stores the given name and goes out as a POST upsert whose
        // query names user_id as the conflict column.
        assertEquals(DeviceRegResult.RegisterOk, repository.registerDevice("new", "Living room"))
        assertEquals("Living room", cloud.devices.single()["device_name"])
        assertTrue(cloud.requests.any { it.startsWith("POST /rest/v1/user_devices?") && "on_conflict=user_id" in it })

        // The fake answers with a 400 PostgREST error. This message maps to RevokedState.INSTANCE
        // rather than a failure, while any other message gives RegisterFailed with the retry text.
        cloud.upsertError = "device_limit_reached"
        assertEquals(RevokedState.INSTANCE, repository.registerDevice("new2", "Bedroom"))

        cloud.upsertError = "duplicate key value"
        assertEquals(
            DeviceRegResult.RegisterFailed("Couldn't register this device. Please try again."),
            repository.registerDevice("new3", "Kitchen"),
        )
    }

    @Test
    fun deleteAccountRefreshesThenCallsTheAccountApiWithTheToken() = runBlocking {
        repository.deleteAccount()
        assertEquals(1, refreshes)
        assertEquals("POST /account/delete", cloud.requests.last())
        assertEquals("Bearer token-1", cloud.authorizations.last())
    }

    @Test
    fun refusedAccountDeletionIsReportedToTheCaller() = runBlocking {
        // The account API answers 500; deleteAccount throws an IllegalStateException whose message
        // names the status.
        cloud.accountDeleteStatus = 500
        val failure = runCatching { repository.deleteAccount() }.exceptionOrNull()
        assertTrue(failure is IllegalStateException && "HTTP 500" in failure.message.orEmpty())
    }

    @Test
    fun signedOutCallsDoNotReachTheCloud() = runBlocking {
        client.auth.clearSession()
        // Requests are counted first: registerDevice, fetchDeviceEntitlement and
        // fetchLicenseExpiry must send none while signed out, whereas checkDevice throws instead
        // of returning a status.
        val before = cloud.requests.size
        assertEquals(DeviceRegResult.RegisterFailed("Not signed in"), repository.registerDevice("x", "TV"))
        assertEquals(null, repository.fetchDeviceEntitlement())
        assertEquals(null, repository.fetchLicenseExpiry())
        assertEquals(before, cloud.requests.size)
        val failure = runCatching { repository.checkDevice("x") }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
    }
}
