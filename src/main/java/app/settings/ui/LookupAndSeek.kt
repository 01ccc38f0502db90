/*
 * Resolves a pending scroll key to a list position or a focus target, then clears the key so the
 * jump runs only once.
 */
package app.settings.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.lists.findListIndex
import app.lists.scrollToIndex
import androidx.compose.ui.focus.FocusRequester

/**
 * Look up a provider name or a "provider::category" composite key and jump to it.
 */
suspend fun lookupAndSeek(
    loaderMap: Map<String, FocusRequester>,
    providers: List<RenderedProviderGroup>,
    children: ArrayList<String>,
    playerStateMachine: LazyListState,
    scrollToKey: MutableState<String?>,
) {
    val trimmed = scrollToKey.value ?: return

    // If no requester is registered for the key, it returns early and leaves the key set.
    val loader = loaderMap[trimmed] ?: return
    // Only the text before "::" is matched, so "p::c" seeks provider p. With no match, focus goes
    // to the key's requester.
    val mediaBrowser = TabbedContent.findMatchingName(trimmed.substringBefore("::"), providers)

    if (mediaBrowser != null) {
        val anchor = findListIndex(mediaBrowser, children)
        scrollToIndex(playerStateMachine, anchor, MapLookupAction(loaderMap, trimmed, 0))
    } else {
        loader.requestFocus()
    }

    scrollToKey.value = null
}
