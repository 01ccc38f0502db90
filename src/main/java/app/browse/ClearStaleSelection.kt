package app.browse

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClearStaleSelection(
    private val episodeId: Int,
    private val progressFlow: MutableState<Boolean>,
    private val currentIdFlow: MutableState<Int>,
    private val selectionFlow: MutableState<Int?>
) {
    suspend operator fun invoke() {
        delay(2500L)

        // After 2.5 seconds, clears only if progress is still set and the current id still matches
        // this episode.
        if (progressFlow.value && currentIdFlow.value == episodeId) {
            progressFlow.value = false
            selectionFlow.value = null
        }
    }
}
