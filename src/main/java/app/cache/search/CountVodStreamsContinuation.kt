/*
 * Counts the cached VOD rows for one credential id with one COUNT query run through Room's
 * coroutine executor.
 */
package app.cache.search

import androidx.room.RoomSQLiteQuery

import androidx.room.CoroutinesRoom

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/** Count the cached VOD streams stored for [credentialId]. */
internal suspend fun EpgSearchRepository.countVodStreams(credentialId: String): Int {
    val dao = searchDao
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(1) FROM vod_streams WHERE credentialId = ?", 1)
    val signal = B.f_2.j(query, 1, credentialId)
    // Runs outside a transaction and casts the callable's result to Int.
    return CoroutinesRoom.execute(dao.database as PlaylistCacheDatabase_Impl, false, signal, PlaylistQueryCallable(dao, query, 10)) as Int
}
