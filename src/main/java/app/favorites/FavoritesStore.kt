package app.favorites

/**
 * The favorites helper the detail screens and the player use (DradeVexApp.favoritesSyncHelper).
 * A toggle changes the local favorites table at once; a removal leaves a delete tombstone so the
 * next sync removes the favorite in the cloud instead of bringing it back, an add clears one.
 * The cloud sync runs after every toggle.
 */
class FavoritesStore(
    private val repository: FavoritesRepository,
    private val tombstones: FavoriteDataStore,
    private val syncService: FavoritesSyncService,
) {
    /** Adds [item] if it is not a favorite of its provider yet, else removes it; returns the new state. */
    suspend fun toggleFavorite(item: CategoryEntity): Boolean {
        val added = ForwardTombstoneContinuation(repository, item)()
        val tombstone = FavoriteTombstone(System.currentTimeMillis(), item.credentialId, item.contentType, item.contentId)
        if (added) {
            tombstones.clear(tombstone)
        } else {
            tombstones.record(tombstone)
        }
        syncService.syncFavorites()
        return added
    }
}
