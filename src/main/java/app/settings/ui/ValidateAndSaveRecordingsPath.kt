package app.settings.ui

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.db.cursor.StoragePathValidation
import app.prefs.WriteStringPrefLambda
import com.dradevex.DradeVexApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Validate the URL off the main thread and persist it when it is valid.
 */
suspend fun validateAndSaveRecordingsPath(
    application: DradeVexApp,
    url: String,
    result: MutableState<String?>,
) {
    // Validation runs on Dispatchers.IO; state writes resume on the caller's context.
    @Suppress("UNCHECKED_CAST")
    val validation = withContext(
        Dispatchers.IO,
        ValidateStoragePath(application, url, null) as suspend CoroutineScope.() -> StoragePathValidation,
    )
    // An invalid URL shows its error message and is not persisted.
    if (!validation.isValid) {
        result.value = validation.errorMessage
        return
    }
    // Remember on success
    result.value = null
    @Suppress("UNCHECKED_CAST")
    application.imageLoader.dataStore.edit(
        WriteStringPrefLambda(url, null) as suspend (MutablePreferences) -> Unit,
    )
}

/** Saving a typed recordings path as a job launched from the recordings page ([validateAndSaveRecordingsPath]). */
class ValidateAndSaveRecordingsPath(
    private val application: DradeVexApp,
    private val url: String,
    private val result: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = validateAndSaveRecordingsPath(application, url, result)
}
