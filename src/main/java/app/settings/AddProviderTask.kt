/*
 * Creates a provider on the remote sync service from the entered name, URL, credentials and
 * normalized extra parameters, then saves its local record and starts a background import. The
 * class is itself a suspending function of a CoroutineScope, so invoke only delegates to run. run
 * reports through the view model's contentState: a failure keeps the current state with isLoading
 * false and an error, and success replaces it with a fresh ProviderMutationUiState. Cancellation
 * is rethrown, and any other exception is logged and shown as a generic message.
 */
package app.settings

import android.util.Log
import app.cache.dao.CachedProvider
import app.providers.SyncRunner
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Task for [SettingsViewModel.addProvider] that handles credential creation and import.
 */
class AddProviderTask(
    private val viewModel: SettingsViewModel,
    private val name: String,
    private val url: String,
    private val username: String,
    private val password: String,
    private val extraParams: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a job launched in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val contentState = viewModel.contentState
        try {
            val syncResult = viewModel.remoteSync.createProvider(
                request = app.sync3.ProviderRequest(
                    name,
                    url,
                    username,
                    password,
                    null,
                    SyncRunner.normalize(extraParams),
                ),
            )
            val response = syncResult.getOrNull()
            // A success with a null body also counts as a failure; ex is then null, so
            // toUserMessage gets a null message.
            if (syncResult.isFailure || response == null) {
                val ex = syncResult.exceptionOrNull()
                val errorMsg = SyncRunner.toUserMessage(ex?.message)
                contentState.value = contentState.value.copy(
                    isLoading = false,
                    error = errorMsg,
                )
                return
            }

            // The server-assigned id becomes the saved credential id and the key for the import,
            // not anything built locally.
            val newCredentialId = response.id
            viewModel.settingsRepository.saveCredentialId(newCredentialId)
            // The account's new source joins the local providers table, which the import and the
            // IPTV page's list read.
            viewModel.playlistRepo.refreshEpisodes(listOf(CachedProvider(response.id, response.name ?: name, response.dns ?: url, response.username ?: username, response.password ?: password, response.sortOrder, response.epgUrl, System.currentTimeMillis())))

            // Reset the UI state before the import runs in the background.
            viewModel._importFailed.value = false
            viewModel._errorMessage.value = "Provider added — importing channels, movies and series in the background."
            contentState.value = ProviderMutationUiState()

            // Enqueued last, after the credential id and local row are saved and the state is
            // reset.
            viewModel.enqueueProviderImport(newCredentialId)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job is not turned into an error message by the catch
            // below.
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to add provider", e)
            contentState.value = contentState.value.copy(
                isLoading = false,
                error = "Failed to add provider. Please try again.",
            )
        }
    }
}
