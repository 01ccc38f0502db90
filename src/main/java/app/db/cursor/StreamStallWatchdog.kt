package app.db.cursor

import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import okhttp3.Call

/**
 * Polls for stream stalls every 5s, then cancels [streamCall] when
 * [state] (time of the last received data, in ms) is older than 30s.
 * Returns when the scope is no longer active.
 */
class StreamStallWatchdog(
    private val scope: CoroutineScope,
    private val state: Ref.LongRef,
    private val recordingId: Long,
    private val streamCall: Call,
) {
    suspend fun execute() {
        while (scope.isActive) {
            delay(5_000)
            // Stalled only when more than 30s have passed since the last data. With 5s polling,
            // detection can take up to about 35s.
            if (System.currentTimeMillis() - state.element <= 30_000L) continue
            Log.w("RecordingService", "Recording $recordingId: stream stall — cancelling call")
            streamCall.cancel()
            // Stops after one cancel; the watchdog does not keep polling.
            return
        }
    }
}
