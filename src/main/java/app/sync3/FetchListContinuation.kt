package app.sync3

/**
 * Merges a list of remote entries and returns the merge outcome.
 */
internal fun SupabaseRemoteSync.mergeRemoteTask(): suspend (List<*>) -> Enum<*> = { items ->
    mergeRemoteFavorites(items)
}
