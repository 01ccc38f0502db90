package app.settings

import app.catalog.SupabasePrefCache

/**
 * Passes the given string to [SupabasePrefCache.resolveProviderId] and returns its result.
 */
class PersistStringTask(
    private val store: SupabasePrefCache
) : suspend (String) -> Any? {

    override suspend fun invoke(input: String): Any? {
        // A null from resolveProviderId is passed through unchanged, as the result is untyped.
        return store.resolveProviderId(input)
    }
}
