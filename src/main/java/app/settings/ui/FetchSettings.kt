package app.settings.ui

import Y3.H
import androidx.compose.runtime.MutableState
import app.prefs.WriteStringPrefLambda
import com.dradevex.DradeVexApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Validate the URL off the main thread and persist it when it is valid.
 */
suspend fun fetchSettings(
    application: DradeVexApp,
    url: String,
    result: MutableState<String?>,
) {
    // Validation runs on Dispatchers.IO; state writes resume on the caller's context.
    val validation = withContext(Dispatchers.IO) {
        validateStoragePath(application, url)
    }
    // An invalid URL shows its error message and is not persisted.
    if (!validation.isValid) {
        result.value = validation.errorMessage
        return
    }
    // Remember on success
    result.value = null
    application.getImageLoader().audioLangKey.H(
        WriteStringPrefLambda(url),
    )
}
