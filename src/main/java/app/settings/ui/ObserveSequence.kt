/*
 * Scrolls a lazy list to the index of a key among the candidates. The ObserveSequence class wraps
 * the same call as a suspend block that takes a CoroutineScope, so it can be passed where a launch
 * block is expected.
 */
package app.settings.ui

import androidx.compose.foundation.lazy.LazyListState
import app.lists.findListIndex
import app.lists.scrollToIndex
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun observeSequence(
    candidates: ArrayList<String>,
    key: String,
    resolver: LazyListState,
    lookup: Map<String, FocusRequester>,
) {
    // MapLookupAction gets the same map and key, with 1 here where lookupAndSeek passes 0.
    scrollToIndex(resolver, findListIndex(key, candidates), MapLookupAction(lookup, key, 1))
}

/** [observeSequence] as the launch block ViewModelAction kind 8 starts; the continuation is unused. */
class ObserveSequence(
    private val candidates: ArrayList<String>,
    private val key: String,
    private val resolver: LazyListState,
    private val lookup: Map<String, FocusRequester>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call runs in whichever coroutine invokes the block.
     */
    override suspend fun invoke(scope: CoroutineScope) = observeSequence(candidates, key, resolver, lookup)
}
