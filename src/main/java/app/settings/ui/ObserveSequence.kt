package app.settings.ui

import androidx.compose.foundation.lazy.LazyListState
import app.lists.findListIndex
import app.lists.scrollToIndex
import androidx.compose.ui.focus.FocusRequester

suspend fun observeSequence(
    candidates: ArrayList<String>,
    key: String,
    resolver: LazyListState,
    lookup: Map<String, FocusRequester>,
) {
    // Passes 1 to MapLookupAction where lookupAndSeek passes 0.
    scrollToIndex(resolver, findListIndex(key, candidates), MapLookupAction(lookup, key, 1))
}
