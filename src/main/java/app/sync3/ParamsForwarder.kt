/*
 * Turns a WatchHistoryPageRequest into a deferred suspend call to owner.pullWatchHistory that
 * returns its result.
 */
package app.sync3

/**
 * ParamsForwarder — 将 params 的各字段按顺序作为 pullWatchHistory 的调用实参，返回其结果。
 *
 * 字段说明：
 *  - params：一组 watch-history 拉取参数
 *  - owner：执行拉取的宿主（SupabaseRemoteSync）
 */
class ParamsForwarder(
    private val params: WatchHistoryPageRequest,
    private val owner: SupabaseRemoteSync
) {
    suspend operator fun invoke(): Any? {
        // The arguments are positional, so their order must match pullWatchHistory's parameter
        // list exactly.
        return owner.pullWatchHistory(
            params.userId,
            params.includeTombstoneColumn,
            params.aliveOnly,
            params.lowerBound,
            params.cursorTime,
            params.cursorId,
            params.useSyncedAt
        )
    }
}
