/*
 * Delegates a key lookup on the preference cache to its resolveProviderId and returns that result.
 */
package app.settings

import app.catalog.SupabasePrefCache

suspend fun SupabasePrefCache.fetchByKey(key: String) = resolveProviderId(key)
