package app.favorites

import app.keys.contentKey
import app.keys.contentKeyOf
import com.dradevex.data.cache.PlaylistCacheDatabase
import kotlinx.coroutines.flow.Flow

/**
 * Repository for user favorites.
 */
class FavoritesRepository(
    internal val dao: SeriesRepository,
    private val database: PlaylistCacheDatabase
) {

    // ─────────────────────────────────────────────────────────────────────────
    // Local database operations
    // ─────────────────────────────────────────────────────────────────────────

    suspend fun toggleFavorite(item: CategoryEntity): Boolean {
        val contentId = item.contentId
        
        // Check if the item is already a favorite for this specific provider
        val isFavorite = dao.isF(
            contentId = contentId,
            credentialId = item.credentialId,
            contentType = item.contentType
        )

        // Returns the new state: false after a removal, true after an add.
        if (isFavorite) {
            dao.removeFav(contentId = contentId, credentialId = item.credentialId, contentType = item.contentType)
            return false
        } else {
            dao.addF(item)
            return true
        }
    }

    /**
     * Maps each stream id to its stream number, falling back to its num.
     * Ids that are not integers are skipped.
     */
    suspend fun loadStreamNumbers(credentialId: String, streamIds: List<String>): Map<String, Int> {
        // Non-integer ids are dropped, and "007" parses to 7, so its result key comes back as "7".
        val ids = streamIds.mapNotNull { it.toIntOrNull() }
        if (ids.isEmpty()) return emptyMap()

        val liveStreamDao = database.channelDao()
        // Each query receives at most 900 ids.
        val results = ids.chunked(900).flatMap { chunk ->
            liveStreamDao.getStreamNumbers(credentialId, chunk)
        }

        // If streamNum is null, num is used: streamId 42 with num 7 maps "42" to 7. A duplicate
        // streamId keeps the last row.
        return results.associate { summary ->
            summary.streamId.toString() to (summary.streamNum ?: summary.num)
        }
    }

    /**
     * Updates the favorites of [credentialId] whose keys come from [items],
     * in chunks of 900, stamped with the current time.
     */
    suspend fun removeExpiredFavorites(credentialId: String, items: List<CategoryEntity>) {
        val keep = items.map { it.contentKey() }
        // With no items, the dao is never called.
        if (keep.isEmpty()) return
        // One cutoff is shared by every chunk, so all chunks are stamped with the same time.
        val cutoffMs = System.currentTimeMillis()
        keep.chunked(900).forEach { chunk ->
            dao.trimF(credentialId = credentialId, cutoffMs = cutoffMs, keep = chunk)
        }
    }

    /**
     * Reconciles local favorites with a remote source. For each provider:
     * - Items missing locally or newer than the local copy are inserted as synced
     * - Items whose keys are listed in [guidToContentIds] for the provider are skipped
     */
    suspend fun syncFavorites(
        items: List<CategoryEntity>,
        guidToContentIds: Map<String, Set<String>>
    ) {
        if (items.isEmpty()) return
        val grouped = items.groupBy { it.credentialId }
        for ((credentialId, remote) in grouped) {
            // A provider missing from the map has nothing skipped.
            val guided = guidToContentIds[credentialId] ?: emptySet()
            // Fetch existing content keys for this provider in one query
            val existingByKey = dao.favTimestamps(credentialId)
                .associate { contentKeyOf(it.contentId, it.contentType) to it.updatedAt }

            // Inserted when the key is not in the provider's skip set and either has no local copy
            // or is strictly newer. With a local 100 and a remote 100, nothing is inserted; a
            // remote 101 is inserted.
            val toInsert = remote
                .filter { item ->
                    item.contentKey() !in guided &&
                        (item.updatedAt > (existingByKey[item.contentKey()] ?: return@filter true))
                }
                .map { item ->
                    item.copy(
                        syncedAt = item.updatedAt,
                        updatedAt = item.updatedAt
                    )
                }

            if (toInsert.isNotEmpty()) {
                dao.insertFavs(entities = toInsert)
            }
        }
    }

    /**
     * Deletes the local favorite unless it changed after [timestamp] (a delete pushed to the cloud
     * must not remove a favorite re-added meanwhile); returns whether it was deleted.
     */
    suspend fun clearIfOlderThan(contentId: String, credentialId: String, contentType: String, timestamp: Long): Boolean =
        DeleteIfOlderThanContinuation(this, credentialId, contentType, contentId, timestamp)()

    /**
     * Observe the favorite status of a specific content item for a credential.
     * Returns a Flow that emits whenever the favorite state changes.
     */
    fun observeFavorite(id: String, credentialId: String, contentType: String): Flow<Boolean> =
        dao.observeFavs(contentId = id, credentialId = credentialId, contentType = contentType)

    /** The favorites of [credentialId] for the favorites screen, newest first, updated on every change. */
    fun observeFavorites(credentialId: String): Flow<List<CategoryEntity>> = dao.observeFavorites(credentialId)

    /**
     * Removes favorites that were previously synced but are no longer in
     * [items] for their credential, and returns how many were removed.
     */
    suspend fun countUnsyncedFavorites(items: List<CategoryEntity>): Int {
        val grouped = items.groupBy { it.credentialId }
        val currentKeysByProvider = grouped.mapValues { (_, list) ->
            list.map { it.contentKey() }.toSet()
        }
        var removed = 0
        // Only consider credentials that have previously synced favorites
        for (credentialId in dao.syncedCredentialIds()) {
            // A credential with synced favorites but no entries in items gets an empty key set, so
            // all of its synced favorites are deleted.
            val currentKeys = currentKeysByProvider[credentialId] ?: emptySet()
            // Only consider items that were previously synced
            val synced = dao.syncedFavs(credentialId)
            val remoteKeys = currentKeys

            val toDelete = synced
                .map { it.contentKey() }
                .filter { it !in remoteKeys }

            // Delete in chunks of 900 keys
            for (chunk in toDelete.chunked(900)) {
                removed += dao.removeByCntIds(chunk, credentialId = credentialId)
            }
        }
        return removed
    }

}
