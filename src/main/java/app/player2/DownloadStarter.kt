package app.player2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * Runs the watch progress job for the current stream and cancels it when this coroutine ends.
 */
internal suspend fun startDownload(allow: Boolean, viewModel: PlayerViewModel, sessionKey: String, streamIdState: MutableState<String>, streamTitleState: MutableState<String>) {
    // Returns at once when allow is true.
    if (allow) return
    val streamId = streamIdState.value
    val streamTitle = streamTitleState.value
    val watchProgressManager = viewModel.watchProgressManager
    // The job runs in the manager's scope, so only the finally block ties its lifetime to this
    // coroutine.
    val job = watchProgressManager.scope.launch {
        watchProgressManager.sync(sessionKey, streamId, streamTitle)
    }
    try {
        job.join()
    } finally {
        job.cancel()
    }
}
