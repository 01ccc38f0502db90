/*
 * Pushes watch progress manually through supabaseRemoteSync and turns the outcome into a single
 * _actionMessage. It then clears _actionRunning and siteSettingsStartedFlag.
 * WatchProgressSyncCoroutine wraps the same work as a suspend function that takes a
 * CoroutineScope.
 */
package app.settings

import com.dradevex.R
import com.dradevex.DradeVexApp
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun SettingsViewModel.watchProgressSyncCoroutine() {
    _actionMessage.value = try {
        val result = (appContext as DradeVexApp).supabaseRemoteSync.syncWatchProgress2(sendManual = true)
        val mapLoad = result.getOrNull()

        // Only the first matching branch applies. For example, 2 transient failures and 5 pushed
        // items give the message naming 2 failed items, not "synced!".
        when {
            // A failed Result has no value, so its exception message is shown, or the generic
            // error string if that message is null.
            mapLoad == null -> result.exceptionOrNull()?.message
                ?: appContext.getString(R.string.watch_progress_sync_error_generic)
            mapLoad.failedTransient > 0 ->
                "Watch progress sync incomplete \u2014 ${mapLoad.failedTransient} item(s) failed and will retry."
            mapLoad.failedPermanent > 0 ->
                "Watch progress sync incomplete \u2014 ${mapLoad.failedPermanent} item(s) failed to sync."
            mapLoad.skippedStale > 0 ->
                "Watch progress synced \u2014 ${mapLoad.skippedStale} item(s) skipped because the provider no longer exists."
            mapLoad.skippedQuarantined > 0 ->
                "Watch progress synced \u2014 ${mapLoad.skippedQuarantined} item(s) pending retry after an earlier rejection."
            mapLoad.pushed > 0 -> "Watch progress synced!"
            else -> "Watch progress is up to date."
        }
    } catch (e: CancellationException) { throw e } catch (e: Exception) {
        // Non-cancellation errors become the message text instead of propagating.
        e.message ?: appContext.getString(R.string.watch_progress_sync_error_generic)
    }
    _actionRunning.value = false
    siteSettingsStartedFlag.set(false)
}

/** The watch progress push the settings page starts, as the coroutine block its view model launches. */
class WatchProgressSyncCoroutine(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.watchProgressSyncCoroutine()
}
