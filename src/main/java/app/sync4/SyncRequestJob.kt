package app.sync4

import androidx.room.CoroutinesRoom
import app.cache.dao.CacheWriteCallable

internal suspend fun syncRequestJob(repository: PreferenceSyncRepository, items: ArrayList<Any?>) {
    val categories = repository.localStore
    // Drops the category prefs of every credential not among items (ids as given, no mapping).
    CoroutinesRoom.execute(categories.database, true, CacheWriteCallable(3, categories, items))
}
