/*
 * Once the app and auth are initialized and a session exists, calls resetSession on
 * supabaseRemoteSync. Having no session counts as success, cancellation is rethrown, and any other
 * exception asks WorkManager to retry.
 */
package com.dradevex.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException

class OverrideSyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result =
        try {
            val app = applicationContext as DradeVexApp
            app.initializeAsync()
            (app.supabaseClient.auth as Auth).awaitInitialization()
            if ((app.supabaseClient.auth as Auth).currentSessionOrNull() == null) {
                return Result.success()
            }
            app.supabaseRemoteSync.resetSession()
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("OverrideSyncWorker", "Override sync failed — will retry: ${e.message}")
            // This worker sets no attempt limit; every failure other than cancellation is retried.
            Result.retry()
        }
}
