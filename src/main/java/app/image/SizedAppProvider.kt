package app.image

import coil.memory.MemoryCache
import com.dradevex.DradeVexApp

/**
 * Builds the image memory cache of the app with the given size in bytes (kind 1, the only one
 * used).
 */
class SizedAppProvider(
    private val app: DradeVexApp,
    private val sizeBytes: Long,
    private val kind: Int,
) : () -> MemoryCache {
    override fun invoke(): MemoryCache =
        MemoryCache.Builder(app)
            .maxSizeBytes(sizeBytes.toInt())
            .build()
}
