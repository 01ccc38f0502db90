package app.episodes

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun clearStaleFlags(generation: Int, autoScrolling: MutableState<Boolean>, timerGeneration: MutableState<Number>, scrollTarget: MutableState<Any?>, stableTarget: MutableState<Boolean>) {
    delay(2500)
    // Only the latest generation's timer clears the flags. An older timer leaves them unchanged.
    if (autoScrolling.value && timerGeneration.value.toInt() == generation) {
        autoScrolling.value = false
        scrollTarget.value = null
        stableTarget.value = false
    }
}
