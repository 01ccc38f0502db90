/*
 * Returns the first value of the image loader's xtreamUsername flow, suspending until one is
 * emitted.
 */
package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first

internal class SettingsStateCollector(private val app: DradeVexApp) {
    suspend fun collect(): String? =
        app.imageLoader.xtreamUsername
            .first()
}
