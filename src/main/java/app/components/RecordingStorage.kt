package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import app.recordings.StorageSummary
import com.dradevex.DradeVexApp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The "Storage" section of the recording settings (ScreenLambdaB kind 7): how many recordings
 * are finished, the space they take, and the space left in [directory] (the app's own
 * recordings folder when none is stored; no free space is shown for a folder that is missing).
 */
@Composable
fun RecordingStorage(directory: String, app: DradeVexApp) {
    val folder = if (directory.isEmpty()) app.filesDir.absolutePath + "/recordings" else directory
    val summary by produceState(Triple<Int, Long, Long?>(0, 0L, null), folder) {
        value = withContext(Dispatchers.IO) {
            val recordings = app.recordingsRepository.getAllCompletedRecordings()
            val dir = File(folder)
            Triple(recordings.size, recordings.sumOf { it.fileSize }, if (dir.exists()) dir.usableSpace else null)
        }
    }
    StorageSummary(summary.first, summary.second, summary.third, Modifier)
}
