package app.session

import app.sync3.SyncCoroutineScope
import kotlinx.coroutines.Job

/**
 * The preference sync session that is running: the timeout it was started with, its job and the
 * scope its listeners run in. RealtimeSyncManager keeps it while the session is active.
 */
class SyncSession(
    val timeoutMillis: Long,
    val job: Job,
    val scope: SyncCoroutineScope,
)
