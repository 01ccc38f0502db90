package app.ui.focus

import androidx.compose.foundation.lazy.LazyListState
import app.episodes.fetchPage
import kotlinx.coroutines.withTimeoutOrNull

/** Waits up to [timeoutMs] for item [index] of [listState] to be laid out; true when it is. */
suspend fun awaitItemVisible(listState: LazyListState, index: Int, timeoutMs: Long): Boolean =
    withTimeoutOrNull(timeoutMs) { fetchPage(listState, index) } ?: false
