/*
 * Stops a sync session's scope and then its job, in that order.
 */
package app.sync3

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * SourceCollector — 先关闭同步作用域，再取消并等待 job 结束。
 */
class SourceCollector(
    private val source: SyncCoroutineScope,
    private val job: Job
) {
    suspend operator fun invoke() {
        source.shutdown()
        // cancelAndJoin suspends until job finishes, so invoke returns only after the teardown is
        // complete.
        job.cancelAndJoin()
    }
}
