package app.settings.ui

import kotlin.coroutines.Continuation
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.WriteIntPrefLambda2
import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope

/** Writes [sizeGb] scaled by 1024 into the app's preference store. */
@Suppress("unused")
suspend fun CoroutineScope.saveRecordingsRetentionMaxSizeGb(app: DradeVexApp, sizeGb: Int) {
    // 3 GB is stored as 3072 MB. A sizeGb above 2,097,151 makes the Int product wrap negative.
    app.imageLoader.let { prefs ->
        prefs.dataStore.edit(WriteIntPrefLambda2(sizeGb * 1024, null) as suspend (MutablePreferences) -> Unit)
    }
}

/** The recordings page's size-limit choice as a job launched in its scope ([saveRecordingsRetentionMaxSizeGb]). */
class ApplySelectedOption(
    private val app: DradeVexApp,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.saveRecordingsRetentionMaxSizeGb(app, value)
}
