package app.entitlements

import android.util.Log
import app.auth.AuthRepository
import app.prefs.UserPrefsRepo
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reconciles `is_premium` + license expiry, device entitlement, and the stored premium/cloud
 * flags from the remote source and local settings into a single immutable [Entitlements] snapshot.
 *
 * [refreshAndPersist] reads server `is_premium` and license expiry.
 *
 * Thread-safety: [refreshAndPersist] is serialised via an internal Mutex.
 */
class EntitlementsRepository(
    private val remoteSource: AuthRepository,
    private val userPreferencesRepository: UserPrefsRepo,
) {
    private val state = MutableStateFlow(Entitlements())

    val stateFlow: StateFlow<Entitlements> = state.asStateFlow()

    private val mutex = Mutex()

    /**
     * Counter of [reset] events. [refreshAndPersist] snapshots it before its suspending fetches
     * and discards its write if it changed in the meantime.
     */
    private val version = AtomicLong(0)

    @Volatile
    var isPremium: Boolean = false
        private set

    /**
     * Fetches the license expiry from the server and reports whether it is still in the future.
     * Returns false if the fetch fails.
     */
    suspend fun confirmCloudActiveFresh(): Boolean =
        try {
            isDateInFuture(remoteSource.fetchLicenseExpiry())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("EntitlementsRepository", "confirmCloudActiveFresh: failed ,  " + e.javaClass.simpleName)
            // A failed check counts as not active.
            false
        }

    /** Fetches the device entitlement tier, clamped to 1..5, or `null`. */
    suspend fun fetchDeviceEntitlement(): Int? =
        try {
            remoteSource.fetchDeviceEntitlement()?.effectiveSlots?.coerceIn(1, 5)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("EntitlementsRepository", "device entitlement fetch failed ,  " + e.javaClass.simpleName)
            // Callers get null both when there is no entitlement and when the fetch fails.
            null
        }

    suspend fun refreshIsPremium(): Boolean =
        try {
            remoteSource.fetchIsPremium() ?: false
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            Log.w("EntitlementsRepository", "refresh: is_premium fetch failed ,  " + e.javaClass.simpleName)
            // On failure, keep the current in-memory premium flag instead of dropping to false. A
            // null from the server still yields false.
            state.value.isPremium
        }

    @JvmName("refreshLicense")
    suspend fun refreshLicense(): Result<String?> =
        try {
            Result.success(remoteSource.fetchLicenseExpiry())
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            Log.w("EntitlementsRepository", "refresh: license fetch failed ,  " + e.javaClass.simpleName)
            Result.failure(e)
        }

    /** Loads the persisted premium + cloud flags from local storage. */
    suspend fun hydrateFromStorage() {
        val premiumFromDisk =
            try {
                userPreferencesRepository.entitlementsIsPremium.first()
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (e: Exception) {
                Log.w("EntitlementsRepository", "hydrateFromStorage: premium read failed ,  " + e.javaClass.simpleName)
                // Each stored flag falls back to false independently when its read fails.
                false
            }
        val cloudFromDisk =
            try {
                userPreferencesRepository.entitlementsCloudActive.first()
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (e: Exception) {
                Log.w("EntitlementsRepository", "hydrateFromStorage: cloud read failed ,  " + e.javaClass.simpleName)
                false
            }
        // The tier stays null and isLoaded stays false until refreshAndPersist runs.
        val hydrated =
            Entitlements(
                premiumFromDisk,
                cloudFromDisk,
                null,
                false,
            )
        state.value = hydrated
        // Kept equal to state.value.isPremium for readers that cannot suspend.
        this.isPremium = premiumFromDisk
    }

    /**
     * Two refreshes cannot interleave their fetch, persist and publish steps.
     */
    suspend fun refreshAndPersist() =
        mutex.withLock {
            // Snapshot before the suspending fetches; after them, a changed version means
            // [reset] ran and this refresh is now stale.
            val generation = version.get()
            // Captured before the fetches so that the fallbacks below use pre-refresh values.
            val snapshot = state.value
            val isPremiumServer = refreshIsPremium()
            val licenseResult = refreshLicense()
            // Cloud-active comes from the server license expiry; on failure the previous value is kept.
            val serverCloudActive =
                if (licenseResult.isSuccess) {
                    isDateInFuture(licenseResult.getOrNull())
                } else {
                    snapshot.cloudActive
                }
            // reset() won the race while we were suspended — discard this write outright.
            if (version.get() != generation) return@withLock
            // Persist only when the license fetch succeeded. Otherwise stored flags keep their
            // previous values rather than being overwritten with fallback values.
            if (licenseResult.isSuccess) {
                try {
                    userPreferencesRepository.saveBooleanPair(isPremiumServer, serverCloudActive)
                } catch (cancel: CancellationException) {
                    throw cancel
                } catch (e: Exception) {
                    Log.w("EntitlementsRepository", "refresh: persist failed ,  " + e.javaClass.simpleName)
                }
            }
            // isLoaded stays true once any license fetch has succeeded. A failed refresh after a
            // successful one does not clear it.
            val isLoadedReconciled = snapshot.isLoaded || licenseResult.isSuccess
            val tier = fetchDeviceEntitlement()
            state.value =
                Entitlements(
                    isPremiumServer,
                    serverCloudActive,
                    tier,
                    isLoadedReconciled,
                )
            this.isPremium = isPremiumServer
        }

    /**
     * Clears all in-memory entitlement state and invalidates the entitlement cache.
     * Bumps [version] first so an in-flight [refreshAndPersist] discards its stale write.
     */
    fun reset() {
        // Bumped before the state is cleared, so a refresh checking the version afterwards sees
        // the change.
        version.incrementAndGet()
        val newState = Entitlements()
        state.value = newState
        EntitlementCache.cached = null
        EntitlementCache.generationCounter.incrementAndGet()
        this.isPremium = false
    }
}
