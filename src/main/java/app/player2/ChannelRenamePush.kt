/*
 * Stores the new channel name as the local override inside a transaction, then pushes it remotely;
 * a failed push is only warned about, and other exceptions are logged.
 */
package app.player2

import android.util.Log
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellationException

/** Local database write + Supabase push for channel rename. */
suspend fun PlayerViewModel.channelRenamePush(
    number: Int, channelId: String, newName: String,
) {
    val app = app
    try {
        val epgDao = app.playlistCacheRepository.liveStreamDao
        epgDao.database.runInTransaction(
            Callable { epgDao.setEpgOverride(newName, channelId, number) },
        )
        app.preferenceSyncRepository.pushLiveCategory(channelId, number.toString(), newName)
            .onFailure { Log.w("PlayerViewModel", "Failed to push channel rename to Supabase", it) }
    } catch (e: Exception) {
        // Cancellation is rethrown so the caller's coroutine still ends.
        if (e is CancellationException) throw e
        Log.e("PlayerViewModel", "Failed to rename channel $number", e)
    }
}
