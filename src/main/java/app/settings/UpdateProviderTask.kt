/*
 * Saves edits to an existing provider on the remote sync service, keyed by providerId, and writes
 * the returned record into the local providers table. Like the add task, it is a suspending
 * function of a CoroutineScope that only delegates to run. run reports through the view model's
 * contentState: errors keep the state with isLoading false and a fixed message, and success resets
 * it.
 */
package app.settings

import android.util.Log
import app.cache.dao.CachedProvider
import app.providers.SyncRunner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Task for [SettingsViewModel.updateProvider] — saves edits via
 * `remoteSync.updateProvider`.
 */
class UpdateProviderTask(
    private val viewModel: SettingsViewModel,
    private val providerId: String,
    private val name: String,
    private val url: String,
    private val username: String,
    private val password: String,
    private val extraParams: String,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val contentState = viewModel.contentState
        try {
            val result = viewModel.remoteSync.updateProvider(
                credentialId = providerId,
                request = app.sync3.ProviderRequest(
                    name,
                    url,
                    username,
                    password,
                    null,
                    SyncRunner.normalize(extraParams),
                ),
            )
            // Unlike adding, a failed result shows a fixed message rather than text built from the
            // exception.
            if (result.isFailure) {
                contentState.value = contentState.value.copy(
                    isLoading = false,
                    error = "Failed to update provider. Please try again.",
                )
                return
            }
            // The edited source replaces the local one.
            result.getOrNull()?.let { viewModel.playlistRepo.refreshEpisodes(listOf(CachedProvider(providerId, it.name ?: name, it.dns ?: url, it.username ?: username, it.password ?: password, it.sortOrder, it.epgUrl, System.currentTimeMillis()))) }
            // A success with a null body skips the local write but still resets the state, so the
            // local row keeps its old values.
            contentState.value = ProviderMutationUiState()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job is not reported as a failed update.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to update provider", e)
            contentState.value = contentState.value.copy(
                isLoading = false,
                error = "Failed to update provider. Please try again.",
            )
        }
    }
}
