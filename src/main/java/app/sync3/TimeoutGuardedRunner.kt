package app.sync3

import app.session.SyncSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 在 owner.batchLock 锁内建立偏好同步会话
 *
 * 执行流程：
 *   1. 不允许启动或已有活动频道时，调用 onSkipped 后结束
 *   2. 创建会话 job、监听 job 与同步作用域，记录到 owner.session
 *   3. 再次检查是否允许启动，否则撤销会话
 *   4. 执行订阅；取消或出错时交给 ProviderFactory.tearDown 收尾
 *   5. 成功后记录频道与 timeoutMillis
 */
class TimeoutGuardedRunner(
    private val owner: ProviderFactory,
    private val isEnabled: () -> Boolean,
    private val onSkipped: () -> Unit,
    private val timeoutMillis: Long,
    private val subscriber: PreferenceSyncSubscriber,
    private val afterStop: () -> Unit,
    private val onCancelled: () -> Unit,
    private val onConnected: () -> Unit,
    private val onError: (Exception) -> Unit,
) {

    suspend operator fun invoke() {
        val lock = owner.batchLock
        // All checks and owner fields change under batchLock; finally releases it on every return
        // and throw.
        lock.lock()
        try {
            if (!isEnabled() || owner.activeChannel != null) {
                onSkipped()
                return
            }
            val context = owner.scope.coroutineContext
            val sessionJob = g9.x0_2(context[Job])
            val listenerJob = g9.x0_2(context[Job])
            val syncScope = SyncCoroutineScope(
                CoroutineScope(context + sessionJob),
                CoroutineScope(context + listenerJob),
                listenerJob
            )
            owner.session = SyncSession(timeoutMillis, sessionJob, syncScope)
            // isEnabled is checked again after the session is stored; if it is now false, both
            // jobs are cancelled and the session is cleared.
            if (!isEnabled()) {
                sessionJob.cancel(null)
                listenerJob.cancel(null)
                owner.session = null
                onSkipped()
                return
            }
            val channel = try {
                subscriber(syncScope)
            } catch (e: CancellationException) {
                ProviderFactory.tearDown(owner, syncScope, sessionJob, afterStop, onCancelled)
                throw e
            } catch (e: Exception) {
                ProviderFactory.tearDown(owner, syncScope, sessionJob, afterStop) { onError(e) }
                return
            }
            owner.activeChannel = channel
            owner.activeTimeoutMillis = timeoutMillis
            // If disabled during subscription, the channel stays recorded but sessionJob is
            // cancelled and onConnected is skipped.
            if (isEnabled()) {
                onConnected()
            } else {
                sessionJob.cancel(null)
            }
        } finally {
            lock.unlock()
        }
    }
}
