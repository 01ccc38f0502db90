package app.network2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final i9.z_2 listener;
    public final ConnectivityManager connectivityManager;

    public NetworkStateCallback(i9.z_2 listener, ConnectivityManager connectivityManager) {
        this.listener = listener;
        this.connectivityManager = connectivityManager;
    }

    // Capability 12 is NET_CAPABILITY_INTERNET.
    @Override
    public final void onAvailable(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        ConnectivityManager manager = this.connectivityManager;
        Network activeNetwork = manager.getActiveNetwork();
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
        Boolean hasInternet;
        if (capabilities == null) {
            hasInternet = false;
        } else {
            hasInternet = capabilities.hasCapability(12);
        }

        ((i9.o_2) this.listener).t(hasInternet);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        Boolean hasInternet = networkCapabilities.hasCapability(12);
        ((i9.o_2) this.listener).t(hasInternet);
    }

    @Override
    public final void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        Boolean hasInternet = Boolean.FALSE;
        ((i9.o_2) this.listener).t(hasInternet);
    }
}
