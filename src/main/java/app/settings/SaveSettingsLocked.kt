/*
 * Writes one category preference through the sync repository while holding the given mutex. Saves
 * that share this mutex therefore run one at a time, and the repository's Result is returned
 * unchanged.
 */
package app.settings

import app.cache.dao.CachedCategory
import kotlinx.coroutines.sync.Mutex

class SaveSettingsLocked(
    private val mutex: Mutex,
    private val viewModel: SettingsViewModel,
    private val key: String,
    private val subtitle: String,
    private val track: String,
    private val flag: Boolean,
    private val config: CachedCategory
) {
    suspend operator fun invoke(): Result<Any?> {
        // The lock is taken before the try, so finally never unlocks a mutex this call did not
        // acquire. Mutex is not reentrant, so a caller already holding it suspends forever.
        mutex.lock()
        return try {
            val prefs = viewModel.playerApp.preferenceSyncRepository
            prefs.upsertCategoryPref(
                username = key,
                categoryId = subtitle,
                type = track,
                visible = flag,
                customName = config.customCategoryName,
                sortOrder = config.sortOrder,
                contentSortMode = config.contentSortMode
            )
        } finally {
            (mutex as Mutex).unlock()
        }
    }
}
