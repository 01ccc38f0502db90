package app.sync3

import android.util.Log
import app.sync.TaskCollector
import com.dradevex.DradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.exception.AuthRestException
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * The app's cloud sync with the signed-in account: keeps the supabase-kt session fresh, pushes the
 * account settings to the account API ([RemoteSyncService]) and runs the favorites sync.
 * [sessionInvalid] fires when a signed-in session is lost (the auth status drops from SignedIn).
 */
class SupabaseRemoteSync(private val app: DradeVexApp) {

    /** One emission each time the session of a signed-in user is lost. */
    val sessionInvalid = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val sessionMutex = Mutex()

    init {
        scope.launch {
            app.supabaseClient.auth.sessionStatus.collect(TaskCollector(7, Ref.BooleanRef(), this@SupabaseRemoteSync))
        }
    }

    /**
     * Refreshes the stored session when it expires within a minute, or always with [forceRefresh].
     * Fails when no session is stored.
     */
    suspend fun refreshSession(forceRefresh: Boolean = false): Result<Unit> = sessionMutex.withLock {
        try {
            val auth = app.supabaseClient.auth
            auth.awaitInitialization()
            val session = auth.currentSessionOrNull()
                ?: return@withLock Result.failure(IllegalStateException("No session"))
            if (forceRefresh || session.expiresAt <= Clock.System.now() + REFRESH_MARGIN) {
                auth.refreshCurrentSession()
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "refreshSession failed: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Renews the session; when the server refuses the refresh token the stored session is dropped
     * and [sessionInvalid] fires, so the user signs in again.
     */
    suspend fun resetSession() {
        val result = refreshSession(forceRefresh = true)
        val error = result.exceptionOrNull() ?: return
        if (error is AuthRestException) {
            Log.w(TAG, "session refused by the server — clearing it: ${error.message}")
            app.supabaseClient.auth.clearSession()
            sessionInvalid.tryEmit(Unit)
        } else {
            throw error
        }
    }

    /** Stores the "match site settings" choice in the account's settings. */
    suspend fun pushMatchSiteSettings(enabled: Boolean): Result<Unit> {
        val token = accessToken() ?: return Result.failure(IllegalStateException("No session"))
        return app.remoteSyncService.pushMatchSiteSettings(token, enabled)
    }

    /** Runs the favorites sync with the cloud. */
    suspend fun syncIfDue(force: Boolean): Result<Unit> = app.favoritesSyncService.syncFavorites()

    private suspend fun accessToken(): String? {
        refreshSession(forceRefresh = false)
        return app.supabaseClient.auth.currentSessionOrNull()?.accessToken
    }

    private companion object {
        const val TAG = "SupabaseRemoteSync"
        val REFRESH_MARGIN = 60.seconds
    }
}
