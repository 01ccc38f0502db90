package app.settings

import androidx.lifecycle.Lifecycle
import io.github.jan.supabase.auth.auth
import com.dradevex.MainActivity
import com.dradevex.DradeVexApp
import app.logging.Log2
import java.util.concurrent.CancellationException

/**
 * Task for MainActivity.onStart: waits for the app to initialize, refreshes the
 * session, then refreshes preferences when a user is signed in and the activity
 * is at least started.
 */
suspend fun OnStartTask(mainActivity: MainActivity) {
        val activity = mainActivity
        try {
            val app = activity.application as? DradeVexApp ?: return
            app.initializeAsync()
            // The forced refresh runs before the signed-in check, so it is attempted even with no
            // user.
            app.supabaseRemoteSync.refreshSession(forceRefresh = true)
            // Nothing to refresh without a signed-in user.
            val auth = app.supabaseClient.auth
            if (auth.currentSessionOrNull() == null) return
            // Only refresh while the activity is visible.
            if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            app.realtimePreferencesSync.syncAllProviders()
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not logged as a failure.
            throw e
        } catch (e: Exception) {
            Log2.warn("onStart failed — ", e.message, "MainActivity")
        }
    }
