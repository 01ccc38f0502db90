package com.dradevex.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.network2.FocusLogger
import app.settings.SyncResult
import app.sync4.checkSync
import kotlinx.coroutines.coroutineScope
import app.sync6.RefreshCache
import com.dradevex.DradeVexApp
import io.github.jan.supabase.auth.auth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Heartbeat WorkManager job.
 *
 * Does nothing without a signed-in session. Otherwise, for each cached provider
 * whose credential is active:
 * 1. Checks its sync status and stores the "LIVE_TV" flag if live TV is enabled.
 * 2. Refreshes the provider's data under its credential lock.
 *
 * Afterwards the watch progress is synced.
 */
class ContentHeartbeatWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // A context of another type throws here and ends in the retry branch below.
            val app = (applicationContext as DradeVexApp)

            // Make sure the app's repositories are initialized before they are used.
            app.initializeAsync()

            // Wait for the session state; without a signed-in session there is nothing to do.
            app.supabaseClient.auth.awaitInitialization()
            if (app.supabaseClient.auth.currentSessionOrNull() == null) {
                return Result.success()
            }

            val providers = app.playlistCacheRepository.loadProviders()
            // The first value each credential flow emits decides whether its provider is active.
            val activeProviders = providers.filter { p ->
                app.imageLoader.observeCredentialId(p.credentialId).first()
            }

            // Returning here also skips the watch progress sync below.
            if (activeProviders.isEmpty()) {
                return Result.success()
            }

            for (provider in activeProviders) {
                // Stopping is checked only between providers; after a break the progress sync
                // still runs and success is returned.
                if (isStopped) break
                // One provider's error is logged and the loop moves on; it never turns the whole
                // run into a retry.
                try {
                    val status = coroutineScope {
                        checkSync(
                            app.preferenceSyncRepository,
                            provider.credentialId,
                        )
                    }
                    val preferences = app.imageLoader
                    // The flag is only ever set here, never cleared.
                    if (status.liveTvEnabled) {
                        preferences.saveFlag(
                            provider.credentialId,
                            "LIVE_TV",
                        )
                    }

                    // The refresh runs while holding the lock for this credential id.
                    val syncResult = app.playlistCacheRepository.withCredentialLock(
                        credentialId = provider.credentialId
                    ) { RefreshCache(app, provider)() as SyncResult }

                    // Only the first 8 characters of the credential id are logged.
                    val redactedId = provider.credentialId.take(8)
                    // A failed refresh is only logged and does not cause a retry.
                    if (!syncResult.success) {
                        Log.w(
                            TAG,
                            "Heartbeat failed — " +
                                "credentialId=${redactedId}... " +
                                "message=${syncResult.message}",
                        )
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w(
                        TAG,
                        "Heartbeat error for provider " +
                            "${provider.credentialId.take(8)}...: ${e.message}",
                    )
                }
            }

            // Sync watch progress with the remote backend.
            try {
                (applicationContext as? DradeVexApp)
                    ?.supabaseRemoteSync?.refreshSettings()
                if (FocusLogger.enabled) {
                    Log.i(TAG, "ContentHeartbeatWorker: watch progress sync completed")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "ContentHeartbeatWorker: watch progress sync failed", e)
            }

            // Success even when some providers failed; only errors outside the per-provider and
            // progress-sync blocks reach the retry below.
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Heartbeat error — will retry: ${e.message}")
            Result.retry()
        }
    }

    private companion object {
        const val TAG = "ContentHeartbeatWorker"
    }
}
