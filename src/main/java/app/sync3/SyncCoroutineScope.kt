package app.sync3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * A [CoroutineScope] that tracks child jobs and awaits them on [awaitAll].
 */
class SyncCoroutineScope(
    private val scope: CoroutineScope,        // supplies this scope's context
    private val launchScope: CoroutineScope,  // scope the child jobs are launched in
    private val parentJob: Job
) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val jobs = mutableListOf<Job>()

    fun launchJob(block: suspend () -> Unit) {
        // Runs in launchScope, not this scope's own context; the job is recorded so awaitAll can
        // join it.
        jobs += launchScope.launch { block() }
    }

    /** Suspends until every child job and then [parentJob] have completed. */
    suspend fun awaitAll() {
        // The copy lets launchJob append while earlier jobs are being joined.
        jobs.toList().forEach { it.join() }  // join a snapshot of the launched jobs
        jobs.clear()
        parentJob.join()
    }

    /** Cancels the child jobs through [parentJob] and suspends until they have completed. */
    suspend fun shutdown() {
        jobs.clear()
        parentJob.cancelAndJoin()
    }
}
