package app.cache.dao

import androidx.paging.PagingSource
import androidx.room.RoomSQLiteQuery

/**
 * Builds the paging source of one category's visible streams, kind 0 live streams and any other
 * kind movies, in their stored order. As for the series grid, the query is picked from the ids: a
 * credential with a source category other than the category id also matches rows filed under the
 * bare id or under "credential::source"; a blank credential matches rows of every credential.
 */
class PlaylistSourceFactory(
    private val credentialId: String,
    private val sourceCategoryId: String,
    private val categoryId: String,
    private val repository: PlaylistCacheRepository,
    private val kind: Int,
) : () -> PagingSource<Int, Any> {

    override fun invoke(): PagingSource<Int, Any> {
        val live = kind == 0
        val table = if (live) "live_streams" else "vod_streams"
        val order = if (live) "ORDER BY sortOrder ASC, num ASC" else "ORDER BY sortOrder ASC"
        val database = if (live) repository.liveStreamDao.database else repository.vodStreamDao.database
        val query: RoomSQLiteQuery
        val classId: Int
        if (credentialId.isNotBlank() && sourceCategoryId.isNotBlank() && sourceCategoryId != categoryId) {
            query = RoomSQLiteQuery.acquire("SELECT * FROM $table WHERE (userCategoryId = ? OR userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?) OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 $order", 5)
            query.bindString(1, categoryId)
            query.bindString(2, sourceCategoryId)
            query.bindString(3, categoryId)
            query.bindString(4, "$credentialId::$sourceCategoryId")
            query.bindString(5, credentialId)
            classId = if (live) 2 else 8
        } else if (credentialId.isNotBlank()) {
            query = RoomSQLiteQuery.acquire("SELECT * FROM $table WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 $order", 3)
            query.bindString(1, categoryId)
            query.bindString(2, categoryId)
            query.bindString(3, credentialId)
            classId = if (live) 1 else 7
        } else {
            query = RoomSQLiteQuery.acquire("SELECT * FROM $table WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND isVisible = 1 $order", 2)
            query.bindString(1, categoryId)
            query.bindString(2, categoryId)
            classId = if (live) 0 else 6
        }
        return CursorPagingSource(query, database, arrayOf(table), classId)
    }
}
