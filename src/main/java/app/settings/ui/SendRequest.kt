package app.settings.ui

import Y3.H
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
    application.getImageLoader()
        .audioLangKey.H(WriteStringPrefLambda(url))
}
