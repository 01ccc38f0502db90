/*
 * Resolves one live channel's display name and EPG channel id from the playlist cache, giving null
 * when no entry exists or the lookup throws; cancellation still propagates.
 */
package app.player2

import android.util.Log
import app.cache.dao.PlaylistCacheRepository

internal class ChannelIdentityLookup(
    private val coordinator: PlayerEpgCoordinator,
    private val channelRef: PlaylistCacheRepository,
    private val channelId: Int,
    private val providerId: String,
    private val channelName: String,
) {
    /**
     * Retrieves the channel identity for EPG lookup.
     *
     * Returns null if the channel is not found in the cache.
     */
    suspend operator fun invoke(): LiveChannelIdentity? {
        return try {
            val cached = coordinator.queryCachedItems(channelRef, channelId, providerId)
            if (cached != null) {
                // The display name prefers a non-blank custom name over the cached name; a missing
                // EPG channel id is passed on as empty.
                LiveChannelIdentity(
                    cached.customName?.takeIf { it.isNotBlank() } ?: cached.name,
                    cached.epgChannelId ?: "",
                )
            } else {
                null
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Never swallow cancellation.
            throw e
        } catch (e: Exception) {
            // Failures are logged by channel name and treated like a cache miss.
            Log.w("PlayerEpgCoordinator", "Live channel identity lookup failed for $channelName: ${e.message}")
            null
        }
    }
}
