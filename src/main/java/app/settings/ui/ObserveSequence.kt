package app.settings.ui

import F.B_2
import app.lists.findListIndex
import app.lists.scrollToIndex
import v0.x_2

suspend fun observeSequence(
    candidates: ArrayList<String>,
    key: String,
    resolver: B_2,
    lookup: Map<String, x_2>,
) {
    // Passes 1 to MapLookupAction where lookupAndSeek passes 0.
    scrollToIndex(resolver, findListIndex(key, candidates), MapLookupAction(lookup, key, 1))
}
