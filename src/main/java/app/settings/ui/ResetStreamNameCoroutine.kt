package app.settings.ui

import app.cache.dao.CachedLiveStream
import app.epg2.AppUtils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** Clear the custom name locally, then push the reset upstream; on failure, revert and reload. */
@Suppress("unused")
suspend fun CoroutineScope.resetStreamNameCoroutine(repository: StreamStore, streamId: String, number: Int, stream: CachedLiveStream, newName: String?) {
    try {
        // Null in the name position clears the custom name.
        AppUtils.triggerSync(
            repository.playlistCacheRepository,
            streamId,
            number,
            stream.isVisible,
            null,
            stream.customIconUrl
        )
        // Skipped when preferenceRepository is null. Null again means no custom name.
        repository.preferenceRepository?.pushLiveCategory(streamId, number.toString(), null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // newName is what failure restores, so a null newName restores no custom name.
        repository.pendingTarget.updateAndGet(StreamEntryTargetMapper(number, 1, streamId, newName))
        repository.reloadPage(repository.stateFlow.value.currentPage)
        repository.stateFlow.value =
            repository.stateFlow.value.copy(error = e.message ?: "Failed to reset stream name")
    }
}
