package app.settings

import android.util.Log
import com.dradevex.DradeVexApp

/**
 * Reads the provider host from the saved settings and, when it is not blank,
 * makes it the only entry of the image allow-list. Any failure is logged.
 */
internal suspend fun DradeVexApp.loadImageAllowList() {
    try {
        val host = imageLoader.loadXtreamCredentials().host
        if (!host.isNullOrBlank()) {
            // Replaces the list with just this host; a null or blank host leaves the previous list
            // as it was.
            pendingItems = listOf<String>(host)
        }
    } catch (e: Throwable) {
        Log.w("DradeVexApp", "Could not read the provider host for the image allow-list", e)
    }
}
