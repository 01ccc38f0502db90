/*
 * Stores the item's cacheEpoch under maxCacheBytes() and vo through saveKeyedValue, inside a
 * transaction on the prefs repository's database.
 */
package app.player2

import androidx.room.withTransaction
import app.prefs.UserPrefsRepo

internal suspend fun syncCredentialsWork(viewModel: CredentialsViewModel, vo: String, item: CredentialItem) {
    val prefsRepository: UserPrefsRepo = viewModel.fallbackPlayerProvider
    val profileId: String = viewModel.maxCacheBytes()
    val cacheEpoch = item.cacheEpoch
    prefsRepository.db.withTransaction {
        prefsRepository.saveKeyedValue(profileId, vo, cacheEpoch)
    }
}
