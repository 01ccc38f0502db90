package app.favorites

/**
 * Passes [entry] to [FavoritesRepository.toggleFavorite] and returns its result.
 */
class ForwardTombstoneContinuation(private val store: FavoritesRepository, private val entry: CategoryEntity) {

    /**
     * No checks are added, and exceptions from toggleFavorite propagate unchanged.
     */
    suspend operator fun invoke() = store.toggleFavorite(entry)
}
