package com.dradevex.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.cache.dao.CachedProvider
import com.dradevex.DradeVexApp
import io.github.jan.supabase.auth.auth
import java.util.concurrent.CancellationException

/**
 * WorkManager worker that syncs preferences for the known providers.
 *
 * A failed run is retried until the run attempt count reaches 2, after which
 * the worker fails with the error message in its output data.
 */
class PreferenceSyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val workerApp = applicationContext as DradeVexApp
            // Initialization must finish before the client and repositories below are used.
            workerApp.initializeAsync()
            workerApp.supabaseClient.auth.awaitInitialization()

            val activeProvider = workerApp.supabaseClient.auth.currentSessionOrNull()
            if (activeProvider == null) {
                // No active provider — nothing to sync
                Result.success()
            } else {
                val allProviders = workerApp.playlistCacheRepository.loadProviders()
                // Legacy credentials are read only when no cached providers exist, so cached
                // providers always take precedence.
                val providers = allProviders.ifEmpty {
                    // Fall back to legacy Xtream credentials
                    val legacyCredentials = workerApp.imageLoader.loadXtreamCredentials()
                    // The password may be empty, but credential id, host and username must all be
                    // non-blank to build the fallback provider.
                    if (legacyCredentials.credentialId.isNotBlank() &&
                        !legacyCredentials.host.isNullOrBlank() &&
                        !legacyCredentials.username.isNullOrBlank()
                    ) {
                        listOf(
                            // Java's defaults constructor: mask 96 leaves sortOrder 0 and epgUrl null.
                            CachedProvider(
                                0, 96,
                                legacyCredentials.credentialId,
                                "Legacy",
                                legacyCredentials.host ?: "",
                                legacyCredentials.username ?: "",
                                legacyCredentials.password ?: "",
                                null,
                            ),
                        )
                    } else {
                        emptyList()
                    }
                }

                if (providers.isEmpty()) {
                    // No providers → nothing to sync
                    Result.success()
                } else {
                    workerApp.preferenceSyncRepository.removeStaleStreams(providers)
                    val totalStreams = providers.size
                    Result.success()
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so a stopped or cancelled worker is not turned into a retry or failure
            // result.
            throw e
        } catch (e: Exception) {
            Log.e("PreferenceSyncWorker", "Preference sync failed: ${e.message}", e)
            // runAttemptCount starts at 0, so runs 0 and 1 ask for a retry and the third run
            // (count 2) fails for good.
            if (runAttemptCount < 2) {
                Result.retry()
            } else {
                // The message can be null, in which case the key is stored with a null value.
                val errorData = workDataOf("error_message" to e.message)
                Result.failure(errorData)
            }
        }
    }
}
