/*
 * Runs a background guide sync for the providers whose credentials are connected, and reports its
 * progress through app.emitSecondaryEvent. doWork emits a running status and hands the work to
 * runSync. It turns any exception into user-facing text, then emits one final status built from
 * the Result it returns. runSync waits for the app and auth to initialize and requires a session.
 * It filters the providers, collects their visible channel ids, calls epgRepository.syncPrograms
 * and records the time in a data store when the sync succeeds. Both methods use runAttemptCount to
 * choose between retrying and failing.
 */
package com.dradevex.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.WriteLongPrefLambda
import app.sync6.SyncStatus
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

class EpgSyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val app = applicationContext as DradeVexApp
        // Marks the sync as running. Every path out of doWork emits a later status with
        // isRunning false to clear it.
        app.emitSecondaryEvent(SyncStatus(1, 0L, true))

        val result =
            try {
                // A null result means there is no active session; finish without a final status update.
                runSync(app) ?: return Result.success()
            } catch (e: CancellationException) {
                app.emitSecondaryEvent(SyncStatus(1, 0L, false))
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "EPG sync failed", e)
                val msg = e.message ?: "Unknown error"
                // The checks run in this order, so a message that contains both "SSL" and
                // "timeout" gets the security text. Any message that matches none of them is kept
                // as it is, after a prefix.
                val friendly =
                    when {
                        msg.contains("TLS", ignoreCase = true) ->
                            "Network security error. Please check your connection and server settings."
                        msg.contains("SSL", ignoreCase = true) ->
                            "Network security error. Please check your connection and server settings."
                        msg.contains("timeout", ignoreCase = true) ->
                            "Connection timeout. Please check your internet connection."
                        msg.contains("Unable to resolve host", ignoreCase = true) ->
                            "Cannot reach server. Please check your host URL."
                        else -> "EPG sync failed: $msg"
                    }
                val data = workDataOf("error_message" to friendly)
                // runAttemptCount starts at 0, so attempts 0 and 1 are retried and attempt 2 fails
                // with the friendly message.
                if (runAttemptCount < 2) Result.retry() else Result.failure(data)
            }
        // On success the text is fixed; otherwise it is read from error_message. That value is
        // null for a retry, because Result.retry() carries no output data.
        app.emitSecondaryEvent(
            SyncStatus(
                System.currentTimeMillis(),
                result is Result.Success,
                if (result is Result.Success) "EPG sync complete" else result.outputData.getString("error_message"),
                false,
            ),
        )
        return result
    }

    private suspend fun runSync(app: DradeVexApp): Result? {
        app.initializeAsync()

        (app.supabaseClient.auth as Auth).awaitInitialization()
        if ((app.supabaseClient.auth as Auth).currentSessionOrNull() == null) {
            // Clears the running status here, because doWork returns before its final status when
            // this method yields null.
            app.emitSecondaryEvent(SyncStatus(1, 0L, false))
            return null
        }

        val providers = app.playlistCacheRepository.loadProviders()
        val connected =
            providers.filter { app.imageLoader.observeCredentialId(it.credentialId).first() }
        if (connected.isEmpty() && providers.isNotEmpty()) {
            // Providers exist but none are connected — don't push "no providers configured" to UI.
            return Result.success()
        }
        // Only reached when there are no providers at all. This failure is not retried, and its
        // message becomes the final status text.
        if (providers.isEmpty()) {
            Log.w(TAG, "No providers configured, skipping EPG sync")
            return Result.failure(workDataOf("error_message" to "No providers configured. Add a provider on the website."))
        }
        // The guide is fetched for the visible channels of the connected providers. An empty list
        // is passed on as null rather than as an empty set.
        val providerIds = connected.flatMap { app.database.channelDao().getVisibleEpgChannelIds(it.credentialId) }
            .ifEmpty { null }?.toSet()
        val syncResult =
            app.epgRepository.syncPrograms(
                providers = connected,
                allowedProviderIds = providerIds,
            )
        // Uses the same rule as doWork: retried twice, then a failure with every provider error
        // joined by semicolons.
        if (syncResult.isAllFailed) {
            val errorMsg = syncResult.errors.joinToString("; ")
            Log.w(TAG, "All EPG provider syncs failed: $errorMsg")
            val data = workDataOf("error_message" to errorMsg)
            return if (runAttemptCount < 2) Result.retry() else Result.failure(data)
        }
        val imageLoader = app.imageLoader
        // The current time goes into a data store write, which is reached only when not every
        // provider failed.
        imageLoader.dataStore.edit(WriteLongPrefLambda(System.currentTimeMillis(), null) as suspend (MutablePreferences) -> Unit)

        val programCount = syncResult.totalPrograms
        val providerCount = connected.size
        // A successful run returns the total program count under the program_count key.
        val data = workDataOf("program_count" to programCount)
        return Result.success(data)
    }

    companion object {
        private const val TAG = "EpgSyncWorker"
    }
}
