/*
 * Clears a channel's name override in the local database, then pushes the cleared value remotely;
 * push failures and other exceptions are logged, not thrown.
 */
package app.player2

import android.util.Log
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellationException

/** Local database clear + Supabase push for channel name reset. */
suspend fun PlayerViewModel.channelNameReset(
    number: Int, channelId: String,
) {
    val app = app
    try {
        val epgDao = app.playlistCacheRepository.liveStreamDao
        epgDao.database.runInTransaction(
            Callable { epgDao.setEpgOverride(null, channelId, number) },
        )
        // The push runs only after the local write has succeeded.
        app.preferenceSyncRepository.pushLiveCategory(channelId, number.toString(), null)
            .onFailure { Log.w("PlayerViewModel", "Failed to push channel name reset to Supabase", it) }
    } catch (e: Exception) {
        // Cancellation is rethrown so the enclosing coroutine still stops.
        if (e is CancellationException) throw e
        Log.e("PlayerViewModel", "Failed to reset channel name $number", e)
    }
}
