package app.player2

import android.util.Log
import app.cache.dao.CachedLiveStream
import app.cache.dao.PlaylistCacheRepository
import app.epg.ChannelProgram
import app.epg.EpgRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The live player's programme info: the channel's identity and catch-up info, the programme on
 * now and today's programmes of the channel, each published as a state flow.
 */
class PlayerEpgCoordinator(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: PlaylistCacheRepository,
    private val epgRepository: EpgRepository,
) {
    @JvmField val currentProgram = MutableStateFlow<ChannelProgram?>(null)
    @JvmField val programs = MutableStateFlow<List<ChannelProgram>>(emptyList())
    @JvmField val channelIdentity = MutableStateFlow<LiveChannelIdentity?>(null)
    @JvmField val catchupInfo = MutableStateFlow<LiveChannelEpgIdentity?>(null)
    @JvmField var epgJob: Job? = null
    @JvmField var catchupJob: Job? = null

    /** The cached live channel [channelId] of provider [providerId] (any provider when blank). */
    suspend fun queryCachedItems(channelRef: PlaylistCacheRepository, channelId: Int, providerId: String): CachedLiveStream? =
        if (providerId.isBlank()) {
            channelRef.getLiveStream(channelId)
        } else {
            channelRef.fetchLiveStreams(providerId, listOf(channelId)).firstOrNull()
        }

    /** The programme on now and the programmes between [startMs] and [endMs] of [epgChannelId]. */
    suspend fun loadDay(epgChannelId: String, credentialId: String, startMs: Long, endMs: Long) =
        EpgLoader(epgRepository, epgChannelId, credentialId, startMs, endMs)()

    /** Publishes today's programmes of [epgChannelId], refreshed as each programme ends. */
    suspend fun loadEpg(epgChannelId: String, credentialId: String) {
        EpgDayRefresher(this, epgChannelId, credentialId)()
    }

    /** Publishes the guide id and catch-up flag of live stream [streamId] of [credentialId]. */
    suspend fun loadCatchupInfo(repository: PlaylistCacheRepository, streamId: Int, credentialId: String?, streamKey: String) {
        try {
            val channel = queryCachedItems(repository, streamId, credentialId ?: "") ?: return
            catchupInfo.value = LiveChannelEpgIdentity(channel.epgChannelId ?: "", channel.tvArchive == 1)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.w("PlayerEpgCoordinator", "Catch-up info lookup failed for $streamKey: ${e.message}")
        }
    }
}
