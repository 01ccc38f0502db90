/*
 * Copies saved login credentials into the playlist cache as a provider entry, then clears local
 * watch state and stored flags, and finally lowers the migrating and loading flags shared with the
 * screen. Credentials come from a legacy stored value when one exists, otherwise from the current
 * value of each host, username and password flow. Any failure other than cancellation is logged,
 * becomes a user-facing text in errorMessage and ends migrating.
 */
package app.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import app.cache.dao.CachedProvider
import com.dradevex.DradeVexApp
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class MigrateAccount(
    private val app: DradeVexApp,
    private val migrating: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope (RecordingDialogAction kind 0). */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val host: String?
            val username: String?
            val password: String?
            val viewManager = app.imageLoader
            val legacy = viewManager.readCatalogStoredValue()
            // The legacy record wins as a whole: when it exists none of the three flows is read,
            // even if its fields are blank.
            if (legacy != null) {
                host = legacy.host
                username = legacy.username
                password = legacy.password
            } else {
                host = viewManager.xtreamHost.first()
                username = viewManager.xtreamUsername.first()
                password = viewManager.xtreamPassword.first()
            }
            val existingId = viewManager.activeCredentialId.first()
            // A provider is written only when both host and username are non-blank, but the
            // clearing steps below run either way. A null password is stored as an empty string.
            if (!host.isNullOrBlank() && !username.isNullOrBlank()) {
                val keep = existingId ?: UUID.randomUUID().toString()
                app.playlistCacheRepository.refreshSeriesEntry(
                    CachedProvider(
                        0, 96, // sortOrder 0 and no EPG URL (the defaults constructor's mask)
                        keep,
                        "My Provider",
                        host,
                        username,
                        password ?: "",
                        null,
                    )
                )
            }
            viewManager.clearLocalWatchState()
            viewManager.clearStoredFlagsWithRetry()
            migrating.value = false
            loading.value = false
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled job is not reported to the user as a failed
            // migration.
            throw e
        } catch (e: Exception) {
            Log.w("LoginScreen", "Migration failed", e)
            errorMessage.value =
                "Migration failed. Please try again or add a provider later in Settings."
            migrating.value = false
        }
    }
}
