/*
 * Clears a live stream's custom name, reverting on failure, and wraps that work as a launchable
 * coroutine block that holds its arguments. It follows the rename's order: a local write through
 * triggerSync with a null name, then the upstream push.
 */
package app.settings.ui

import app.cache.dao.CachedLiveStream
import app.epg2.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** Clear the custom name locally, then push the reset upstream; on failure, revert and reload. */
@Suppress("unused")
suspend fun CoroutineScope.resetStreamNameCoroutine(repository: CredentialsViewModel, streamId: String, number: Int, stream: CachedLiveStream, newName: String?) {
    try {
        AppUtils.triggerSync(
            repository.credentialDao,
            streamId,
            number,
            stream.isVisible,
            null,
            stream.customIconUrl,
            true,
        )
        // With a null settingsRepo the push is skipped, and the reset stays local only.
        repository.settingsRepo?.pushLiveCategory(streamId, number.toString(), null)
    } catch (e: CancellationException) {
        // Cancellation propagates and does not trigger the revert.
        throw e
    } catch (e: Exception) {
        // The value passed as newName is restored in the pending list, then the current page is
        // reloaded so the list matches the cache again.
        repository.pendingList.updateAndGet(StreamEntryTargetMapper(number, 1, streamId, newName))
        repository.loadPage((repository.uiStateFlow.value as StreamManagerUiState).currentPage)
        // Falls back to a fixed message when the exception has none.
        repository.uiStateFlow.value = StreamManagerUiState.`copy$default`(
            repository.uiStateFlow.value as StreamManagerUiState, null, false, 0, e.message ?: "Failed to reset stream name", 15)
    }
}

/** The stream name reset as the coroutine block the stream manager's view model launches. */
class ResetStreamNameCoroutine(
    private val viewModel: CredentialsViewModel,
    private val streamId: String,
    private val number: Int,
    private val stream: CachedLiveStream,
    private val newName: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.resetStreamNameCoroutine(viewModel, streamId, number, stream, newName)
}
