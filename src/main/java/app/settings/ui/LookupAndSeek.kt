package app.settings.ui

import F.B_2
import androidx.compose.runtime.MutableState
import app.lists.findListIndex
import app.lists.scrollToIndex
import v0.x_2

/**
 * Look up a provider name or a "provider::category" composite key and jump to it.
 */
suspend fun lookupAndSeek(
    loaderMap: Map<String, x_2>,
    providers: List<RenderedProviderGroup>,
    children: ArrayList<String>,
    playerStateMachine: B_2,
    scrollToKey: MutableState<String?>,
) {
    val trimmed = scrollToKey.value ?: return

    // A key missing from loaderMap returns early and leaves scrollToKey set.
    val loader = loaderMap[trimmed] ?: return
    val mediaBrowser = findMatchingName(trimmed.substringBefore("::"), providers)

    if (mediaBrowser != null) {
        val anchor = findListIndex(mediaBrowser, children)
        scrollToIndex(playerStateMachine, anchor, MapLookupAction(loaderMap, trimmed, 0))
    } else {
        // With no matching provider, the loader runs without scrolling.
        loader.a()
    }

    scrollToKey.value = null
}
