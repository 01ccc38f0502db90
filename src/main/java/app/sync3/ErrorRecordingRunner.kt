/*
 * Runs owner.runSync once and discards whatever failure it produces.
 */
package app.sync3

import kotlinx.coroutines.CoroutineScope

/**
 * ErrorRecordingRunner — 执行 owner.runSync()，其抛出的异常被捕获后丢弃，不向上抛出。
 */
class ErrorRecordingRunner(
    private val scope: CoroutineScope,
    private val owner: SupabaseRemoteSync
) {
    suspend operator fun invoke() {
        // runCatching catches every Throwable, so cancellation is swallowed too.
        runCatching {
            owner.runSync()
        }
    }
}
