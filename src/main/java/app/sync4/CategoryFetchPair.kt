/*
 * Fetches one type's category preferences and pairs the result with that type as key.
 */
package app.sync4

internal suspend fun categoryFetchPair(repository: PreferenceSyncRepository, categoryId: String, type: String): Pair<String, Any?> {
    val result = repository.fetchCategoryPrefs(categoryId, type)
    return Pair(type, result)
}
