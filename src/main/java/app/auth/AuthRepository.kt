/*
 * Answers auth and device-licensing questions for the signed-in user through a Supabase client:
 * the session user, per-device checks and registration in user_devices by hardware hash,
 * last-activity stamps, and profile and entitlement reads. Most methods first take the user id
 * from the current session and filter rows by it, returning null or failing when signed out.
 * checkDevice and fetchDeviceInfo combine a lookup by hash with a count of non-revoked devices and
 * the entitlement slot limit clamped to 1..5. Account deletion refreshes the session, then passes
 * its access token to the injected RemoteSyncService.
 */
package app.auth

import android.util.Log
import app.entitlements.DeviceEntitlement
import app.entitlements.EntitlementCache
import app.sync3.RemoteSyncService
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException

class AuthRepository(
    internal val supabaseClient: SupabaseClient,
    private val authPlugin: RemoteSyncService,
    private val refreshCurrentSession: suspend () -> Unit,
) {

    /** The active session's user, or null when signed out. */
    fun currentUser(): UserInfo? = supabaseClient.auth.currentSessionOrNull()?.user

    suspend fun resendSignupEmail(email: String) {
        supabaseClient.auth.resendEmail(OtpType.Email.SIGNUP, email)
    }

    /**
     * Unlike the other lookups, this throws when signed out instead of returning null.
     */
    suspend fun checkDevice(hardwareIdHash: String): DeviceStatus {
        val uid = currentUser()?.id ?: error("checkDevice called while not signed in")

        val rows = supabaseClient.from("user_devices")
            .select(Columns.list("hardware_id_hash", "is_revoked")) {
                filter {
                    eq("user_id", uid)
                    eq("hardware_id_hash", hardwareIdHash)
                }
            }.decodeList<UserDeviceRow>()

        // If a row exists for this hash, it alone decides the result. A null isRevoked counts as
        // Allowed, so only an explicit true gives Revoked.
        val mine = rows.firstOrNull()
        if (mine != null) {
            return if (mine.isRevoked == true) DeviceStatus.Revoked else DeviceStatus.Allowed
        }

        // Not registered yet: compare the user's active devices with the entitlement's slot limit.
        val entitlement = fetchDeviceEntitlement()
        val activeCount = supabaseClient.from("user_devices")
            .select(Columns.list("hardware_id_hash")) {
                filter {
                    eq("user_id", uid)
                    eq("is_revoked", false)
                }
            }.decodeList<UserDeviceRow>()
            .size

        // Example: with effectiveSlots 3, two active devices give Unregistered (room to register)
        // and three give LimitReached. Slots of 0 clamp to 1, and 9 clamp to 5. A null
        // entitlement, from a failed fetch, also gives Unregistered, so a missing entitlement
        // never blocks the device.
        return if (entitlement == null ||
            activeCount < entitlement.effectiveSlots.coerceIn(1, 5).coerceIn(1, 5)
        ) DeviceStatus.Unregistered
        else DeviceStatus.LimitReached
    }

    suspend fun registerDevice(
        hardwareIdHash: String,
        deviceName: String
    ): DeviceRegResult {
        val uid = currentUser()?.id ?: return DeviceRegResult.RegisterFailed("Not signed in")

        return try {
            supabaseClient.from("user_devices").upsert(
                UserDeviceInsert(
                    uid,
                    hardwareIdHash,
                    deviceName
                )
            ) {
                // Match unique constraint (user_id, hardware_id_hash) so an existing row is updated.
                onConflict = "user_id,hardware_id_hash"
            }
            DeviceRegResult.RegisterOk
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Only the exception class and a friendly message are logged, never the raw error text.
            val rawMsg = e.message.orEmpty()
            // The message is chosen by case-insensitive substring match. For example, an error
            // text containing "timeout" gets the connection message, and anything else gets the
            // generic one.
            val friendly = if (
                rawMsg.contains("connect", ignoreCase = true) ||
                rawMsg.contains("timeout", ignoreCase = true) ||
                rawMsg.contains("network", ignoreCase = true) ||
                rawMsg.contains("unable to resolve", ignoreCase = true)
            ) {
                "Connection error. Check your internet and try again."
            } else {
                "Couldn't register this device. Please try again."
            }
            Log.w("AuthRepository", "registerDevice: failed (${e.javaClass.simpleName}) \u2014 $friendly")
            // A server error naming the device limit maps to RevokedState.INSTANCE instead of
            // RegisterFailed, even though the log line above still shows the friendly text.
            if (rawMsg.contains("device limit reached", true) ||
                rawMsg.contains("device_limit_reached", true)
            ) RevokedState.INSTANCE
            else DeviceRegResult.RegisterFailed(friendly)
        }
    }

    /**
     * Returns silently when signed out. Nothing is written if no row matches this user and hash.
     */
    suspend fun updateLastActive(hardwareIdHash: String) {
        val uid = currentUser()?.id ?: return
        val nowIso = isoDateFormat.get()!!.format(java.util.Date())
        supabaseClient.from("user_devices").update({ set("last_active", nowIso) }) {
            filter {
                eq("user_id", uid)
                eq("hardware_id_hash", hardwareIdHash)
            }
        }
    }

    /**
     * The session is refreshed first so the token sent is current. getOrThrow rethrows any failure
     * carried in the returned Result.
     */
    suspend fun deleteAccount() {
        refreshCurrentSession()
        val token = supabaseClient.auth.currentSessionOrNull()?.accessToken
            ?: error("No active session")
        authPlugin.deleteAccount(token).getOrThrow()
    }

    /** Ends the session on this device only, as the other sign-outs of the app do. */
    suspend fun signOut() {
        supabaseClient.auth.signOut(SignOutScope.LOCAL)
    }

    /**
     * Returns the column as a raw string. It is null when signed out, when no profile row exists,
     * or when the column is empty.
     */
    suspend fun fetchLicenseExpiry(): String? {
        val uid = currentUser()?.id ?: return null
        return supabaseClient.from("profiles")
            .select(Columns.list("cloud_service_license_until")) {
                filter { eq("id", uid) }
            }
            .decodeList<ProfileRow>()
            .firstOrNull()
            ?.cloudServiceLicenseUntil
    }

    /**
     * Any non-cancellation failure is logged by class name only and becomes null. checkDevice then
     * treats that null as having no slot limit.
     */
    suspend fun fetchDeviceEntitlement(): DeviceEntitlement? {
        if (currentUser() == null) return null
        return try {
            app.entitlements.fetchDeviceEntitlement(supabaseClient)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("AuthRepository", "device entitlement fetch failed \u2014 ${e.javaClass.simpleName}")
            null
        }
    }

    /**
     * Returns null before counting if this hash has no row. In the result, the limit can still be
     * null when the entitlement is unavailable.
     */
    suspend fun fetchDeviceInfo(hardwareIdHash: String): DeviceInfo? {
        val uid = currentUser()?.id ?: return null

        val rows = supabaseClient.from("user_devices")
            .select(Columns.list("device_name")) {
                filter {
                    eq("user_id", uid)
                    eq("hardware_id_hash", hardwareIdHash)
                }
            }.decodeList<UserDeviceRow>()

        val deviceName = rows.firstOrNull()?.deviceName ?: return null
        val limit = fetchDeviceLimit()

        val activeCount = supabaseClient.from("user_devices")
            .select(Columns.list("hardware_id_hash")) {
                filter {
                    eq("user_id", uid)
                    eq("is_revoked", false)
                }
            }.decodeList<UserDeviceRow>()
            .size

        return DeviceInfo(activeCount, limit, deviceName)
    }

    /**
     * Clamped to 1..5, so an effectiveSlots of 7 reports 5.
     */
    suspend fun fetchDeviceLimit(): Int? {
        return fetchDeviceEntitlement()?.effectiveSlots?.coerceIn(1, 5)
    }

    suspend fun fetchIsPremium(): Boolean? {
        val uid = currentUser()?.id ?: return null
        return supabaseClient.from("profiles")
            .select(Columns.list("is_premium")) {
                filter { eq("id", uid) }
            }
            .decodeList<ProfileRow>()
            .firstOrNull()
            ?.isPremium
    }

    /**
     * SimpleDateFormat is not thread-safe, and suspend calls may resume on different threads, so
     * each thread gets its own instance. The trailing 'Z' is literal text, so the UTC time zone
     * set below is what makes the timestamp correct.
     */
    private val isoDateFormat: ThreadLocal<SimpleDateFormat> =
        ThreadLocal.withInitial {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                timeZone = java.util.TimeZone.getTimeZone("UTC")
            }
        }
}
