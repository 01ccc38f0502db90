/*
 * Deletes, for each item, stored progress rows of the same credential and stream that are older
 * than the item's updatedAt. Items with a blank credential, or a stream found in the
 * pending-delete keys, are skipped.
 */
package app.watchprogress

import app.core.XtreamApiService

internal suspend fun WatchProgressRepository.syncItems(items: List<WatchProgress>): Int {
    @Suppress("UNCHECKED_CAST")
    val favoriteKeys = XtreamApiService(pendingWatchDeleteDao.findPendingWatchDeletes() as List<PendingDeleteKey>)
    var itemsSynced = 0

    for (item in items) {
        // Items with a blank credential or a match in the pending set are skipped.
        val skip = item.credentialId.isBlank() ||
                favoriteKeys.containsStream(item.credentialId, item.streamId, item.streamType)
        val progress = if (!skip) {
            watchProgressDao.deleteByContentAndOlderThan(
                item.credentialId, item.streamId, item.streamType, item.updatedAt
            )
        } else {
            0
        }

        // Sums the values the DAO returns; skipped items add 0, so an empty list returns 0.
        itemsSynced += progress
    }

    return itemsSynced
}
