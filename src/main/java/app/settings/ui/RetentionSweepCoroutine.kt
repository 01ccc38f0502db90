package app.settings.ui

import app.logging.Log2
import com.dradevex.DradeVexApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Runs the recording retention sweep. Failures other than cancellation
 * are logged and ignored.
 */
@Suppress("unused")
suspend fun CoroutineScope.retentionSweepCoroutine(app: DradeVexApp) {
    try {
        app.recordingRetentionManager.enforceRetention()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log2.warn(
            "Retention sweep failed (non-fatal): ",
            e.message,
            "RecordingsSettings"
        )
    }
}

/** The retention sweep as the coroutine block the recordings settings launch. */
class RetentionSweepCoroutine(
    private val app: DradeVexApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.retentionSweepCoroutine(app)
}
