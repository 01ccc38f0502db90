/*
 * Drives ConnectivityBroadcastMonitor by handing intents straight to its broadcast handler. It
 * checks that only CONNECTIVITY_ACTION makes the monitor re-read the active network from
 * ConnectivityManager, while other actions leave its state as it was. The executor runs each task
 * at once on the calling thread, so state can be asserted right after each call.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConnectivityBroadcastMonitorTest {
    @Test
    fun connectivityBroadcastRereadsTheActiveNetworkAndOtherActionsAreIgnored() {
        val context = RuntimeEnvironment.getApplication()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val monitor = ConnectivityBroadcastMonitor(context, WorkManagerTaskExecutor { it.run() })

        // Robolectric's default active network counts as connected, so this first re-read reports
        // connected.
        monitor.onBroadcastReceive(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(monitor.state.isConnected)

        // The shadow now reports a disconnected Wi-Fi network. The monitor only sees this after a
        // connectivity broadcast.
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED,
            ),
        )
        // Screen-on is not a connectivity action, so the old connected value stays.
        monitor.onBroadcastReceive(Intent(Intent.ACTION_SCREEN_ON))
        assertTrue(monitor.state.isConnected)

        monitor.onBroadcastReceive(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertFalse(monitor.state.isConnected)
    }
}
