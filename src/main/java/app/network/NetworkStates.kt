package app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.NetworkState

/**
 * The state of the active network as the connectivity monitors report it: connected, validated,
 * metered and not roaming.
 */
@Suppress("DEPRECATION")
fun ConnectivityManager.currentState(): NetworkState {
    val info = activeNetworkInfo
    val connected = info != null && info.isConnected
    val capabilities = activeNetwork?.let { getNetworkCapabilities(it) }
    val validated = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
    return NetworkState(connected, validated, isActiveNetworkMetered, info != null && !info.isRoaming)
}

/** The state given by a default-network capabilities change. */
fun NetworkCapabilities.currentState(): NetworkState =
    NetworkState(
        hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
        hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
        !hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
        hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING),
    )
