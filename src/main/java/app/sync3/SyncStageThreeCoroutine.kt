package app.sync3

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
