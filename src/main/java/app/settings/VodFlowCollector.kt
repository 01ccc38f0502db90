/*
 * Suspends until the image loader's lastEpgSyncTimestamp flow emits, returning only that first
 * value.
 */
package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first

class VodFlowCollector(
    private val app: DradeVexApp,
) {
    suspend fun run(): Any? {
        return app.imageLoader.lastEpgSyncTimestamp.first()
    }
}
