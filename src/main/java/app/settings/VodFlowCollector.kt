package app.settings

import com.dradevex.DradeVexApp
import j9.o

private class VodFlowCollector(
    private val app: DradeVexApp,
) {
    /**
     * The result is returned untyped, so callers must cast it themselves.
     */
    suspend fun run(): Any? {
        return app.imageLoader.vodFlow.o()
    }
}
