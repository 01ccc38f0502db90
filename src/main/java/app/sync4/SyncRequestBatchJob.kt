package app.sync4

import androidx.room.CoroutinesRoom
import app.cache.dao.CacheWriteCallable
import app.cache.dao.StreamPreferenceDao

internal suspend fun syncRequestBatchJob(repository: PreferenceSyncRepository, items: ArrayList<Any?>) {
    val stream: StreamPreferenceDao = repository.categoryStore
    // Drops the stream prefs of every credential not among items (ids as given, no mapping).
    CoroutinesRoom.execute(stream.database, true, CacheWriteCallable(5, stream, items))
}
