/*
 * Waits for the next frame of the coroutine context's monotonic frame clock, then asks the
 * requester to bring its item's whole bounds into view, since a null rectangle is passed.
 */
package app.trending2

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class PrefetchAction(
    private val callback: BringIntoViewRequester,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    @OptIn(ExperimentalComposeApi::class)
    suspend fun run(scope: CoroutineScope) {
        val entitlement = LongIgnorer.INSTANCE
        // Suspends until the next frame; the block receives that frame's time in nanoseconds.
        coroutineContext.monotonicFrameClock.withFrameNanos(entitlement)
        callback.bringIntoView(null)
    }
}
