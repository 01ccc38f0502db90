/*
 * Hands the host's channel to its collect block as a flow, then verifies that the block consumed
 * it to the end.
 */
package app.progress

import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class ProgressCollector(private val host: SeriesEntity) {
    suspend fun collect() {
        // A disabled host skips collection entirely.
        if (!host.isEnabled()) return

        var done = false

        host.collectBlock.invoke(
            host.source.consumeAsFlow().onCompletion { done = true }
        )

        // done is set only when the flow finishes, so a block that never collects fails here with
        // IllegalStateException.
        check(done) {
            "You must collect the progress flow"
        }
    }
}
