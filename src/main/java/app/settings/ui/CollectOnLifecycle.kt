package app.settings.ui

import F.B_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.U_2
import androidx.lifecycle.p_2
import androidx.lifecycle.w_2
import v0.x_2

suspend fun collectOnLifecycle(
    owner: w_2,
    loaderMap: Map<String, x_2>,
    providers: List<RenderedProviderGroup>,
    children: ArrayList<String>,
    playerStateMachine: B_2,
    scrollToKey: MutableState<String?>,
) {
    U_2.i(
        owner.g(),
        p_2.RESUMED,
    ) {
        // scrollToKey is shared, so a key left set when lookupAndSeek returns early stays
        // available to a later call.
        lookupAndSeek(
            loaderMap,
            providers,
            children,
            playerStateMachine,
            scrollToKey,
        )
    }
}
