/*
 * Retries the vod detail sync up to 3 times with 2-second pauses and shows playerErrorVodNotReady
 * if none of them returned true.
 */
package app.player2

import android.app.Application
import com.dradevex.R
import kotlinx.coroutines.delay

/** Tries the vod load up to 3 times, 2 s apart, then shows an error if none succeeded. */
internal suspend fun retryShowError(
    viewModel: PlayerViewModel,
    credId: Int,
    cleanVodId: String,
    compositeKey: String,
) {
    try {
        val repo = viewModel.app.playlistSyncRepository
        var active = repo.syncVodDetail(credId, cleanVodId)
        if (!active) {
            delay(2000)
            active = repo.syncVodDetail(credId, cleanVodId)
        }
        if (!active) {
            delay(2000)
            active = repo.syncVodDetail(credId, cleanVodId)
        }
        if (!active) {
            viewModel.showError(viewModel.getApplication<Application>().getString(R.string.playerErrorVodNotReady))
        }
    } finally {
        // Runs even on cancellation or an exception, so the key is always released.
        viewModel.pendingDetailRequests.remove(compositeKey)
    }
}
