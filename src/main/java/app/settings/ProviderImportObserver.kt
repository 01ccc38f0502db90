/*
 * Waits for the first WorkInfo state of an import that passes SyncStatusCheck, then resolves,
 * finishes or replaces the import depending on how ConnectionStateMapping maps that state. On any
 * non-cancellation error it logs and still calls finishProviderImport.
 */
package app.settings

import android.util.Log
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.cache.search.FlowBuilder
import kotlinx.coroutines.flow.firstOrNull
import java.util.UUID
import java.util.concurrent.CancellationException

suspend fun ProviderImportObserver(
    viewModel: SettingsViewModel,
    workId: UUID,
    providerKey: String
) {
    try {
        val workInfoFlow = WorkManager.getInstance(viewModel.appContext).getWorkInfoByIdFlow(workId)
        // firstOrNull suspends until a matching state arrives, or returns null if the flow
        // completes first.
        val state = FlowBuilder(workInfoFlow, 4).firstOrNull(SyncStatusCheck(2, null) as suspend (Any?) -> Boolean) as WorkInfo.State?
        // -1 when no state was delivered
        val branch = if (state == null) -1 else ConnectionStateMapping.`$SwitchMap$app$playback$PlaybackState`[state.ordinal]

        // An unmapped state or a null state falls to finishProviderImport, the same as branch 2.
        when (branch) {
            1 -> viewModel.resolveFailedImport(providerKey)
            2 -> viewModel.finishProviderImport(providerKey)
            3 -> viewModel.enqueueReplacementChain(providerKey)
            else -> viewModel.finishProviderImport(providerKey)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to observe provider import", e)
        // A failure while clearing is only warned about, so the original error stays the one
        // logged.
        try {
            viewModel.finishProviderImport(providerKey)
        } catch (e2: CancellationException) {
            throw e2
        } catch (e2: Exception) {
            Log.w("SettingsViewModel", "Failed to clear provider import state", e2)
        }
    }
}
