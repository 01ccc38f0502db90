/*
 * Calls owner.runSync once and hides every failure from the caller.
 */
package app.sync3

import kotlinx.coroutines.CoroutineScope

/**
 * SafeRunner — 执行 owner.runSync()，其抛出的异常被捕获后丢弃，不向上抛出。
 */
class SafeRunner(
    private val scope: CoroutineScope,
    private val owner: SupabaseRemoteSync
) {
    suspend operator fun invoke() {
        // runCatching catches Throwable, so even cancellation ends here.
        runCatching {
            owner.runSync()
        }
    }
}
