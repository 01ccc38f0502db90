/*
 * Empties the image loader's memory and disk caches on the IO dispatcher, skipping either cache
 * the loader was built without.
 */
package app.cleanup

import coil.ImageLoader
import coil.annotation.ExperimentalCoilApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Clears the image loader's memory and disk caches. */
class ImageCacheCleaner(private val imageLoader: ImageLoader) {
    @OptIn(ExperimentalCoilApi::class)
    suspend fun clear() = withContext(Dispatchers.IO) {
        imageLoader.memoryCache?.clear()
        imageLoader.diskCache?.clear()
    }
}
