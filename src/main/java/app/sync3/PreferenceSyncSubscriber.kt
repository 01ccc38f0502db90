package app.sync3

import android.util.Log
import app.catalog.SwitchLambda
import app.db.cursor.AppHelpers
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
     * Stores the scope on repository, reuses or creates the channel, puts it in holder,
     * subscribes, then starts one listener per flow. Returns the same channel.
     */
    suspend operator fun invoke(scope: SyncCoroutineScope): K6.G_2 {
        // 记录本次订阅所用的作用域
        repository.activeScope = scope

        val realtimePlugin = AppHelpers.getRealtimePlugin(
            client = repository.credentials
        )
        // 频道名加 "realtime:" 前缀
        val channelId = "realtime:" + "preference-changes"
        val broadcastConfig = K6.c_2()
        broadcastConfig.a = false
        broadcastConfig.b = false
        val presenceConfig = K6.t_2()
        presenceConfig.a = ""
        val realtime = realtimePlugin as K6.T_2

        // 已有同名频道则复用，否则新建并登记
        val newChannel = if (realtime.k.containsKey(channelId)) {
            realtime.k[channelId]!! as K6.G_2
        } else {
            K6.G_2(realtime, channelId, broadcastConfig, presenceConfig).also { realtime.j_2[channelId] = it }
        }
        // holder is set before subscribing, so callers can reach the channel even if subscribing
        // throws.
        holder.element = newChannel

        // ── 建立四个变更流 ──────────────────────────────────────────
        val firstFlow = K6.G_2.b(newChannel, K6.k_2::class, SwitchLambda(14))
        val secondFlow = K6.G_2.b(newChannel, K6.k_2::class, SwitchLambda(15))
        val thirdFlow = K6.G_2.b(newChannel, K6.k_2::class, SwitchLambda(16))
        val fourthFlow = K6.G_2.b(newChannel, K6.k_2::class, SwitchLambda(17))

        // Logs only when FocusLogger is enabled; substringAfterLast drops the "realtime:" prefix,
        // so "preference-changes" is logged.
        if (FocusLogger.enabled) {
            Log.i("RealtimePreferencesSync", "Subscribing to Realtime channel '${channelId.substringAfterLast(":")}'")
        }
        // 开始订阅
        newChannel.c()

        // ── 启动事件监听协程 ──────────────────────────────────────────
        // 每个事件流在独立协程中运行，互不阻塞
        scope.launchJob(SendFirstCoroutine(firstFlow, repository, null))
        // Each flow gets its own job in scope, so one slow listener does not block the others.
        scope.launchJob(SendSecondCoroutine(secondFlow, repository, null))
        scope.launchJob(SendThirdCoroutine(thirdFlow, repository, null))
        scope.launchJob(SendFourthCoroutine(fourthFlow, repository, null))
        return newChannel
    }
}
