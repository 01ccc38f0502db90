package app.episodes

import androidx.compose.runtime.MutableState
import app.ui.util.DateUtils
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
