/*
 * Watches the list's first visible index and runs BatchLoadLambda on each change, raising
 * startIndex toward index plus three; collectLatest cancels an unfinished stepping loop when the
 * index moves again.
 */
package app.epg2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class NotifyLoadLambda(
    private val viewportFlow: LazyListState,
    private val programList: List<EpgChannelRef>,
    private val startIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        snapshotFlow { viewportFlow.firstVisibleItemIndex }
            .collectLatest(BatchLoadLambda(programList, startIndex))
    }
}
