package app.settings.ui

import kotlin.coroutines.Continuation
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.WriteIntPrefLambda2
import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope

/** Writes [chunkIndex] scaled by 1024 into the app's preference store. */
@Suppress("unused")
suspend fun CoroutineScope.loadChunkCoroutine(app: DradeVexApp, chunkIndex: Int) {
    // Chunk 3 is stored as 3072. A chunkIndex above 2,097,151 makes the Int product wrap negative.
    app.imageLoader.let { prefs ->
        prefs.dataStore.edit(WriteIntPrefLambda2(chunkIndex * 1024, null) as suspend (MutablePreferences) -> Unit)
    }
}

/** The recordings page's size-limit choice as a job launched in its scope ([loadChunkCoroutine]). */
class ApplySelectedOption(
    private val app: DradeVexApp,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadChunkCoroutine(app, value)
}
