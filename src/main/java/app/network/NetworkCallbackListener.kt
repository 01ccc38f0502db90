package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * The network callback of [NetworkCallbackMonitor]: reports each change of the default network
 * back to the monitor as its new state.
 */
class NetworkCallbackListener(private val monitor: NetworkCallbackMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        monitor.state = capabilities.currentState()
    }

    override fun onLost(network: Network) {
        monitor.state = monitor.connectivityManager.currentState()
    }
}
