package app.sync3

import app.cache.dao.CachedProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Syncs the live, movie and series stream preferences of every provider in parallel. */
internal suspend fun RealtimePreferencesSync.syncAll(
    scope: CoroutineScope,
    categories: List<CachedProvider>,
) = categories.flatMap { frame ->
        listOf("live", "movie", "series").map { type ->
            scope.async { syncStreamPrefs(frame.credentialId, type) }
        }
    }.awaitAll()
