package app.settings

import a4.r_2
import android.util.Log
import app.cache.search.FlowBuilder
import j9.q
import java.util.UUID
import java.util.concurrent.CancellationException

suspend fun ProviderImportObserver(
    viewModel: SettingsViewModel,
    workId: UUID,
    providerKey: String
) {
    try {
        val workInfoFlow = r_2.r0(viewModel.appContext).getWorkInfoByIdFlow(workId)
        val state = FlowBuilder(workInfoFlow, 4).q(SyncStatusCheck(2, null))
        // -1 when no state was delivered
        val branch = if (state == null) -1 else z0_2.`$SwitchMap$Z3$B_2`[state.ordinal]

        // Any unlisted branch, including -1 for a missing state, clears the state just as branch 2
        // does.
        when (branch) {
            1 -> viewModel.finishProviderImport(providerKey)
            2 -> viewModel.clearProviderImportState(providerKey)
            3 -> viewModel.failProviderImport(providerKey)
            else -> viewModel.clearProviderImportState(providerKey)
        }
    } catch (e: CancellationException) {
        // Cancellation bypasses the cleanup below and propagates.
        throw e
    } catch (e: Exception) {
        Log.e("SettingsViewModel", "Failed to observe provider import", e)
        // The cleanup call is guarded too, so its own failure is only logged and never escapes.
        try {
            viewModel.clearProviderImportState(providerKey)
        } catch (e2: CancellationException) {
            throw e2
        } catch (e2: Exception) {
            Log.w("SettingsViewModel", "Failed to clear provider import state", e2)
        }
    }
}
