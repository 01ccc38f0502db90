package app.sync3

import kotlinx.coroutines.flow.Flow

/** Collects [event] with the first change handler. */
internal suspend fun RealtimePreferencesSync.sendFirst(event: Flow<*>) {
    // Suspends until the flow completes; every emission goes to handler index 0.
    event.collect(RealtimeChangeHandler(this, 0))
}
