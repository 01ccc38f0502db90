package app.sync4

import app.cache.dao.LocalStreamPreference
import app.navigation.entry.PlayerSuspendLambda
import ads.remote.AppHelpers
import epg.EpgSync

class LoadCatalogStep(
    private val repository: PreferenceSyncRepository,
    private val providerId: String,
    private val category: String,
    private val filters: List<LocalStreamPreference>
) {
    /**
     * Diffs filters against the stored preferences for this category, writes the diff's local rows
     * in one transaction, and returns the diff.
     */
    suspend operator fun invoke(): ResolvedCategoryPreferences {
        val previous = repository.categoryDao.queryCategoryPreferences(providerId, category)
        // The stored rows are read before the write, so the diff compares against the state before
        // this step.
        val result = EpgSync.buildPlaylistDiff(providerId, filters, previous)
        AppHelpers.runInTransaction(
            repository.categoryDao.database,
            PlayerSuspendLambda(
                repository.categoryDao,
                providerId,
                category,
                result.localRows,
                1
            )
        )
        return result
    }
}
