package app.sync3

import kotlinx.coroutines.flow.Flow

/** Collects [event] with the third change handler. */
internal suspend fun RealtimePreferencesSync.sendThird(event: Flow<*>) {
    // Index 2 handler receives every value; this call suspends until completion.
    event.collect(RealtimeChangeHandler(this, 2))
}
