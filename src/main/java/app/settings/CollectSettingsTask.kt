package app.settings

import app.prefs.StepCollector
import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first

/**
 * Returns the first value emitted by the application's step flow.
 */
class CollectSettingsTask(
    private val app: DradeVexApp,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val stepCollector: StepCollector = app.imageLoader.stepFlow
        // first suspends until the flow emits, then stops collecting; a flow that completes empty
        // throws NoSuchElementException.
        return stepCollector.first()
    }
}
