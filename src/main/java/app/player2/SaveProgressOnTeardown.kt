/*
 * Saves watch progress through the watch progress manager when playback is torn down, passing the
 * stored position, duration, timestamp, finished flag and live flag. Ordinary exceptions are
 * logged and swallowed so that teardown carries on, while cancellation is rethrown.
 */
package app.player2

import android.util.Log
import java.util.concurrent.CancellationException

internal class SaveProgressOnTeardown(
    private val viewModel: PlayerViewModel,
    private val userId: String,
    private val contentId: String,
    private val sourceKey: String,
    private val positionMs: Long,
    private val durationMs: Long,
    private val lastUpdated: Long,
    private val finished: Boolean,
    private val live: Boolean,
) {
    suspend operator fun invoke() {
        try {
            viewModel.watchProgressManager.saveProgressOnExitAndRelease(
                /* streamId = */ userId,
                /* type = */ contentId,
                /* recordingKey = */ sourceKey,
                positionMs,
                durationMs,
                /* captureMs = */ lastUpdated,
                /* isFinished = */ finished,
                /* releaseSlot = */ live,
            )
        } catch (coroutineEx: CancellationException) {
            // Rethrown so that coroutine cancellation is not treated as a save failure.
            throw coroutineEx
        } catch (e: Exception) {
            // Only the message is logged, without the stack trace.
            Log.e("PlayerViewModel", "Teardown progress save failed: ${e.message}")
        }
    }
}
