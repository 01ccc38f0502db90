package app.ui3

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.ui.util.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ScrollStepRunner(
    private val listState: FocusManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(16L)
        this.listState.moveFocus(FocusDirection.Right)
        delay(100L)
        // skipNextRefresh is cleared 100 ms after the move; cancellation during either delay leaves it
        // unchanged.
        DateUtils.skipNextRefresh = false
    }
}
