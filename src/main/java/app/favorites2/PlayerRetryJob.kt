/*
 * Defers player focus while the filtered list has items by marking a retry. Once the list is empty
 * and a retry is pending, it clears the flag and focuses the player.
 */
package app.favorites2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun retryPlayerQueue(
    uiState: MutableState<FavoritesUiState>,
    pendingPlayerRetry: MutableState<Boolean>,
    playerRequestFocus: MutableState<FocusRequester?>,
    viewModelPlayerRequestFocus: MutableState<FocusRequester?>
) {
    if (uiState.value.filteredItems.isNotEmpty()) {
        pendingPlayerRetry.value = true
        return
    }
    if (!pendingPlayerRetry.value) return
    pendingPlayerRetry.value = false
    delay(50)
    // The local requester takes precedence over the view model's.
    val requester = playerRequestFocus.value ?: viewModelPlayerRequestFocus.value
    requester?.requestFocus()
}
