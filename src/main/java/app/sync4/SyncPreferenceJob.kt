/*
 * Syncs one provider's category preferences by credential id, logging a warning instead of failing
 * when the sync throws.
 */
package app.sync4

import android.util.Log
import app.cache.dao.CachedProvider
import java.util.concurrent.CancellationException

internal suspend fun syncPreferenceJob(repository: PreferenceSyncRepository, syncItem: CachedProvider): Any? {
    return try {
        repository.syncCategoryPrefs(syncItem.credentialId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(
            "PreferenceSyncRepository",
            "Preference sync failed for '${syncItem.name}' — using local cache: ${e.message}"
        )
    }
}
