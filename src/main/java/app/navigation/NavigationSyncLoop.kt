package app.navigation

import androidx.navigation.NavHostController
import app.core.SessionHub
import app.events.SyncEventCollector
import app.sync6.SyncConfig
import com.dradevex.DradeVexApp

class NavigationSyncLoop(
    private val app: DradeVexApp,
    private val syncState: SyncConfig,
    private val navScope: SessionHub,
    private val navController: NavHostController,
) {
    /**
     * Returns Nothing: collection never completes normally. It ends only when the calling
     * coroutine is cancelled, and the collector handles each loss of the signed-in session.
     */
    suspend operator fun invoke(): Nothing {
        app.supabaseRemoteSync.sessionInvalid.collect(
            SyncEventCollector(app, syncState, navScope, navController)
        )
    }
}
