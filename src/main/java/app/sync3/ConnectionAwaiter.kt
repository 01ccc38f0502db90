/*
 * Feeds every auth session status from owner.channelStore into a single TaskCollector.
 */
package app.sync3

import io.github.jan.supabase.auth.auth
import app.sync.TaskCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 连接等待器
 * 收集认证插件的状态流，每次发出的值交给 TaskCollector 处理
 */
class ConnectionAwaiter(private val owner: SupabaseRemoteSync) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A new ref is made on each invoke, so this flag does not carry over between calls.
        val result = Ref.BooleanRef()
        owner.channelStore.auth.sessionStatus.collect(TaskCollector(7, result, owner))
    }
}
