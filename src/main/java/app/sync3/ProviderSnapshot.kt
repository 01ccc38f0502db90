package app.sync3

import app.cache.dao.CategoryPrefUpdate

/**
 * One provider's category preferences as fetched for a realtime resync: [syncEnabled] is false when
 * the fetch failed, and then [items] is empty and the provider's local rows are left alone.
 */
data class ProviderSnapshot(
    val credentialId: String,
    val type: String,
    val syncEnabled: Boolean,
    val items: List<CategoryPrefUpdate>,
)
