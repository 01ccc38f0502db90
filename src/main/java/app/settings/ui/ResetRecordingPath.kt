package app.settings.ui

import com.dradevex.DradeVexApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job the recordings page's default-folder button launches: stores [path], the app's own
 * recordings folder, as the configured recordings folder ([saveRecordingsPath]).
 */
class ResetRecordingPath(
    private val application: DradeVexApp,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveRecordingsPath(application, path)
}
