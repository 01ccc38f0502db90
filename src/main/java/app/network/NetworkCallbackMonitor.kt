package app.network

import android.content.Context
import android.net.ConnectivityManager
import app.player.Logger2

/**
 * Modern connectivity monitor backed by ConnectivityManager.NetworkCallback.
 */
class NetworkCallbackMonitor(
    context: Context,
    taskExecutor: TaskExecutor
) : CallbackMonitor<ConnectivityState>(context, taskExecutor) {
    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The callback keeps a reference to this monitor so it can report network changes back to it.
     */
    private val networkCallback = NetworkCallbackListener(this)
    override fun getCurrentState(): ConnectivityState = connectivityManager.currentState()

    /**
     * Registration failures are logged and swallowed, so the monitor then gets no callback updates
     * instead of crashing.
     */
    override fun registerCallback() {
        try {
            NetworkCallbackRegistrar.register(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger2.getInstance().error(TAG, "Received exception while registering network callback", e)
        } catch (e: SecurityException) {
            Logger2.getInstance().error(TAG, "Received exception while registering network callback", e)
        }
    }

    override fun unregisterCallback() {
        try {
            // ConnectivityManager throws IllegalArgumentException for a callback that is not
            // registered; that case is only logged.
            NetworkCallbackUnregistrar.unregister(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger2.getInstance().error(TAG, "Received exception while unregistering network callback", e)
        } catch (e: SecurityException) {
            Logger2.getInstance().error(TAG, "Received exception while unregistering network callback", e)
        }
    }
}
