package app.settings

import android.util.Log
import app.cache.dao.deleteByCredentialId
import app.providers.SyncRunner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Task for [SettingsViewModel.deleteProvider] that handles errors.
 */
class DeleteProviderTask(
    private val viewModel: SettingsViewModel,
    private val providerId: String,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val contentState = viewModel.contentState
        try {
            val result = SyncRunner.runGuarded(
                credentialId = providerId,
                call = viewModel.remoteSync::deleteProvider,
                onBeforeStart = viewModel::cancelProviderPreload,
            )
            // A failed result keeps the rest of the state and the local flag; only loading ends
            // and the error is shown.
            if (result.isFailure) {
                contentState.value = contentState.value.copy(
                    isLoading = false,
                    error = "Failed to delete provider. Please try again.",
                )
                return
            }
            // The source leaves the local providers table too, and its cached catalogue and guide
            // with it.
            viewModel.playlistRepo.providerDao.deleteByCredentialId(providerId)
            viewModel.playlistRepo.deleteProviderCache(providerId)
            // Clear the local catalog-sync flag of the deleted provider.
            viewModel.settingsRepository.clearCatalogSyncedAt(providerId)
            // A fresh state drops the loading flag and any earlier error.
            contentState.value = ProviderMutationUiState()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to delete provider", e)
            contentState.value = contentState.value.copy(
                isLoading = false,
                error = "Failed to delete provider. Please try again.",
            )
        }
    }
}
