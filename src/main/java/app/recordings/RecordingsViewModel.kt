package app.recordings

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.recording.Recording
import app.cache.recording.RecordingQueryTask
import app.cache.recording.RecordingStatus
import app.core.XtreamApiService
import app.db.cursor.RecordingFiles
import app.navigation.entry.RecordingScheduler
import app.paging.StateCollector
import app.serializers.ValueDecoder
import com.dradevex.DradeVexApp
import com.dradevex.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * State and actions of the recordings screen: the recordings table as a live list, the status
 * filter, stop / cancel / delete, and scheduling a recording of a live channel.
 */
class RecordingsViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val app = application as DradeVexApp

    /** Arms and drops the alarms and workers of recordings. */
    @JvmField
    val storage = RecordingScheduler(application, 3)

    /** True for a recording id the service is recording right now. */
    @JvmField
    val gate: (Any?) -> Any? = ValueDecoder(kind = 27)

    @JvmField
    val uiState = MutableStateFlow(RecordingsUiState(emptyList<Recording>(), emptyList<Recording>(), true, null, null, 0L, 0, null))

    /** One-off texts shown in the snackbar. */
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** Routes to open. */
    val navigationEvents = MutableSharedFlow<String>(extraBufferCapacity = 8)

    init {
        viewModelScope.launch {
            val dao = app.recordingsRepository.dao
            val query = RoomSQLiteQuery.acquire("SELECT * FROM recordings ORDER BY startTime DESC", 0)
            CoroutinesRoom.createFlow(dao.database, false, arrayOf("recordings"), RecordingQueryTask(dao, query, 0))
                .collect(StateCollector(14, this@RecordingsViewModel))
        }
    }

    /** Shows only the recordings of the status named by [label]; "All" or an unknown label shows all. */
    fun setFilter(label: String) {
        val status = when (label) {
            "Recording" -> RecordingStatus.RECORDING
            "Completed" -> RecordingStatus.COMPLETED
            "Scheduled" -> RecordingStatus.SCHEDULED
            "Failed" -> RecordingStatus.FAILED
            else -> null
        }
        val state = uiState.value
        uiState.value = RecordingsUiState.`copy$default`(state, null, filterByFolder(state.recordings as List<Recording>, status), null, status, 0L, 0, null, 237)
    }

    fun stopRecording(recording: Recording) {
        RecordingActionHandler(this, 1).invoke(recording)
    }

    fun cancelRecording(recording: Recording) {
        RecordingActionHandler(this, 2).invoke(recording)
    }

    fun deleteRecording(recording: Recording) {
        RecordingActionHandler(this, 3).invoke(recording)
    }

    /** Remembers the focused recording, so the list comes back to it. */
    fun onRecordingFocused(recording: Recording) {
        app.navigationStateManager.putItem("Recordings", recording.id.toString())
    }

    /**
     * Records [streamId] of provider [credentialId] from [startTimeMs] to [endTimeMs]: a start
     * that has come starts the service at once, a later one is armed through the scheduler.
     */
    fun startRecording(
        streamId: Int,
        streamName: String,
        thumbnailUrl: String?,
        startTimeMs: Long,
        endTimeMs: Long,
        epgProgramTitle: String?,
        epgChannelId: String?,
        credentialId: String?,
    ) {
        viewModelScope.launch {
            try {
                val provider = credentialId?.let { app.playlistCacheRepository.findProvider(it) }
                if (provider == null) {
                    messages.emit(app.getString(R.string.error_failed_schedule_recording))
                    return@launch
                }
                val streamUrl = XtreamApiService.generateStreamUrl(provider.dns, provider.username, provider.password, streamId)
                val directory = resolveRecordingsDirectory(this@RecordingsViewModel)
                val filePath = RecordingFiles.buildOutputPath(streamId, startTimeMs, directory, streamName, credentialId)
                val duration = (endTimeMs - startTimeMs).coerceAtLeast(0L)
                val recording = Recording(
                    streamId, streamName, filePath, startTimeMs, endTimeMs, duration, epgProgramTitle, epgChannelId,
                    thumbnailUrl, credentialId, streamUrl, 0,
                )
                val repository = app.recordingsRepository
                val recordingId = if (startTimeMs <= System.currentTimeMillis()) {
                    storage.startScheduledRecording(recording, repository)
                } else {
                    repository.scheduleRecording(recording).also { id ->
                        if (id != -1L) storage.scheduleRecording(id, startTimeMs, endTimeMs, repository)
                    }
                }
                if (recordingId == -1L) {
                    messages.emit(app.getString(R.string.error_failed_schedule_recording))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "startRecording failed for stream $streamId", e)
                messages.emit(app.getString(R.string.error_failed_schedule_recording))
            }
        }
    }

    companion object {
        private const val TAG = "RecordingsViewModel"

        /** The recordings with [status]; all of them when [status] is null. */
        @JvmStatic
        fun filterByFolder(recordings: List<Recording>, status: RecordingStatus?): List<Recording> =
            if (status == null) recordings else recordings.filter { it.status == status }

        /** The folder set in the recordings settings, or `recordings` under the app's files. */
        @JvmStatic
        suspend fun resolveRecordingsDirectory(viewModel: RecordingsViewModel): String =
            viewModel.app.imageLoader.recordingsStoragePath.first().orEmpty()
                .ifEmpty { File(viewModel.app.filesDir, "recordings").absolutePath }
    }
}
