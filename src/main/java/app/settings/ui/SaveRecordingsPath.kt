package app.settings.ui

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.WriteStringPrefLambda
import com.dradevex.DradeVexApp

/**
 * Persist the new URL.
 */
suspend fun saveRecordingsPath(
    application: DradeVexApp,
    path: String,
) {
    // Persists with no validation, unlike validateAndSaveRecordingsPath, and sets no result state.
    application.imageLoader
        .dataStore.edit(WriteStringPrefLambda(path, null) as suspend (MutablePreferences) -> Unit)
}
