/*
 * Forces a session refresh on the app's remote sync whenever enable is called.
 */
package app.settings

import com.dradevex.DradeVexApp

internal class SettingsFlagEnabler(private val app: DradeVexApp) {
    suspend fun enable() {
        app.supabaseRemoteSync.refreshSession(forceRefresh = true)
    }
}
