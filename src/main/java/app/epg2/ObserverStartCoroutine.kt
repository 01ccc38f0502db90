/*
 * Feeds each distinct value read from the list state through RepositoryValueSupplier to a
 * LayoutEmitter, but only when channel refs exist and the position is nonzero.
 */
package app.epg2

import androidx.compose.foundation.lazy.LazyListState
import app.player.ui.RepositoryValueSupplier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserverStartCoroutine(
    private val ranges: List<EpgChannelRef>,
    private val positionState: MutableState<Long>,
    private val controller: LazyListState,
    private val source: EpgViewModel,
    private val windowMs: Long
) {
    suspend operator fun invoke() {
        if (ranges.isEmpty()) {
            return
        }
        // This is checked once per call, so a zero position returns at once and a later change
        // does not start the watch.
        if (positionState.value != 0L) {
            val thumbUrl = RepositoryValueSupplier(controller, 3)
            // snapshotFlow never completes on its own, so this suspends until the calling
            // coroutine is cancelled.
            snapshotFlow(thumbUrl).distinctUntilChanged()
                .collect(LayoutEmitter(
                    source,
                    ranges,
                    windowMs,
                    positionState
                ))
        }
    }
}
