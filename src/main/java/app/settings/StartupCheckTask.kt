package app.settings

import com.dradevex.DradeVexApp

/**
 * Asks the application's remote sync to refresh its session.
 */
class StartupCheckTask(
    private val app: DradeVexApp,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Suspends until refreshSession completes; any exception it throws propagates to the
        // caller.
        app.supabaseRemoteSync.refreshSession(false)
    }
}
