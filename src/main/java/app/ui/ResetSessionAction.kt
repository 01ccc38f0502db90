package app.ui

import com.dradevex.DradeVexApp

/**
 * Forces a refresh of the app's Supabase session.
 */
suspend fun resetSessionAction(app: DradeVexApp) {
    // Forces a refresh even if the current session has not expired.
    app.supabaseRemoteSync.refreshSession(forceRefresh = true)
}
