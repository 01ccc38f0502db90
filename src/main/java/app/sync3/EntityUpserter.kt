package app.sync3

/**
 * EntityUpserter — 把捕获的 value 交给 RealtimeSyncManager.removeChannel 处理。
 */
class EntityUpserter(
    private val factory: RealtimeSyncManager,
    private val value: Any?
) {
    /**
     * value is passed on unchanged, null included, to removeChannel.
     */
    suspend operator fun invoke() {
        factory.removeChannel(value)
    }
}
