package app.sync5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

internal suspend fun CoroutineScope.pollingCoroutine(channel: Channel<Unit>) {
    channel.consumeEach {
        // Reset the flag for this signal.
        SyncFlags.needsFullRefresh.set(false)

        // Check for pending changes under the lock; release only when there are some.
        val pending = synchronized(SyncGate.lock) { SyncGate.state.lease?.h() == true }
        // The lock is already released here, so release() runs without holding SyncGate.lock.
        if (pending) SyncGate.release()
    }
}
