/*
 * Runs lookupAndSeek each time the owner's lifecycle reaches RESUMED, so a pending scroll key is
 * handled on resume. repeatOnLifecycle cancels the block when the lifecycle falls below RESUMED
 * and suspends until the owner is destroyed.
 */
package app.settings.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.ui.focus.FocusRequester

suspend fun collectOnLifecycle(
    owner: LifecycleOwner,
    loaderMap: Map<String, FocusRequester>,
    providers: List<RenderedProviderGroup>,
    children: ArrayList<String>,
    playerStateMachine: LazyListState,
    scrollToKey: MutableState<String?>,
) {
    owner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
    ) {
        lookupAndSeek(
            loaderMap,
            providers,
            children,
            playerStateMachine,
            scrollToKey,
        )
    }
}
