package app.player2

import app.cache.dao.PlaylistCacheRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChannelIdentityPusher(
    private val coordinator: PlayerEpgCoordinator,
    private val channelRef: PlaylistCacheRepository,
    private val channelId: Int,
    private val providerId: String,
    private val channelName: String,
) {
    /**
     * Looks up the channel identity in the cache database and pushes it
     * to the EPG state flow.
     */
    suspend operator fun invoke() {
        // The cache lookup runs on IO. Its result, null included, then replaces the published
        // identity, so a failed lookup clears any earlier identity.
        val identity = withContext(Dispatchers.IO) {
            ChannelIdentityLookup(
                coordinator,
                channelRef,
                channelId,
                providerId,
                channelName,
            ).invoke()
        }
        coordinator.channelIdentity.value = identity
    }
}
