/*
 * Runs syncChannel for every cached provider at once, each in its own coroutine launched in the
 * caller's scope, and suspends until all of them finish.
 */
package app.epg

import app.cache.dao.CachedProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ParallelChannelSync(
    private val channels: List<CachedProvider>,
    private val repository: EpgRepository,
    private val protectedChannelIds: Set<String>?
) {
    /**
     * An empty channel list launches nothing, so the method returns at once.
     */
    suspend fun run(scope: CoroutineScope) {
        // Start concurrent syncs for all channels
        val jobs =
            channels.map { channel ->
                scope.launch {
                    // Every launched coroutine shares the same repository and protected-id set, so
                    // syncChannel runs concurrently against them.
                    syncChannel(
                        channel = channel,
                        repository = repository,
                        protectedChannelIds = protectedChannelIds
                    )
                }
            }

        // Wait for all channels to complete
        jobs.joinAll()
    }
}
