/*
 * Resolves a live stream URL for a pending recording target, then schedules a recording of the
 * program into the configured storage folder. Failures are reported through recordingScheduleError
 * in the UI state. A blank URL uses the resolver's own error or a could-not-find-stream message,
 * and any other exception uses a failed-to-schedule message. Cancellation propagates unchanged, so
 * a cancelled launch sets no error.
 */
package app.player2

import android.util.Log
import app.epg.ChannelProgram
import com.dradevex.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Body of the EPG recording coroutine launched by `PlayerViewModel`:
 * resolve the channel → schedule a recording of [program], or surface a
 * friendly "could not find a stream" error. `CancellationException` is
 * rethrown.
 */
internal class ScheduleEpgRecordingJob(
    private val viewModel: PlayerViewModel,
    private val request: PendingRecordingTarget,
    private val program: ChannelProgram,
    private val startEpochMs: Long?,
    private val endEpochMs: Long?,
) {
    suspend operator fun invoke() {
            try {
                val resolution = viewModel.buildLiveUrl(LiveChannelRef(request.streamId, request.credentialId, request.streamUrl))
                val url = resolution.url
                // A null or blank URL ends the job before any recording is built. resolution.error
                // is used when it is set; otherwise the string resource fills in.
                if (url.isNullOrBlank()) {
                    viewModel.uiState.update { current ->
                        current.copy(
                            recordingScheduleError = resolution.error
                                ?: viewModel.app.getString(R.string.error_could_not_find_stream_channel)
                        )
                    }
                    return
                }
                // Only the first emitted value of the preference is read. A null or empty path
                // falls back to a recordings folder under the app's files directory.
                val dir = viewModel.userPreferencesRepository.recordingsStoragePath.first().orEmpty()
                    .ifEmpty { viewModel.app.filesDir.absolutePath + "/recordings" }
                // startEpochMs and endEpochMs may be null and are passed through unchanged.
                val recording = viewModel.buildRecording(
                    program = program,
                    streamUrl = url,
                    streamId = request.streamId,
                    credentialId = request.credentialId,
                    dir = dir,
                    startEpochMs = startEpochMs,
                    endEpochMs = endEpochMs,
                )
                viewModel.scheduleRecording(recording)
            } catch (exception: CancellationException) {
                // Rethrown ahead of the catch-all below, so cancellation is never shown to the
                // user as a scheduling failure.
                throw exception
            } catch (exception: Exception) {
                Log.e("PlayerViewModel", "scheduleEpgRecording: failed for '${program.title}'", exception)
                viewModel.uiState.update {
                    it.copy(recordingScheduleError = viewModel.app.getString(R.string.error_failed_schedule_recording))
                }
            }
        }
}
