/*
 * Waits until the unique work named "EpgSyncWorker_all_providers" reaches a finished state. It
 * turns that state into a message on the view model's status flow. Every branch then clears both
 * the loading flag and the in-progress guard, so a new sync can be started afterwards.
 */
package app.settings

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Waits until the unique EPG sync work has finished and publishes the
 * outcome (SUCCEEDED / FAILED / CANCELLED) to the status flow, then
 * clears the syncing state.
 */
class EpgSyncResultHandler(private val sync: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first suspends until one emission holds at least one finished WorkInfo; if the work
        // never finishes, this call does not return.
        val results = WorkManager.getInstance(sync.appContext)
            .getWorkInfosForUniqueWorkFlow("EpgSyncWorker_all_providers")
            .first { workInfos -> workInfos.any { it.state.isFinished } }

        // When several WorkInfos share the unique name, the first finished one decides the
        // outcome.
        val matched = results.firstOrNull { it.state.isFinished }
        val status = matched?.state
        val defaultError = "EPG sync failed. Please try again."

        val syncGuard = sync.syncInProgress
        val loadingState = sync.isSyncing
        val statusFlow = sync.syncStatus

        when (status) {
            WorkInfo.State.SUCCEEDED -> {
                val output = matched?.outputData
                // A missing "program_count" key gives 0, so the status reads "EPG sync completed!
                // 0 programs cached."
                val programCount = output?.getInt("program_count", 0) ?: 0
                statusFlow.value = "EPG sync completed! $programCount programs cached."
                loadingState.value = false
                syncGuard.set(false)
            }
            WorkInfo.State.FAILED -> {
                val output = matched?.outputData
                // Falls back to defaultError when the worker wrote no "error_message".
                val errorMessage = output?.getString("error_message") ?: defaultError
                statusFlow.value = errorMessage
                loadingState.value = false
                syncGuard.set(false)
            }
            WorkInfo.State.CANCELLED -> {
                statusFlow.value = "EPG sync was cancelled."
                loadingState.value = false
                syncGuard.set(false)
            }
            else -> {
                // Any other state, or no matched entry, gets the generic failure text.
                statusFlow.value = defaultError
                loadingState.value = false
                syncGuard.set(false)
            }
        }
    }
}
