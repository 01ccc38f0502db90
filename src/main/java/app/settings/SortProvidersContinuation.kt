/*
 * Swaps a provider with its neighbour in the saved sort order and pushes the new order to the
 * remote side, holding the view model's sync mutex for the whole operation. The new list is stored
 * locally before any remote update. If any push fails, the previous list is stored again and the
 * pushes that succeeded are sent again with the old order values. The continuation class only
 * forwards its view model, direction and id to the suspend function.
 */
package app.settings

import android.util.Log
import app.cache.dao.CachedProvider
import app.sync3.ProviderRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

/**
 * The direction is added to the provider's list position, so -1 moves it one place toward the
 * front and 1 moves it one place toward the back.
 */
suspend fun reorderProvider(viewModel: SettingsViewModel, direction: Int, providerId: String) {
    viewModel.syncMutex.withLock {
        try {
            val currentProviders = viewModel.playlistRepo.loadProviders()
            val activeIndex = currentProviders.indexOfFirst { it.credentialId == providerId }
            val targetIndex = activeIndex + direction
            // An unknown id or a move past either end of the list returns without changes or
            // pushes.
            if (activeIndex < 0 || targetIndex < 0 || targetIndex >= currentProviders.size) return

            // If both neighbours share a sort order, swapping would change nothing, so every
            // provider is first copied with its list index as the order value. For example, orders
            // [5,5,7] with index 0 and direction 1 become [0,1,2], then the swap gives [1,0,2].
            val indexed = if (currentProviders[activeIndex].sortOrder == currentProviders[targetIndex].sortOrder) {
                currentProviders.mapIndexed { index, provider -> CachedProvider.`copy$default`(provider, null, index, 16) }
            } else {
                currentProviders
            }

            val activeProvider = indexed[activeIndex]
            val targetProvider = indexed[targetIndex]
            // The two order values are exchanged. For example, with orders [0,1,2], moving index 2
            // with direction -1 gives the active provider 1 and the target 2.
            val activeNewOrder = targetProvider.sortOrder
            val targetNewOrder = activeProvider.sortOrder
            val newProvidersList = indexed.map { provider ->
                when (provider.credentialId) {
                    activeProvider.credentialId -> CachedProvider.`copy$default`(provider, null, activeNewOrder, 16)
                    targetProvider.credentialId -> CachedProvider.`copy$default`(provider, null, targetNewOrder, 16)
                    else -> provider
                }
            }

            // The local order is saved before any push and is written back below if a push
            // fails.
            viewModel.playlistRepo.refreshEpisodes(newProvidersList)

            val activeRes = viewModel.remoteSync.updateProvider(
                activeProvider.credentialId,
                ProviderRequest(activeProvider.name, activeProvider.dns, activeProvider.username, activeProvider.password, activeNewOrder, activeProvider.epgUrl),
            )
            val targetRes = viewModel.remoteSync.updateProvider(
                targetProvider.credentialId,
                ProviderRequest(targetProvider.name, targetProvider.dns, targetProvider.username, targetProvider.password, targetNewOrder, targetProvider.epgUrl),
            )
            // This picks up providers whose order changed only through renumbering, such as the 7
            // that became 2 in the tied example.
            val otherResults = newProvidersList
                .filterIndexed { i, p -> i != activeIndex && i != targetIndex && p.sortOrder != currentProviders[i].sortOrder }
                .map { p -> p to viewModel.remoteSync.updateProvider(p.credentialId, ProviderRequest(p.name, p.dns, p.username, p.password, p.sortOrder, p.epgUrl)) }

            // One failed update is enough to roll back, even if every other push succeeded.
            if (activeRes.isFailure || targetRes.isFailure || otherResults.any { it.second.isFailure }) {
                Log.w("SettingsViewModel", "Failed to push provider sort order, rolling back local order")
                viewModel.playlistRepo.refreshEpisodes(currentProviders)
                // Only updates that succeeded are reverted, because a failed one is taken to have
                // left the remote value unchanged.
                otherResults.filter { !it.second.isFailure }.forEach { (p, _) ->
                    val original = currentProviders.first { it.credentialId == p.credentialId }
                    viewModel.remoteSync.updateProvider(
                        original.credentialId,
                        ProviderRequest(original.name, original.dns, original.username, original.password, original.sortOrder, original.epgUrl),
                    )
                }
                // The active provider's original order is read from the list captured before
                // renumbering.
                if (!activeRes.isFailure) {
                    viewModel.remoteSync.updateProvider(
                        activeProvider.credentialId,
                        ProviderRequest(activeProvider.name, activeProvider.dns, activeProvider.username, activeProvider.password, currentProviders[activeIndex].sortOrder, activeProvider.epgUrl),
                    )
                }
                if (!targetRes.isFailure) {
                    viewModel.remoteSync.updateProvider(
                        targetProvider.credentialId,
                        ProviderRequest(targetProvider.name, targetProvider.dns, targetProvider.username, targetProvider.password, currentProviders[targetIndex].sortOrder, targetProvider.epgUrl),
                    )
                }
            }
            // These warnings are logged whether or not a rollback ran, and they name the provider
            // whose push failed.
            if (activeRes.isFailure) {
                Log.w("SettingsViewModel", "Failed to push sort order for provider ${activeProvider.credentialId}")
            }
            if (targetRes.isFailure) {
                Log.w("SettingsViewModel", "Failed to push sort order for provider ${targetProvider.credentialId}")
            }
        } catch (e: CancellationException) {
            throw e // Do not swallow cancellations
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to reorder provider (direction=$direction)", e)
        }
    }
}

/** [reorderProvider] as a job launched by the category screen's move up / move down buttons. */
class SortProvidersContinuation(
    private val viewModel: SettingsViewModel,
    private val direction: Int,
    private val providerId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = reorderProvider(viewModel, direction, providerId)
}
