/*
 * Runs loadEpgPrograms on the owner's I/O dispatcher, then stores the returned map in
 * resultsState.
 */
package app.epg2

import app.sync.PlaylistRowEntity
import kotlinx.coroutines.withContext

internal suspend fun syncEpgChannels(
    owner: EpgViewModel,
    channels: List<PlaylistRowEntity>,
) {
    val loaded = withContext(owner.ioDispatcher) {
        loadEpgPrograms(channels, owner)
    }
    owner.resultsState.value = loaded
}
