/*
 * Watches a Float read from the scroll state through LayoutValueSupplier and hands each distinct
 * value to a ProgressCollector built from this class's values, so more schedule data can load as
 * the view scrolls.
 */
package app.epg2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class TimelineStartCoroutine(
    private val ranges: List<EpgChannelRef>,
    private val bufferedUntil: MutableState<Long>,
    private val player: ScrollState,
    private val windowMs: Long,
    private val limitMs: Long,
    private val rate: Float,
    private val threshold: Float,
    private val source: EpgViewModel,
    private val buffering: MutableState<Long>
) {
    suspend operator fun invoke() {
        if (ranges.isEmpty()) return

        // This is checked once per call, so while bufferedUntil is zero the method returns without
        // watching and a later change does not restart it.
        if (bufferedUntil.value != 0L) {
            @Suppress("UNCHECKED_CAST")
            snapshotFlow(LayoutValueSupplier(player, 1) as () -> Float).distinctUntilChanged().collect(
                ProgressCollector(
                    windowMs,
                    limitMs,
                    rate,
                    threshold,
                    source,
                    ranges,
                    bufferedUntil,
                    buffering
                )
            )
        }
    }
}
