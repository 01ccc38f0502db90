package app.settings

import app.logging.Log2
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException

/**
 * Runs the recording retention sweep. Cancellation is rethrown; any other
 * failure is logged and ignored.
 */
internal suspend fun DradeVexApp.runRetentionSweep() {
    try {
        recordingRetentionManager.enforceRetention()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only the message is logged, and it may be null; the stack trace is dropped.
        Log2.log("Recording retention sweep failed (non-fatal): ", e.message, "DradeVexApp")
    }
}
