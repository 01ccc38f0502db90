/*
 * Network callback that turns connectivity events into booleans sent to a coroutine producer. It
 * sends true when the internet capability is present, and false when it is absent or a network is
 * lost. Each callback pushes one value through trySendBlocking, which blocks the callback thread
 * until the value is accepted or the channel is closed.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final kotlinx.coroutines.channels.ProducerScope listener;
    public final ConnectivityManager connectivityManager;

    public NetworkStateCallback(kotlinx.coroutines.channels.ProducerScope listener, ConnectivityManager connectivityManager) {
        this.listener = listener;
        this.connectivityManager = connectivityManager;
    }

    // Capability 12 is NET_CAPABILITY_INTERNET.
    @Override
    public final void onAvailable(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        ConnectivityManager manager = this.connectivityManager;
        // Reads the capabilities of the current active network rather than the network passed in,
        // so the value reflects the default network.
        Network activeNetwork = manager.getActiveNetwork();
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
        Boolean hasInternet;
        // Missing capabilities are reported as no internet.
        if (capabilities == null) {
            hasInternet = false;
        } else {
            hasInternet = capabilities.hasCapability(12);
        }

        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(this.listener, hasInternet);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        Boolean hasInternet = networkCapabilities.hasCapability(12);
        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(this.listener, hasInternet);
    }

    @Override
    public final void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        // Loss is reported as false without consulting the active network.
        Boolean hasInternet = Boolean.FALSE;
        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(this.listener, hasInternet);
    }
}
