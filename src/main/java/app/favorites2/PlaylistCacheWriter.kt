package app.favorites2

import app.cache.dao.CacheQueryCallable
import app.client.AppHelpers
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

    /** Clears the error state, runs the cache write in a transaction, then returns the result of saving the source. */
    suspend fun writePlaylistCache(
        recording: RecordingStatus,
        playlistId: String,
        sourceName: String,
        sourceUrl: String
    ): Result<Unit> {
        // Cleared first, so an earlier error does not linger after a successful write.
        recording.errors.value = null
        val dao = recording.favorites.dao
        // An exception from the transaction propagates before saveSource runs. Only saveSource's
        // outcome is returned as a Result.
        AppHelpers.executeInTransaction(dao.seriesDao as PlaylistCacheDatabase_Impl, CacheQueryCallable(dao, playlistId, sourceName, sourceUrl, 1 /* $r8$classId */))
        return recording.playlistStore.saveSource(playlistId, sourceName, sourceUrl)
    }
