package app.sync3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withLock

/**
 * Stage 1 — waits out the debounce, runs [awaitClock], then syncs all providers
 * while holding [mutex].
 */
private suspend fun RealtimePreferencesSync.syncStageOne() {
    delayCoroutine(debounceMs)
    awaitClock { echoUntil.get() }
    // The lock is taken only after the delay and awaitClock, so waiting never holds it.
    mutex.withLock {
        syncAllProviders()
    }
}

/** Stage one as the block [RealtimePreferencesSync.launchSync] runs. */
class SyncStageOneCoroutine(private val sync: RealtimePreferencesSync, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = sync.syncStageOne()
}
