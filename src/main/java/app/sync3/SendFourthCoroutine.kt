package app.sync3

import kotlinx.coroutines.flow.Flow

/** Collects [event] with the fourth change handler. */
internal suspend fun RealtimePreferencesSync.sendFourth(event: Flow<*>) {
    // Collection with index 3 blocks this coroutine until the flow finishes.
    event.collect(RealtimeChangeHandler(this, 3))
}
