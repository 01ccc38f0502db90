package app.settings

import app.cache.dao.CachedCategory
import locking.LockableMutex
import locking.ReleasableLock

class SaveSettingsLocked(
    private val mutex: LockableMutex,
    private val viewModel: SettingsViewModel,
    private val key: String,
    private val subtitle: String,
    private val track: String,
    private val flag: Boolean,
    private val config: CachedCategory
) {
    suspend operator fun invoke(): Result<Any?> {
        // Locked before the try, so a failed lock() never reaches the finally and unlocks a mutex
        // not held.
        mutex.lock()
        return try {
            val prefs = viewModel.streamPreferences
            // Name, sort order and sort mode are copied from config; only the other four come from
            // the caller.
            prefs.upsertCategoryPref(
                key = key,
                subtitle = subtitle,
                track = track,
                flag = flag,
                customCategoryName = config.customCategoryName,
                sortOrder = config.sortOrder,
                contentSortMode = config.contentSortMode
            )
        } finally {
            (mutex as ReleasableLock).unlock()
        }
    }
}
