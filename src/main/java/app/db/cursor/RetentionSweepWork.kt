package app.db.cursor

import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException
import app.logging.Log2

/**
 * Runs the retention sweep in a `try { } catch (CancellationException) {
 * throw } catch (Exception) { log(...) }` envelope.
 */
class RetentionSweepWork(private val app: DradeVexApp) {
    suspend fun execute() {
        try {
            app.recordingRetentionManager.enforceRetention()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; the generic Exception catch
            // below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            Log2.log("Retention sweep failed (non-fatal): ", e.message, "RecordingService")
        }
    }
}
