package app.settings.ui

import kotlin.coroutines.Continuation
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.WriteIntPrefLambda
import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope

/** Writes [days] into the app's preference store. */
@Suppress("unused")
suspend fun CoroutineScope.saveRecordingsRetentionMaxAgeDays(app: DradeVexApp, days: Int) {
    // Stores days as given; saveRecordingsRetentionMaxSizeGb writes to the same store but scales its value by
    // 1024.
    app.imageLoader.let { prefs ->
        prefs.dataStore.edit(WriteIntPrefLambda(days, null) as suspend (MutablePreferences) -> Unit)
    }
}

/** The recordings page's retention-age choice as a job launched in its scope ([saveRecordingsRetentionMaxAgeDays]). */
class ApplySelectedValue(
    private val app: DradeVexApp,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.saveRecordingsRetentionMaxAgeDays(app, value)
}
