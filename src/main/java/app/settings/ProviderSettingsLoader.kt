/*
 * Reads four stored values in parallel and, unless they are unusable or the provider has been
 * deleted, refreshes the episode cache with one provider built from them. The reads run as async
 * children of coroutineScope, so load waits for all four and a failure in any one cancels the
 * others and propagates. Deletion tombstones come from the image loader, queried with the current
 * time, before anything is written.
 */
package app.settings

import app.cache.dao.CachedProvider
import com.dradevex.DradeVexApp
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class ProviderSettingsLoader(private val app: DradeVexApp) {
    suspend fun load() {
        data class Provider(
            val primary: String?,
            val state: String?,
            val secondary: String?,
            val providerId: String?,
        )
        val provider = coroutineScope {
            /**
             * The index picks the read: 0 primary, 1 state via SettingsStateCollector, 2
             * secondary, 3 provider id.
             */
            List(4){
                async {
                    when(it) {
                        0 -> app.readPrimaryStateValue()
                        1 -> SettingsStateCollector(app).collect()
                        2 -> app.readSecondaryStateValue()
                        3 -> app.readRetentionStateValue()
                        else -> throw IllegalStateException()
                    }
                }
            }.let {
                Provider(it[0].await() as String?,it[1].await() as String?,it[2].await() as String?,it[3].await() as String?)
            }
        }
        val preferences = app.imageLoader
        preferences.getProviderDeletionTombstones(System.currentTimeMillis())
            .let {
                // Skips when primary or state is null or blank, e.g. a state of " ", or when a
                // present provider id is a key in the tombstone map; a null map never blocks.
                if ((provider.primary == null || provider.primary.isBlank()) || (
                            provider.state == null || provider.state.isBlank()) || (
                        provider.providerId != null && it?.containsKey(provider.providerId) == true)
                ) return@let
                CachedProvider(
                    0,
                    96,
                    provider.providerId?:UUID.randomUUID().toString(),
                    "My Provider",
                    provider.primary,
                    provider.state,
                    provider.secondary ?: "",
                    null,
                ).let { listOf(it) }.let { app.playlistCacheRepository.refreshEpisodes(it) }
            }
    }
}
