package app.sync3

import app.logging.Log2
import app.network2.NetworkUrls
import app.session.SyncSession
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps track of the Realtime session and channel, and runs its tasks one after another.
 */
class RealtimeSyncManager(
    internal val scope: CoroutineScope,
    private val remote: Realtime
) {
    companion object {
        private const val TAG = "RealtimePreferencesSync"
    }

    /** Channel waiting to be removed and the timestamp that came with it. */
    internal var pendingSyncChannel: Any? = null
    internal var pendingSyncTimestamp: Long = 0L

    /** Job and subscription of the running session, if any. */
    @Volatile
    internal var activeSession: SyncSession? = null

    private var job: Job? = null

    internal val mutex = Mutex()

    /**
     * Ends a session: stops it without being cancelled, forgets it if it is still the
     * active one, runs [onFinished] and removes the channel given by [channelProvider].
     */
    suspend fun finishSession(
        subscription: SyncCoroutineScope,
        sessionJob: Job,
        channelProvider: () -> Any?,
        onFinished: () -> Unit,
    ) {
        // NonCancellable lets the stop and cancel complete even when the calling coroutine is
        // already cancelled.
        withContext(NonCancellable) {
            subscription.shutdown()
            sessionJob.cancel()
        }
        // Identity check: a newer session may have replaced this one, and it must stay active.
        if (activeSession?.job === sessionJob) {
            activeSession = null
        }
        onFinished()
        val channel = channelProvider()
        if (channel != null) {
            withContext(NonCancellable) {
                removeChannel(channel)
            }
        }
    }

    suspend fun removeChannel(channel: Any?) {
        try {
            remote.removeChannel(channel as RealtimeChannel)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = NetworkUrls.redactSecrets(e.message ?: e.javaClass.simpleName)
            Log2.warn("Error removing Realtime channel: ", SecretRedactor.redactionPattern.replace(message) { "***" }, TAG)
        }
    }

    suspend fun stopSession(session: SyncSession) {
        session.scope.shutdown()
        // Waits until the session job has fully completed, unlike finishSession, which only
        // cancels.
        session.job.cancelAndJoin()
    }

    /**
     * Runs [block] after the previously queued task has finished.
     */
    @Synchronized
    fun enqueue(block: suspend () -> Unit) {
        // Each new block joins the job queued before it, so blocks run one at a time in call
        // order.
        val previous = job
        job = scope.launch {
            previous?.join()
            block()
        }
    }
}
