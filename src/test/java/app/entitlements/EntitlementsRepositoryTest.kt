/*
 * Runs EntitlementsRepository against FakeCloud through a real Supabase client holding an imported
 * session, with UserPrefsRepo keeping the persisted flags. refreshAndPersist reads the user's
 * profiles row and an entitlement JSON, then updates stateFlow. It writes the stored cloud flag
 * only when the fetch succeeds. hydrateFromStorage and reset change the state without any network
 * call. isDateInFuture is checked on every date form the server may send.
 */
package app.entitlements

import app.auth.AuthRepository
import app.auth.FakeCloud
import app.prefs.UserPrefsRepo
import app.sync3.RemoteSyncService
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
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EntitlementsRepositoryTest {
    private lateinit var cloud: FakeCloud
    private lateinit var prefs: UserPrefsRepo
    private lateinit var repository: EntitlementsRepository

    @Before
    fun setUp() = runBlocking {
        cloud = FakeCloud()
        // EntitlementCache is shared by the whole process. Clearing it and advancing its
        // generation keeps one test's result from reaching the next.
        EntitlementCache.cached = null
        EntitlementCache.generationCounter.incrementAndGet()
        val client = createSupabaseClient(cloud.url, "anon-key") {
            install(Auth) {
                sessionManager = MemorySessionManager()
                codeVerifierCache = MemoryCodeVerifierCache()
                // With auto refresh and storage loading off, only the session imported below is
                // used.
                alwaysAutoRefresh = false
                autoLoadFromStorage = false
            }
            install(Postgrest)
        }
        // The session's user id, user-1, matches the id in the profile rows the tests write.
        client.auth.importSession(
            UserSession(accessToken = "token-1", refreshToken = "r", expiresIn = 3600, tokenType = "bearer",
                user = UserInfo(aud = "authenticated", id = "user-1")),
        )
        prefs = UserPrefsRepo(RuntimeEnvironment.getApplication())
        // Both stored flags start false, so any true read later was written by the repository.
        prefs.saveBooleanPair(false, false)
        repository = EntitlementsRepository(AuthRepository(client, RemoteSyncService(HttpClient(OkHttp))) {}, prefs)
    }

    @After
    fun tearDown() = cloud.close()

    /**
     * Replaces the profiles table with a single row for user-1, holding the given licence end and
     * premium flag.
     */
    private fun profile(licenseUntil: String?, premium: Boolean = false) {
        cloud.tables["profiles"] = mutableListOf(
            mutableMapOf("id" to "user-1", "is_premium" to premium, "cloud_service_license_until" to licenseUntil),
        )
    }

    @Test
    fun cloudIsActiveOnlyWhileTheLicenceRunsAndIsPersisted() = runBlocking {
        // A licence ending three days from now makes the cloud active, and the flag is persisted.
        profile(Instant.now().plus(3, ChronoUnit.DAYS).toString(), premium = true)
        repository.refreshAndPersist()
        val active = repository.stateFlow.value
        assertTrue(active.cloudActive)
        assertTrue(active.isPremium)
        assertTrue(active.isLoaded)
        assertTrue(prefs.entitlementsCloudActive.first())

        // A licence that ended a minute ago makes the cloud inactive, and false is persisted.
        profile(Instant.now().minus(1, ChronoUnit.MINUTES).toString())
        repository.refreshAndPersist()
        assertFalse(repository.stateFlow.value.cloudActive)
        assertFalse(prefs.entitlementsCloudActive.first())

        // A null licence date also counts as inactive.
        profile(null)
        repository.refreshAndPersist()
        assertFalse(repository.stateFlow.value.cloudActive)
    }

    @Test
    fun failedLicenceFetchKeepsThePreviousStateAndStoresNothing() = runBlocking {
        profile(Instant.now().plus(1, ChronoUnit.DAYS).toString())
        repository.refreshAndPersist()
        assertTrue(repository.stateFlow.value.cloudActive)

        // The stored flag is cleared behind the repository's back: a failed check must not write.
        prefs.saveBooleanPair(false, false)
        // From here on, requests to the profiles table fail.
        cloud.failingTables += "profiles"
        repository.refreshAndPersist()
        // After the failure the in-memory state keeps its earlier active and loaded values.
        assertTrue(repository.stateFlow.value.cloudActive)
        assertTrue(repository.stateFlow.value.isLoaded)
        // The stored flag is still false, showing the failed refresh wrote nothing.
        assertFalse(prefs.entitlementsCloudActive.first())
        // Even though stateFlow still reports active, confirmCloudActiveFresh returns false after
        // a failed check.
        assertFalse(repository.confirmCloudActiveFresh())
    }

    @Test
    fun storedFlagsHydrateUnloadedAndResetClearsThem() = runBlocking {
        prefs.saveBooleanPair(true, true)
        repository.hydrateFromStorage()
        // The two stored flags come back as state, while the remaining fields stay at null and
        // false.
        assertEquals(Entitlements(true, true, null, false), repository.stateFlow.value)

        repository.reset()
        // reset returns the default Entitlements, and isPremium follows it to false.
        assertEquals(Entitlements(), repository.stateFlow.value)
        assertFalse(repository.isPremium)
    }

    @Test
    fun deviceSlotsAreClampedAndAMissingEntitlementGivesNone() = runBlocking {
        profile(null)
        // effective_slots of 9 is clamped, so deviceSlots becomes 5.
        cloud.entitlementJson = """{"base_slots":1,"effective_slots":9,"max_slots":9}"""
        repository.refreshAndPersist()
        assertEquals(5, repository.stateFlow.value.deviceSlots)

        repository.reset()
        // With no entitlement JSON, deviceSlots is null rather than a default count.
        cloud.entitlementJson = null
        repository.refreshAndPersist()
        assertEquals(null, repository.stateFlow.value.deviceSlots)
    }

    @Test
    fun licenceDatesAreReadInEveryServerForm() {
        val future = Instant.now().plus(2, ChronoUnit.DAYS)
        val past = Instant.now().minus(2, ChronoUnit.DAYS)
        assertTrue(isDateInFuture(future.toString()))
        // Accepted forms: ISO with Z, a space instead of T with a +00:00 offset, no zone at all,
        // and a date with no time.
        assertTrue(isDateInFuture(future.toString().replace('T', ' ').replace("Z", "+00:00")))
        assertTrue(isDateInFuture(future.toString().removeSuffix("Z")))
        assertTrue(isDateInFuture(future.toString().substring(0, 10)))
        assertFalse(isDateInFuture(past.toString()))
        assertFalse(isDateInFuture(past.toString().substring(0, 10)))
        // An empty or unparsable string gives false rather than throwing.
        assertFalse(isDateInFuture(""))
        assertFalse(isDateInFuture("not a date"))
    }
}
