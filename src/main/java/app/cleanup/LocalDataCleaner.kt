/*
 * Wipes locally stored app data in a fixed order on the IO dispatcher and folds every step's
 * outcome into one LocalWipeResult. Most steps go through stepSynchronous or stepSuspend, which
 * turn an exception into a logged false so that later steps still run. The media cleaner is called
 * directly, and its outcome decides whether the cache database may be cleared. The media residue
 * is handed back unchanged in the result.
 */
package app.cleanup

import android.database.sqlite.SQLiteFullException
import android.system.ErrnoException
import android.util.Log
import androidx.work.WorkManager
import app.cache.dao.PlaylistCacheRepository
import app.cache.search.ContentRepository
import app.entitlements.EntitlementsRepository
import app.prefs.UserPrefsRepo
import app.sync3.RealtimePreferencesSync
import app.sync6.SyncScheduler
import app.ui.AppProvider
import com.dradevex.data.cache.PlaylistCacheDatabase
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalDataCleaner(
    private val mediaCleaner: MediaCleaner,
    private val cacheDatabase: PlaylistCacheDatabase,
    private val preferencesClearer: PreferencesClearer,
    private val cacheCleaner: ImageCacheCleaner,
    private val searchHistoryClearer: SearchHistoryClearer,
    private val entitlementsRepository: EntitlementsRepository,
    private val transientStateClearer: TransientStateClearer,
    private val realtimeSync: RealtimePreferencesSync,
    private val syncScheduler: SyncScheduler,
    private val appProvider: AppProvider,
) {
    /**
     * Built from the local-data wiper (AuthViewModel's localAccountWiper), whose cleanup role holds
     * these dependencies in its fields; [appProvider] is its AppProvider mode 0 (the playlist
     * cache repository).
     */
    constructor(wiper: PlaybackRecoveryManager) : this(
        wiper,
        wiper.uiState as PlaylistCacheDatabase,
        PreferencesClearer(wiper.scope as UserPrefsRepo),
        wiper.fallbackIndex as ImageCacheCleaner,
        SearchHistoryClearer(wiper.controller as ContentRepository),
        wiper.fallbackConfigs as EntitlementsRepository,
        TransientStateClearer(wiper.recoveryAttempts as AppProvider, wiper.scope as UserPrefsRepo),
        wiper.retryCount as RealtimePreferencesSync,
        wiper.retryableHttpStatusCodes as SyncScheduler,
        wiper.hlsFallbackUsed as AppProvider,
    )

    /**
     * Lets callers run the wipe as cleaner(); it does exactly what wipe does.
     */
    suspend operator fun invoke(): LocalWipeResult = wipe()

    // Each step runs independently; a failing step is logged and reported in the
    // result instead of aborting the wipe. Cancellation is always rethrown.
    suspend fun wipe(): LocalWipeResult = withContext(Dispatchers.IO) {
        val transientOk = stepSuspend("clearTransientState") { transientStateClearer.clearTransientState() }
        val prefsOk = stepSuspend("clearThemePreferences") { preferencesClearer.clear() }
        val realtimeSyncOk = stepSynchronous("stopRealtimeSync") { realtimeSync.stopResync() }
        val scheduledSyncOk = stepSynchronous("cancelScheduledSync") {
            // cancelAllWork cancels all work enqueued for the scheduler's app context, not only
            // sync work.
            WorkManager.getInstance(syncScheduler.appContext).cancelAllWork()
        }
        // Not wrapped in a step, so an exception here propagates out of wipe and skips every later
        // step. Its dataWiped flag feeds the final result, and protectIndex gates the database
        // clear.
        val mediaOutcome = mediaCleaner.clearRecordedMediaFiles()
        // When the media residue could not be resolved, the database is kept and dbOk is false.
        // The overall result is then false even if every other step succeeds.
        val dbOk = if (mediaOutcome.protectIndex) {
            Log.w(TAG, "skipping cache database clear after unresolvable media residue")
            false
        } else {
            // A first failure is swallowed without logging; only a failure of the retry is logged.
            // For example, a first throw followed by a successful retry leaves dbOk true and
            // nothing in the log.
            val firstError = runCatching { cacheDatabase.clearAllTables() }.exceptionOrNull()
            // runCatching also catches CancellationException, so it is rethrown here instead of
            // being retried.
            when (firstError) {
                null -> true
                is CancellationException -> throw firstError
                // The first attempt failed: retry once before reporting the step as failed.
                else -> stepSynchronous("clearCacheDatabase") { cacheDatabase.clearAllTables() }
            }
        }
        val cacheOk = stepSuspend("clearImageCaches") { cacheCleaner.clear() }
        val historyOk = stepSuspend("clearSearchHistory") { searchHistoryClearer.clear() }
        val innerTubeOk = stepSuspend("clearInnerTubeState") { transientStateClearer.clearInnerTubeState() }
        // Reads the provider's current value and casts it; a failed cast is caught by the step
        // like any other exception.
        val passwordCacheOk = stepSynchronous("clearDecryptedPasswordCache") {
            (appProvider.invoke() as PlaylistCacheRepository).clearDecryptedPasswordCache()
        }
        val entitlementGateOk = stepSynchronous("resetEntitlementGate") { entitlementsRepository.reset() }
        // The success flag is true only when every step returned true; the residue is passed
        // through whatever the flag is.
        LocalWipeResult(
            transientOk && prefsOk && realtimeSyncOk && scheduledSyncOk &&
                    mediaOutcome.dataWiped && dbOk && historyOk && cacheOk && innerTubeOk &&
                    passwordCacheOk && entitlementGateOk,
            mediaOutcome.mediaResidue,
        )
    }

    /**
     * Rethrowing CancellationException keeps coroutine cancellation propagating; any other
     * Throwable, including Errors, becomes a logged false.
     */
    private fun stepSynchronous(label: String, block: () -> Unit): Boolean = try {
        block()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        logFailure(label, t)
        false
    }

    /**
     * Same contract as stepSynchronous, for blocks that suspend.
     */
    private suspend fun stepSuspend(label: String, block: suspend () -> Unit): Boolean = try {
        block()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        logFailure(label, t)
        false
    }

    companion object {
        private const val TAG = "LocalDataCleaner"

        private fun logFailure(label: String, t: Throwable) {
            // Adds a numeric code to the log line: a fixed value for a full database, the errno
            // when an IOException wraps an ErrnoException, and null otherwise.
            val code = when (t) {
                is SQLiteFullException -> 13
                is IOException -> {
                    val cause = t.cause
                    if (cause is ErrnoException) cause.errno else null
                }
                else -> null
            }
            Log.w(TAG, "wipe step $label failed (code=$code)", t)
        }
    }
}
