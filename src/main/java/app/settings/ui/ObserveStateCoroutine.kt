package app.settings.ui

import app.cleanup.RecordedMediaResidueManager
import com.dradevex.DradeVexApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Retries any pending residue cleanup. */
@Suppress("unused")
suspend fun CoroutineScope.observeStateCoroutine(app: DradeVexApp) {
    // Nothing is caught here, so any failure from the retry reaches the caller.
    (app.recordedMediaResidueManager.value as RecordedMediaResidueManager).retryPendingResidue()
}

/** The residue retry as the coroutine block the application launches (AppProvider mode 2). */
class ObserveStateCoroutine(
    private val app: DradeVexApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.observeStateCoroutine(app)
}
