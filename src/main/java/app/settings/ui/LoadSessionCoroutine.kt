package app.settings.ui

import kotlin.coroutines.Continuation
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.WriteIntPrefLambda
import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope

/** Writes [index] into the app's preference store. */
@Suppress("unused")
suspend fun CoroutineScope.loadSessionCoroutine(app: DradeVexApp, index: Int) {
    // Stores index as given; loadChunkCoroutine writes to the same store but scales its value by
    // 1024.
    app.imageLoader.let { prefs ->
        prefs.dataStore.edit(WriteIntPrefLambda(index, null) as suspend (MutablePreferences) -> Unit)
    }
}

/** The recordings page's retention-age choice as a job launched in its scope ([loadSessionCoroutine]). */
class ApplySelectedValue(
    private val app: DradeVexApp,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadSessionCoroutine(app, value)
}
