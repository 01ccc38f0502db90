/*
 * Delays a suspend block until an optional job completes.
 */
package app.sync3

import kotlinx.coroutines.Job

/**
 * JobBlockRunner — 若有 job 则先等待其结束，再执行挂起体 block。
 */
class JobBlockRunner(
    private val job: Job?,
    private val block: suspend () -> Unit
) {
    suspend operator fun invoke() {
        // join does not rethrow the job's failure.
        job?.join()
        block()
    }
}
