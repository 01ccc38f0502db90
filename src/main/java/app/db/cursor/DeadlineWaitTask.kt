package app.db.cursor

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import okhttp3.Call

/**
 * Sleeps until [deadline] then flips [state] to true and cancels [job].
 */
class DeadlineWaitTask(
    private val deadline: Long,
    private val state: Ref.BooleanRef,
    private val job: Call,
) {
    suspend fun execute() {
        val remaining = deadline - System.currentTimeMillis()
        // A past deadline skips the wait, so the flag is set and the call cancelled at once.
        if (remaining > 0) {
            delay(remaining)
        }
        state.element = true
        job.cancel()
    }
}
