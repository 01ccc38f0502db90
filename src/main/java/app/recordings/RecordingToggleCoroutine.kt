package app.recordings

import app.cache.recording.Recording
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles one recording: the one the service is recording now is stopped, any other is started at
 * once through the recording service (ACTION_START_RECORDING with its id).
 */
class RecordingToggleCoroutine(
    private val viewModel: RecordingsViewModel,
    private val recording: Recording,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.gate(recording.id) == true) {
            viewModel.storage.stopRecording(recording.id)
        } else {
            viewModel.storage.createStartPendingIntent(0, recording.id)?.send()
        }
    }
}
