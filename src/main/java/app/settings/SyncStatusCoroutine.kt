/*
 * Starts a content sync through WorkManager and reports the outcome through the view model's
 * state. Retry sync is queued when sync is enabled; otherwise a playlist sync is requested, both
 * with 30L. It collects the work's info flow until the work finishes or disappears, then sets the
 * failure flag and the status message. A success also records the last sync time. Every path
 * except cancellation ends by clearing _syncing and syncStartedFlag, so another sync can start.
 */
package app.settings

import android.util.Log
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dradevex.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

internal suspend fun syncStatusCoroutine(
    viewModel: SettingsViewModel,
    syncEnabled: Boolean,
) {
    try {
        val syncId =
            if (syncEnabled) {
                viewModel.syncScheduler.enqueueRetrySync(30L)
            } else {
                viewModel.syncScheduler.requestPlaylistSync(30L)
            }
        // With no id there is nothing to observe, so the flags are cleared here; otherwise
        // _syncing would stay true.
        if (syncId == null) {
            Log.w("SettingsViewModel", "Content sync id unavailable (WorkManager state unknown): resetting sync flags")
            viewModel._syncing.value = false
            viewModel.syncStartedFlag.set(false)
            return
        }
        // Wait for the work to reach a terminal state (or disappear).
        val workInfo = WorkManager.getInstance(viewModel.appContext).getWorkInfoByIdFlow(syncId)
            .first { it == null || it.state.isFinished }
        // True for FAILED, CANCELLED and for null, meaning the work is no longer known, so only
        // SUCCEEDED counts as success.
        viewModel._importFailed.value = workInfo?.state != WorkInfo.State.SUCCEEDED
        when (workInfo?.state) {
            WorkInfo.State.SUCCEEDED -> {
                // _errorMessage carries the success summary too: the worker's "sync_stats" output,
                // or the completed string if it is missing.
                val summary = workInfo?.outputData?.getString("sync_stats") ?: viewModel.appContext.getString(R.string.content_sync_completed)
                viewModel._errorMessage.value = summary
                viewModel._syncError.value = workInfo?.outputData?.getString("sync_details")
                viewModel.settingsRepository.setLastSyncTime(System.currentTimeMillis())
            }
            WorkInfo.State.FAILED -> {
                val failure = workInfo?.outputData?.getString("error_message") ?: viewModel.appContext.getString(R.string.content_sync_failed)
                viewModel._errorMessage.value = failure
                viewModel._syncing.value = false
                viewModel.syncStartedFlag.set(false)
                return
            }
            WorkInfo.State.CANCELLED -> {
                viewModel._errorMessage.value = viewModel.appContext.getString(R.string.content_sync_cancelled)
                viewModel._syncing.value = false
                viewModel.syncStartedFlag.set(false)
                return
            }
            else -> {
                Log.w("SettingsViewModel", "Content sync WorkInfo ended without a state: resetting sync flags")
                viewModel._errorMessage.value = viewModel.appContext.getString(R.string.content_sync_status_unavailable)
                viewModel._syncing.value = false
                viewModel.syncStartedFlag.set(false)
                return
            }
        }
        viewModel._syncing.value = false
        viewModel.syncStartedFlag.set(false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to observe sync work info", e)
        viewModel._syncing.value = false
        viewModel.syncStartedFlag.set(false)
        viewModel._importFailed.value = true
        viewModel._errorMessage.value = viewModel.appContext.getString(R.string.content_sync_status_unavailable)
    }
}
