/*
 * Resets the repository whenever the holder reference turns non-null, including a non-null first
 * value, suspending for as long as the flow is collected.
 */
package app.player2

import app.cache.dao.CacheDatabase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Detects holder changes and triggers repository reset.
 */
internal suspend fun collectHolder(repository: CacheDatabase) {
    // Because only presence is compared, a direct switch from one non-null holder to another
    // triggers no reset.
    repository.holderRef
        .map { owner -> owner != null }
        .distinctUntilChanged()
        .collect { hasOwner ->
            if (hasOwner) {
                repository.resetRepositoryForNewOwner()
            }
        }
}
