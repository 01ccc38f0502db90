/*
 * Renames a live stream optimistically. The new name is first written to the local cache, then
 * pushed upstream if a settings repository is set.
 */
package app.settings.ui

import app.cache.dao.CachedLiveStream
import app.epg2.AppUtils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** Save the rename locally, then push the new name upstream; on failure, revert and reload. */
@Suppress("unused")
suspend fun CoroutineScope.renameStreamCoroutine(repository: CredentialsViewModel, streamId: String, number: Int, stream: CachedLiveStream, newName: String?, previousName: String?) {
    try {
        AppUtils.triggerSync(
            repository.credentialDao,
            streamId,
            number,
            stream.isVisible,
            newName,
            stream.customIconUrl,
            true,
        )
        // A null settingsRepo skips the push, so the rename stays local.
        repository.settingsRepo?.pushLiveCategory(streamId, number.toString(), newName)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The local write may already have succeeded, so the previous name goes back into the
        // pending list and the current page is reloaded before the error is shown.
        repository.pendingList.updateAndGet(StreamEntryTargetMapper(number, 1, streamId, previousName))
        repository.loadPage((repository.uiStateFlow.value as StreamManagerUiState).currentPage)
        repository.uiStateFlow.value = StreamManagerUiState.`copy$default`(
            repository.uiStateFlow.value as StreamManagerUiState, null, false, 0, e.message ?: "Failed to rename stream", 15)
    }
}
