/*
 * Reports whether an internet-capable network exists. The current state is sent first, then a
 * callback sends updates until the channel closes and is unregistered. A missing connectivity
 * manager or a SecurityException sends one false and waits for close.
 */
package app.network2

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkStatusFlow(private val owner: ConnectivityHolder) {

    suspend fun observe(scope: ProducerScope<Boolean>) {
        val cm = owner.connectivityManager ?: run { scope.trySend(false); scope.awaitClose(); return }
        val cb = NetworkStateCallback(scope, cm)
        val nc = cm.getNetworkCapabilities(cm.activeNetwork)
        scope.trySend(nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false)
        try {
            // From API 24 the default network is tracked; older versions watch any network with
            // internet capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) cm.registerDefaultNetworkCallback(cb)
            else cm.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), cb)
        } catch (_: SecurityException) { scope.trySend(false); scope.awaitClose(); return }
        scope.awaitClose { cm.unregisterNetworkCallback(cb) }
    }
}
