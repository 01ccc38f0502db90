package app.sync3

import app.session.SyncSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * 在 owner.mutex 锁内建立偏好同步会话
 *
 * 执行流程：
 *   1. 不允许启动或已有活动频道时，调用 onSkipped 后结束
 *   2. 创建会话 job、监听 job 与同步作用域，记录到 owner.activeSession
 *   3. 再次检查是否允许启动，否则撤销会话
 *   4. 执行订阅；取消或出错时交给 owner.finishSession 收尾
 *   5. 成功后记录频道与 timeoutMillis
 */
class TimeoutGuardedRunner(
    private val owner: RealtimeSyncManager,
    private val isEnabled: () -> Boolean,
    private val onSkipped: () -> Unit,
    private val timeoutMillis: Long,
    private val subscriber: PreferenceSyncSubscriber,
    private val afterStop: () -> Any?,
    private val onCancelled: () -> Unit,
    private val onConnected: () -> Unit,
    private val onError: (Exception) -> Unit,
) {

    suspend operator fun invoke() {
        val lock = owner.mutex
        // All checks and owner fields change under the mutex; finally releases it on every return
        // and throw.
        lock.lock()
        try {
            if (!isEnabled() || owner.pendingSyncChannel != null) {
                onSkipped()
                return
            }
            val context = owner.scope.coroutineContext
            val sessionJob = SupervisorJob(context[Job])
            val listenerJob = SupervisorJob(context[Job])
            val syncScope = SyncCoroutineScope(
                CoroutineScope(context + sessionJob),
                CoroutineScope(context + listenerJob),
                listenerJob
            )
            owner.activeSession = SyncSession(timeoutMillis, sessionJob, syncScope)
            // isEnabled is checked again after the session is stored; if it is now false, both
            // jobs are cancelled and the session is cleared.
            if (!isEnabled()) {
                sessionJob.cancel(null)
                listenerJob.cancel(null)
                owner.activeSession = null
                onSkipped()
                return
            }
            val channel = try {
                subscriber(syncScope)
            } catch (e: CancellationException) {
                owner.finishSession(syncScope, sessionJob, afterStop, onCancelled)
                throw e
            } catch (e: Exception) {
                owner.finishSession(syncScope, sessionJob, afterStop) { onError(e) }
                return
            }
            owner.pendingSyncChannel = channel
            owner.pendingSyncTimestamp = timeoutMillis
            // If disabled during subscription, both jobs are cancelled and onConnected is skipped;
            // the session and channel stay recorded for the teardown task to stop and remove.
            if (isEnabled()) {
                onConnected()
            } else {
                sessionJob.cancel(null)
                listenerJob.cancel(null)
            }
        } finally {
            lock.unlock()
        }
    }
}
