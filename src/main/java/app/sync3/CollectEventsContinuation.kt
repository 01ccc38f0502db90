package app.sync3

import kotlinx.coroutines.CoroutineScope

/**
 * Pulls the favorites and ignores any failure.
 */
internal fun SupabaseRemoteSync.pullFavoritesTask(): suspend CoroutineScope.() -> Unit = {
    runCatching { syncFavorites() }
}
