/*
 * Passes on the Boolean from the entitlements repository's fresh cloud-active check.
 */
package app.settings

import com.dradevex.DradeVexApp

internal class SettingsRefresher(private val app: DradeVexApp) {
    suspend fun refresh(): Boolean = app.entitlementsRepository.confirmCloudActiveFresh()
}
