package app.sync3

import android.util.Log
import app.network2.FocusLogger

/**
 * Debounced sync — after the debounce window, syncs watch history and logs the outcome.
 */
internal suspend fun RealtimePreferencesSync.debounceSync() {
    delayCoroutine(debounceMs)
    if (FocusLogger.enabled)
        Log.i("RealtimePreferencesSync", "Debounce elapsed — triggering watch history sync")
    // Failures are always logged as warnings; only the start and success messages depend on
    // FocusLogger.enabled.
    cloudClient.refreshSettings()
        .onFailure { e -> Log.w("RealtimePreferencesSync", "Watch history sync failed — ${e.message}") }
        .onSuccess { if (FocusLogger.enabled) Log.i("RealtimePreferencesSync", "Watch history sync complete") }
}
