package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Legacy connectivity monitor backed by the `android.net.conn.CONNECTIVITY_CHANGE` broadcast.
 */
class ConnectivityBroadcastMonitor(
    context: Context,
    taskExecutor: TaskExecutor
) : BroadcastMonitor<ConnectivityState>(context, taskExecutor) {
    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    override fun getCurrentState(): ConnectivityState = connectivityManager.currentState()
    override fun createIntentFilter(): IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    override fun onReceive(intent: Intent) {
        // Intents with any other action are ignored.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // The state is re-read from ConnectivityManager when the broadcast arrives, not taken
            // from the intent extras.
            notifyState(connectivityManager.currentState())
        }
    }
}
