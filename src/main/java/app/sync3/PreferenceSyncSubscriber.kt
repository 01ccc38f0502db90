/*
 * Opens the preference-changes realtime channel and routes four Postgres change flows from it to
 * the repository's send handlers. The flows are declared before subscribe() so they are part of
 * the channel join. The collectors start only after subscribe() returns. The channel reaches the
 * caller through holder, and the scope through repository.activeScope.
 */
package app.sync3

import android.util.Log
import app.catalog.SwitchLambda
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.PostgresChangeFilter
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network2.FocusLogger
import kotlin.jvm.internal.Ref

/**
 * 偏好设置实时订阅者 - 订阅 preference-changes 频道
 *
 * 核心功能：
 *  1. 取得（或新建）"realtime:preference-changes" 频道，并写入 holder
 *  2. 为该频道建立四个变更流
 *  3. 订阅频道后，为每个变更流在 scope 中启动一个监听协程
 *  4. 返回订阅的频道
 */
class PreferenceSyncSubscriber(
    private val repository: RealtimePreferencesSync,
    /** 可变引用：存储订阅的 channel */
    private val holder: Ref.ObjectRef<Any?>
) {

    /**
     * If subscribe() throws, activeScope and holder are already updated, but no collector is
     * launched and the exception reaches the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope): RealtimeChannel {
        // 记录本次订阅所用的作用域
        repository.activeScope = scope

        // channelId is built with the prefix and then stripped, so channel() receives the bare
        // topic "preference-changes".
        val realtimePlugin = repository.credentials.realtime
        // 频道名加 "realtime:" 前缀
        val channelId = "realtime:" + "preference-changes"

        // 已有同名频道则复用，否则新建并登记 (Realtime.channel reuses the registered channel of the topic)
        val newChannel = realtimePlugin.channel(channelId.substringAfter("realtime:")) {
            // Broadcast acknowledgements and receiving own broadcasts are both turned off.
            broadcast {
                acknowledgeBroadcasts = false
                receiveOwnBroadcasts = false
            }
            presence {
                key = ""
            }
        }
        // Set before subscribing, so holder exposes the channel even when subscribe() fails.
        holder.element = newChannel

        // ── 建立四个变更流 ──────────────────────────────────────────
        val firstFlow = newChannel.postgresChangeFlow<PostgresAction>("public", SwitchLambda(14) as PostgresChangeFilter.() -> Unit)
        val secondFlow = newChannel.postgresChangeFlow<PostgresAction>("public", SwitchLambda(15) as PostgresChangeFilter.() -> Unit)
        val thirdFlow = newChannel.postgresChangeFlow<PostgresAction>("public", SwitchLambda(16) as PostgresChangeFilter.() -> Unit)
        val fourthFlow = newChannel.postgresChangeFlow<PostgresAction>("public", SwitchLambda(17) as PostgresChangeFilter.() -> Unit)

        if (FocusLogger.enabled) {
            // substringAfterLast(":") turns "realtime:preference-changes" into
            // "preference-changes" for the log.
            Log.i("RealtimePreferencesSync", "Subscribing to Realtime channel '${channelId.substringAfterLast(":")}'")
        }
        // 开始订阅
        newChannel.subscribe()

        // ── 启动事件监听协程 ──────────────────────────────────────────
        // 每个事件流在独立协程中运行，互不阻塞
        scope.launch { repository.sendFirst(firstFlow) }
        scope.launch { repository.sendSecond(secondFlow) }
        scope.launch { repository.sendThird(thirdFlow) }
        scope.launch { repository.sendFourth(fourthFlow) }
        // Returns once the collectors are launched, and they keep running until scope is cancelled
        // or their flows end.
        return newChannel
    }
}
