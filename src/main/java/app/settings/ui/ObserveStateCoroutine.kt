package app.settings.ui

import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope

/** Retries any pending residue cleanup. */
@Suppress("unused")
suspend fun CoroutineScope.observeStateCoroutine(app: DradeVexApp) {
    // Nothing is caught here, so any failure from the retry reaches the caller.
    app.residueManager.value.retryPendingResidue()
}
