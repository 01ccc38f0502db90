/*
 * Merges fetched live streams, grouped by category, with the stored rows and writes only the rows
 * that changed. It first runs a raw query by category id, which supplies each category's stored
 * sort orders and user data. A second lookup by stream id feeds the change test. Each category is
 * then merged, filtered, counted into the three shared counters and written 500 rows per write
 * call.
 */
package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.functions.CollectionExtensions
import kotlin.jvm.internal.Ref

internal class LiveStreamCategoryLoader(
    private val streamIds: List<Any?>,
    private val categoryIds: List<LiveStreamEntity>,
    private val counts: Map<String, List<LiveStreamEntity>>,
    private val seriesStore: Ref.IntRef,
    private val vodStore: Ref.IntRef,
    private val liveStore: Ref.IntRef,
    private val repository: PlaylistCacheRepository,
    private val ownerHost: String?
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Stored streams of the given categories, queried in pages of 999 ids.
        val batches = ArrayList<LiveStreamEntity>()
        // Each query holds at most 999 ids, one placeholder per id.
        for (chunk in streamIds.chunked(999)) {
            val dao = repository.liveStreamDao
            val word = StringBuilder()
            word.append("SELECT * FROM live_streams WHERE categoryId IN (")
            val kids = CollectionExtensions.appendPlaceholders(chunk, word, ") ORDER BY categoryId ASC, sortOrder ASC, num ASC")
            val stmt = RoomSQLiteQuery.acquire(word.toString(), kids)

            // Bind indices start at 1 and follow placeholder order. Every entry of streamIds must
            // be a String, or the cast throws.
            var binding = 1
            for (item in chunk) {
                val id = item as String
                stmt.bindString(binding, id)
                binding++
            }

            val cancellationSignal = CancellationSignal()
            val body = QueryTask(dao, stmt, 4)

            val page = CoroutinesRoom.execute(dao.database, false, cancellationSignal, body)
            batches.addAll(page)
        }

        // Rows with a null categoryId are grouped under "uncategorized", so they only match a
        // counts key with exactly that text.
        val existingByCategory = batches
            .groupBy { it.categoryId ?: "uncategorized" }
            .mapValues { (_, rows) -> rows.associateBy { it.streamId } }
        // This is the highest stored sortOrder per category, or 0 if the category has none. New
        // rows continue from it, so a maximum of 7 makes the first new stream 8.
        val maxSortOrder = existingByCategory
            .mapValues { (_, rows) -> rows.values.maxOfOrNull { it.sortOrder } ?: 0 }

        // The playlist id is taken from the first fetched row only. If categoryIds is empty, the
        // lookup is skipped, and every row then tests as changed and new.
        val playlistId = categoryIds.firstOrNull()?.playlistId
        val existingById: Map<Int, LiveStreamEntity> = if (playlistId == null) {
            emptyMap()
        } else {
            val rows = ArrayList<LiveStreamEntity>()
            for (chunk in categoryIds.map { it.streamId }.distinct().chunked(900)) {
                rows.addAll(repository.liveStreamDao.getByStreamIds(playlistId, chunk))
            }
            rows.associateBy { it.streamId }
        }

        for ((categoryId, rows) in counts) {
            var nextSortOrder = maxSortOrder[categoryId] ?: 0
            val existing = existingByCategory[categoryId] ?: emptyMap()

            // Known streams keep their sort order and user data; new ones go to the end.
            val merged = rows.map { row ->
                val old = existing[row.streamId]
                if (old != null) {
                    var sortOrder = old.sortOrder
                    // A stored order of 0 or less takes the next free slot, which also moves that
                    // slot on for later new rows.
                    if (sortOrder <= 0) {
                        nextSortOrder++
                        sortOrder = nextSortOrder
                    }
                    var name = old.displayName
                    // Without ownerHost a known stream keeps its stored name, while a new one keeps
                    // its fetched name.
                    if (ownerHost != null) {
                        name = repository.applyPrefix(row.displayName ?: old.displayName, ownerHost)
                    }
                    row.copy(
                        displayName = name,
                        sortOrder = sortOrder,
                        customName = old.customName,
                        customIcon = old.customIcon,
                        customCategory = old.customCategory,
                        isFavorite = old.isFavorite,
                        playCount = old.playCount,
                        lastPlayed = old.lastPlayed
                    )
                } else {
                    nextSortOrder++
                    row.copy(
                        displayName = if (ownerHost != null) repository.applyPrefix(row.displayName, ownerHost) else row.displayName,
                        sortOrder = nextSortOrder
                    )
                }
            }

            // This test uses existingById rather than the per-category map. A stream stored under
            // another category therefore counts as updated, not added. Changes to categoryId,
            // archive or archiveDuration also force a write.
            val changed = merged.filter { row ->
                val old = existingById[row.streamId]
                old == null || old.lastModified <= 0L || row.lastModified <= 0L ||
                    old.lastModified != row.lastModified || old.displayName != row.displayName ||
                    old.categoryId != row.categoryId || old.archive != row.archive ||
                    old.archiveDuration != row.archiveDuration
            }
            val added = changed.count { existingById[it.streamId] == null }
            // seriesStore counts new rows, vodStore counts updated rows and liveStore counts
            // unchanged rows, summed across all categories.
            seriesStore.element += added
            vodStore.element += changed.size - added
            liveStore.element += merged.size - changed.size

            for (chunk in changed.chunked(500)) {
                val dao = repository.liveStreamDao
                CoroutinesRoom.execute(dao.database, true, CacheWriteBlock(2, dao, chunk))
            }
        }
    }
}
