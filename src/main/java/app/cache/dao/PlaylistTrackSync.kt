/*
 * Finds cached category ids for a playlist and source that, once normalized, match neither the
 * given track ids nor the visible names, and passes them to updateVisibility in batches. It
 * returns the summed update results and the number of visible names.
 */
package app.cache.dao

import util.SixTrackDecryption

class PlaylistTrackSync(
    private val store: PlaylistCacheRepository,
    private val playlistId: String,
    private val source: String,
    private val trackIds: ArrayList<String>
) {
    suspend fun sync(): Pair<Int, Int> {
        val cachedCategories = store.categoryDao.getCachedCategories(playlistId, source)
        val cachedCategoryIds = cachedCategories.map { it.categoryId }
        // A hash set keeps each lookup in the filter below constant-time.
        val normalizedTrackIds = trackIds.map { SixTrackDecryption.normalize(it) }.toHashSet()

        val categoryType = PlaylistCacheRepository.mapCategoryType(playlistId)
        val visibleNames = PlaylistCacheRepository.getVisibleNames(store, source, categoryType)

        // Keep only ids that are neither in the given tracks nor already visible.
        val missing = cachedCategoryIds.filter {
            val normalized = SixTrackDecryption.normalize(it)
            !normalizedTrackIds.contains(normalized) && !visibleNames.contains(normalized)
        }

        if (missing.isEmpty()) {
            // When nothing is missing, no update runs and the first value is 0.
            return Pair(0, visibleNames.size)
        }

        var missingCount = 0
        // At most 900 ids per call; for example, 2000 missing ids become calls of 900, 900 and
        // 200.
        val chunks = missing.chunked(900)
        for (chunk in chunks) {
            missingCount += store.categoryDao.updateVisibility(chunk, source, playlistId)
        }

        return Pair(missingCount, visibleNames.size)
    }
}
