/*
 * Suspends until the image loader's epgAutoSync flow emits, then returns that first value.
 */
package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first

class SeriesFlowCollector(
    private val app: DradeVexApp,
) {
    suspend fun run(): Any? {
        return app.imageLoader.epgAutoSync.first()
    }
}
