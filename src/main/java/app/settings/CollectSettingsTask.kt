package app.settings

import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Returns the first value emitted by the application's recordings storage path flow.
 */
class CollectSettingsTask(
    private val app: DradeVexApp,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val stepCollector: Flow<String?> = app.imageLoader.recordingsStoragePath
        // first suspends until the flow emits, then stops collecting; a flow that completes empty
        // throws NoSuchElementException.
        return stepCollector.first()
    }
}
