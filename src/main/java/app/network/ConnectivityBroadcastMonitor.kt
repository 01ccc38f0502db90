/*
 * Tracks network state through the connectivity-change broadcast. The base tracker registers a
 * receiver with intentFilter, and readSystemState gives the first reading. After that, each
 * matching broadcast re-reads the state from ConnectivityManager and assigns it to state.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Legacy connectivity monitor backed by the `android.net.conn.CONNECTIVITY_CHANGE` broadcast.
 */
class ConnectivityBroadcastMonitor(
    context: Context,
    taskExecutor: TaskExecutor
) : BroadcastReceiverConstraintTracker<NetworkState>(context, taskExecutor) {
    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    override fun readSystemState(): NetworkState = connectivityManager.currentState()
    override val intentFilter: IntentFilter get() = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    override fun onBroadcastReceive(intent: Intent) {
        // The action is checked again so that only connectivity broadcasts replace state.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            state = connectivityManager.currentState()
        }
    }
}
