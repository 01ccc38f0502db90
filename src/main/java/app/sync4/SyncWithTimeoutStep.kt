/*
 * Runs one provider sync while holding a semaphore permit, with a limit of 960,000 ms (16
 * minutes). If the limit expires, it returns the repository's timeout result. If the coroutine is
 * cancelled, it publishes a cancelled result before rethrowing.
 */
package app.sync4

import app.cache.dao.CachedProvider
import app.cache.dao.LocalStreamPreference
import app.settings.SyncResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class SyncWithTimeoutStep(
    private val timeoutScope: Semaphore,
    private val source: CachedProvider,
    private val repository: PlaylistSyncRepository,
    private val filters: List<LocalStreamPreference>,
    private val refresh: Boolean
) {
    suspend operator fun invoke(): SyncResult? {
        // The permit is acquired before the try, so finally releases it only once it has actually
        // been taken. How many syncs run at once is bounded by the semaphore's permit count.
        timeoutScope.acquire()
        try {
            val providerName = source.name
            val credentialToken = source.credentialId.take(8)
            val bundle = CatalogSnapshot()
            return try {
                // A timed-out sync falls back to the repository's timeout result.
                withTimeoutOrNull(960_000L) {
                    LoadBundleStep(repository, bundle, source, filters, refresh).invoke()
                } as SyncResult? ?: PlaylistSyncRepository.finishTimedOutSync(repository, source, bundle)
            } catch (exception: CancellationException) {
                // Report the cancellation even though the calling coroutine is already cancelled.
                withContext(NonCancellable) {
                    CancelSyncStep(repository, source, bundle).invoke()
                }
                // Rethrowing keeps the cancellation propagating to the caller after the cancelled
                // result has been published.
                throw exception
            }
        } finally {
            timeoutScope.release()
        }
    }
}
