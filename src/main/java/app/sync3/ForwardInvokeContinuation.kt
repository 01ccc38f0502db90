package app.sync3

import app.favorites.FavoritesRepository

/**
 * Binds the user id and repository to [action] so it can run as a plain task.
 */
internal fun forwardFavoriteAction(
    action: suspend (String, FavoritesRepository) -> Unit,
    userId: String,
    repository: FavoritesRepository,
): suspend () -> Unit = {
    action(userId, repository)
}
