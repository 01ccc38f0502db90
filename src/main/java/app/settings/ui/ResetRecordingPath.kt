package app.settings.ui

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.WriteStringPrefLambda
import com.dradevex.DradeVexApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores [path], the app's own recordings folder, as the configured recordings folder. */
suspend fun resetRecordingPath(application: DradeVexApp, path: String) {
    @Suppress("UNCHECKED_CAST")
    application.imageLoader.dataStore.edit(
        WriteStringPrefLambda(path, null) as suspend (MutablePreferences) -> Unit,
    )
}

/** [resetRecordingPath] as the job the recordings page's default-folder button launches. */
class ResetRecordingPath(
    private val application: DradeVexApp,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetRecordingPath(application, path)
}
