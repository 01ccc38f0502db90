/*
 * Merges a fetched list of VOD streams with the rows already stored for the playlist, and writes
 * only the rows that differ. Stored rows are read once, up front, and keyed by stream id. The
 * fetched list is then handled 500 rows at a time. Each batch is merged, filtered and counted into
 * the three shared counters, then written in its own write call.
 */
package app.cache.dao

import androidx.room.CoroutinesRoom
import kotlin.jvm.internal.Ref

internal class CategoryRefreshJob2(
    private val categoryIds: List<VodStreamEntity>,
    private val repository: PlaylistCacheRepository,
    private val playlistId: String,
    private val addedCounter: Ref.IntRef,
    private val updatedCounter: Ref.IntRef,
    private val removedCounter: Ref.IntRef,
    private val prefix: String?
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Stored rows are looked up 900 ids at a time.
        val counts = ArrayList<VodStreamEntity>()
        // Ids are deduplicated and queried 900 at a time, which keeps each query below SQLite's
        // default limit of 999 bound variables.
        for (chunk in categoryIds.map { it.streamId }.distinct().chunked(900)) {
            counts.addAll(repository.vodStreamDao.findStreamsForCredential(playlistId, chunk))
        }
        // If a stream id occurs twice among the stored rows, the last row wins.
        val existing = counts.associateBy { it.streamId }

        for (rows in categoryIds.chunked(500)) {
            // Known rows keep their user data.
            val merged = rows.map { row ->
                val old = existing[row.streamId]
                if (old != null) {
                    val name = repository.applyPrefix(row.displayName ?: old.displayName, prefix)
                    row.copy(
                        displayName = name,
                        customName = old.customName,
                        customIcon = old.customIcon,
                        customCategory = old.customCategory,
                        isFavorite = old.isFavorite,
                        playCount = old.playCount,
                        lastPlayed = old.lastPlayed
                    )
                } else {
                    // A new stream is stored as received, with the prefix applied to its name.
                    row.copy(displayName = repository.applyPrefix(row.displayName, prefix))
                }
            }

            val changed = merged.filter { row ->
                val old = existing[row.streamId]
                // A row is written if it is new, if either timestamp is 0 or negative, or if the
                // timestamp or name differs. For example, 42 against 42 with equal names is
                // skipped.
                old == null || old.lastModified <= 0L || row.lastModified <= 0L ||
                    old.lastModified != row.lastModified || old.displayName != row.displayName
            }
            val added = changed.count { existing[it.streamId] == null }
            // With 500 merged, 20 changed and 5 new, the counters grow by 5, 15 and 480.
            // removedCounter therefore receives the rows left unchanged.
            addedCounter.element += added
            updatedCounter.element += changed.size - added
            removedCounter.element += merged.size - changed.size

            if (changed.isNotEmpty()) {
                val dao = repository.vodStreamDao
                val block = CacheWriteBlock(19, dao, changed)
                CoroutinesRoom.execute(dao.database, true, block)
            }
        }
    }
}
