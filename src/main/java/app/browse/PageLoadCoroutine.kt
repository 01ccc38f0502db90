/*
 * Suspends until ItemPresenceCheck, observed through snapshotFlow on the grid state, first reports
 * true for the given page.
 */
package app.browse

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import app.favorites2.ItemPresenceCheck
import kotlinx.coroutines.flow.first

class PageLoadCoroutine(val source: LazyGridState, val page: Int) {
    suspend fun run() {
        val flow = snapshotFlow(ItemPresenceCheck(source, page, 1) as () -> Boolean)
        flow.first { it }
    }
}
