package app.events

import androidx.navigation.NavHostController
import app.core.SessionHub
import app.sync6.SyncConfig
import com.dradevex.DradeVexApp

/**
 * Reacts to each loss of the signed-in session ([app.sync3.SupabaseRemoteSync.sessionInvalid]):
 * the background sync work and the realtime sync stop, and the user is sent to "login" with the
 * whole back stack popped, as for a signed-out session.
 */
class SyncEventCollector(
    private val app: DradeVexApp,
    private val syncState: SyncConfig,
    private val navScope: SessionHub,
    private val navController: NavHostController,
) : kotlinx.coroutines.flow.FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        syncState.syncScheduler.cancelAllSyncWork()
        syncState.settingsRepository?.stopResync()
        navController.navigate("login") {
            popUpTo(0) { inclusive = true }
            launchSingleTop = true
        }
    }
}
