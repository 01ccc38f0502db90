/*
 * Runs the stream refresh job for one cached credential on the playlist sync repository's
 * dispatcher, suspending until refreshStreamsJob returns.
 */
package app.sync6

import app.cache.dao.CachedProvider
import app.sync4.refreshStreamsJob
import com.dradevex.DradeVexApp
import kotlinx.coroutines.withContext

class RefreshCache(
    private val app: DradeVexApp,
    private val credential: CachedProvider,
) {
    suspend operator fun invoke() =
        withContext(app.playlistSyncRepository.dispatcher) {
            refreshStreamsJob(app.playlistSyncRepository, credential.credentialId)
        }
}
