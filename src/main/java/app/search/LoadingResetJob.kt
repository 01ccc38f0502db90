package app.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * While [textState] is set and [stateB] is not, moves focus using [gridState] and [stateC],
 * then clears [textState].
 */
internal suspend fun loadingResetJob(
    gridState: FocusRequester,
    textState: MutableState<Boolean>,
    stateB: MutableState<Boolean>,
    stateC: FocusRequester
) {
    // textState stays set until focus has actually moved, so a later call can retry.
    if (!textState.value || stateB.value) {
        return
    }
    requestFocusWithRetry(gridState, stateC)
    textState.value = false
}
