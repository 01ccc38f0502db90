package app.settings.ui

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.WriteStringPrefLambda
import com.dradevex.DradeVexApp

/**
 * Persist the new URL.
 */
suspend fun sendRequest(
    application: DradeVexApp,
    url: String,
) {
    // Persists with no validation, unlike fetchSettings, and sets no result state.
    application.imageLoader
        .dataStore.edit(WriteStringPrefLambda(url, null) as suspend (MutablePreferences) -> Unit)
}
