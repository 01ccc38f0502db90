package categories

import androidx.room.CoroutinesRoom
import app.cache.dao.CacheWriteCallable
import app.cache.dao.CategoryPreferenceDao
import app.cache.dao.deleteByCredentialAndType

/** The category side of the preference writes (the stream side is ActionHelpers.updateKeyMapping). */
object CategoryPreferenceUpdates {
    /**
     * Replaces the stored category preferences of one credential and category type with [items]:
     * the old rows are deleted first, so an empty list leaves none.
     */
    @JvmStatic
    suspend fun update(dao: CategoryPreferenceDao, credentialId: String, categoryType: String, items: List<Any?>) {
        dao.deleteByCredentialAndType(credentialId, categoryType)
        if (items.isNotEmpty()) {
            CoroutinesRoom.execute(dao.database, true, CacheWriteCallable(4, dao, items))
        }
    }
}
