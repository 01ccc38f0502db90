package app.episodes

import androidx.compose.runtime.MutableState
import app.ui.util.DateUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun pollOnce(onComplete: () -> Unit, enabled: MutableState<Boolean>) {
        if (!enabled.value) return
        // A pending skip flag swallows exactly one run.
        if (DateUtils.skipNextRefresh) { DateUtils.skipNextRefresh = false; return }
        // Half-second pause before onComplete; a disabled poll returns without clearing the skip
        // flag.
        delay(500)
        onComplete()
}

/** [pollOnce] as a LaunchedEffect block (the poster card's expand poll). */
class PollOnceCoroutine(
    private val onComplete: () -> Unit,
    private val enabled: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pollOnce(onComplete, enabled)
}
