package app.sync3

/**
 * Merges a list of remote entries and returns the merge outcome.
 */
internal fun FavoritesSyncManager.mergeRemoteTask(): suspend (List<*>) -> Enum<*> = { items ->
    mergeRemoteFavorites(items)
}
