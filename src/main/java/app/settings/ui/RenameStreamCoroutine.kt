package app.settings.ui

import app.cache.dao.CachedLiveStream
import app.epg2.AppUtils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** Save the rename locally, then push the new name upstream; on failure, revert and reload. */
@Suppress("unused")
suspend fun CoroutineScope.renameStreamCoroutine(repository: StreamStore, streamId: String, number: Int, stream: CachedLiveStream, newName: String, previousName: String) {
    try {
        AppUtils.triggerSync(
            repository.playlistCacheRepository,
            streamId,
            number,
            stream.isVisible,
            newName,
            stream.customIconUrl
        )
        // Skipped when preferenceRepository is null, leaving only the local change.
        repository.preferenceRepository?.pushLiveCategory(streamId, number.toString(), newName)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // If either step fails, pendingTarget is mapped back to previousName and the current page
        // reloads, undoing the local rename.
        repository.pendingTarget.updateAndGet(StreamEntryTargetMapper(number, 1, streamId, previousName))
        repository.reloadPage(repository.stateFlow.value.currentPage)
        repository.stateFlow.value =
            repository.stateFlow.value.copy(error = e.message ?: "Failed to rename stream")
    }
}
