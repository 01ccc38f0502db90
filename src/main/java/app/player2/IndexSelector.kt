package app.player2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Selects an item by number input after a 1.5-second delay, then clears the input.
 */
internal suspend fun selectIndexAfterDelay(
    onSelected: (Int) -> Unit,
    onClear: MutableState<String>,
    items: List<Number>
) {
    val text = onClear.value
    if (text.isEmpty()) return
    // The text was read before this wait, so digits typed during it are not used in this run.
    delay(1500)

    val parsed = text.toIntOrNull()
    val index = if (parsed != null) {
        // Matches the item's integer value rather than its position, so "3" picks the first item
        // whose value is 3.
        items.indexOfFirst { it.toInt() == parsed }
    } else {
        -1
    }
    // The input is cleared even when nothing matched.
    onClear.value = ""
    if (index >= 0) {
        onSelected(index)
    }
}
