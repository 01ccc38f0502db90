package com.dradevex.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.auth.getAuthPlugin
import app.state.ActiveProviderState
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
            (app.supabaseClient.getAuthPlugin() as ActiveProviderState).awaitReady()
            // No session is a normal state, so it ends as success rather than scheduling retries.
            if ((app.supabaseClient.getAuthPlugin() as ActiveProviderState).current() == null) {
                return Result.success()
            }
            app.supabaseRemoteSync.resetSession()
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("OverrideSyncWorker", "Override sync failed — will retry: ${e.message}")
            // Any other failure retries, with no attempt limit here.
            Result.retry()
        }
}
