/*
 * Merges incoming category preferences with those already stored for a provider and category type.
 * It writes the merged local rows in one database transaction and returns the whole merge result
 * to the caller.
 */
package app.sync4

import app.sync3.CategoryPref
import app.navigation.entry.PlayerSuspendLambda
import androidx.room.withTransaction
import epg.EpgSync

class LoadCatalogStep(
    private val repository: PreferenceSyncRepository,
    private val providerId: String,
    private val category: String,
    private val filters: List<CategoryPref>
) {
    suspend operator fun invoke(): ResolvedCategoryPreferences {
        val previous = repository.localStore.queryCategoryPreferences(providerId, category)
        val result = EpgSync.mergeCategoryPreferences(providerId, filters, previous)
        // Running the write inside withTransaction means a failure partway rolls the rows back
        // instead of leaving them partly written.
        repository.localStore.database.withTransaction(
            PlayerSuspendLambda(
                repository.localStore,
                providerId,
                category,
                result.localRows,
                1
            )
        )
        return result
    }
}
