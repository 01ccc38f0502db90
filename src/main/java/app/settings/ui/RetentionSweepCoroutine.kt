package app.settings.ui

import app.util.Log2
import com.dradevex.DradeVexApp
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
