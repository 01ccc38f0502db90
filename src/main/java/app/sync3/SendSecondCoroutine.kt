package app.sync3

import kotlinx.coroutines.flow.Flow

/** Collects [event] with the second change handler. */
internal suspend fun RealtimePreferencesSync.sendSecond(event: Flow<*>) {
    // Each emission is handled with index 1; returns only when the flow ends.
    event.collect(RealtimeChangeHandler(this, 1))
}
