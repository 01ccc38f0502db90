package app.sync3

import kotlinx.coroutines.sync.withLock

/**
 * Builds the task that tears down the current Realtime session under the manager's lock.
 * If a channel was waiting for removal, its timestamp goes to [onPendingTimestamp]
 * before the channel is removed.
 */
internal fun RealtimeSyncManager.teardownTask(
    onReset: () -> Unit,
    onPendingTimestamp: (Long) -> Unit,
): suspend () -> Unit = {
    mutex.withLock {
        // Both pending fields are read and reset under the lock, so a pending channel is handed to
        // removal at most once.
        val channel = pendingSyncChannel
        val timestamp = pendingSyncTimestamp
        pendingSyncChannel = null
        pendingSyncTimestamp = 0L
        val session = activeSession
        activeSession = null
        if (session != null) {
            stopSession(session)
        }
        // Runs after the old session has stopped and before the pending channel is removed.
        onReset()
        if (channel != null) {
            onPendingTimestamp(timestamp)
            removeChannel(channel)
        }
    }
}
