/*
 * Tracks network state with a default-network callback instead of a broadcast. The base tracker
 * calls startTracking to register the callback and stopTracking to remove it, while
 * readSystemState reads ConnectivityManager directly. Errors from registering or removing the
 * callback are logged, not thrown, so a failure never reaches the caller.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.registerDefaultNetworkCallbackCompat
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Modern connectivity monitor backed by ConnectivityManager.NetworkCallback.
 */
class NetworkCallbackMonitor(
    context: Context,
    taskExecutor: TaskExecutor
) : ConstraintTracker<NetworkState>(context, taskExecutor) {
    internal val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * One instance is kept because unregisterNetworkCallback must receive the same object that was
     * registered.
     */
    private val networkCallback = NetworkCallbackListener(this)
    override fun readSystemState(): NetworkState = connectivityManager.currentState()

    override fun startTracking() {
        try {
            connectivityManager.registerDefaultNetworkCallbackCompat(networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get().error(TAG, "Received exception while registering network callback", e)
        } catch (e: SecurityException) {
            Logger.get().error(TAG, "Received exception while registering network callback", e)
        }
    }

    override fun stopTracking() {
        try {
            // Unregistering a callback that was never registered, for example after a failed
            // start, throws IllegalArgumentException, which is caught below.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get().error(TAG, "Received exception while unregistering network callback", e)
        } catch (e: SecurityException) {
            Logger.get().error(TAG, "Received exception while unregistering network callback", e)
        }
    }
}

/**
 * File-level tag shared by the four error logs above.
 */
private val TAG = Logger.tagWithPrefix("NetworkStateTracker")
