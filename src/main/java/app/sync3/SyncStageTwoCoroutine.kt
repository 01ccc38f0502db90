package app.sync3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withLock

/**
 * Stage 2 — waits out the debounce, runs [awaitClock], then resyncs favorites
 * while holding [mutex].
 */
private suspend fun RealtimePreferencesSync.syncStageTwo() {
    delayCoroutine(debounceMs)
    awaitClock { echoUntil.get() }
    // Only resyncFavorites runs under the lock; the debounce and clock wait run outside it.
    mutex.withLock {
        resyncFavorites()
    }
}

/** Stage two as the block [RealtimePreferencesSync.launchSync] runs. */
class SyncStageTwoCoroutine(private val sync: RealtimePreferencesSync, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = sync.syncStageTwo()
}
