package app.util

/**
 * R8 lambda group over one captured value; [kind] picks the lambda. Kind 10 (the cache
 * repository's syncMutex) hands back the cache database it captured.
 */
class DatabaseTask(@JvmField val kind: Int, @JvmField val captured: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> captured
        else -> throw IllegalStateException("DatabaseTask kind $kind")
    }
}
