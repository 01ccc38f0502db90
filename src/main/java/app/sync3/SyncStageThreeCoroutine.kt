package app.sync3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withLock

/**
 * Stage 3 — waits out the debounce, runs [awaitClock], then pushes the providers
 * while holding [mutex].
 */
private suspend fun RealtimePreferencesSync.syncStageThree() {
    delayCoroutine(debounceMs)
    awaitClock { echoUntil.get() }
    // Locking after the waits keeps the mutex free during the debounce.
    mutex.withLock {
        pushProviders()
    }
}

/** Stage three as the block [RealtimePreferencesSync.launchSync] runs. */
class SyncStageThreeCoroutine(private val sync: RealtimePreferencesSync, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = sync.syncStageThree()
}
