package app.data

/**
 * Media lookups by category for the catalog-search role of
 * [app.cleanup.PlaybackRecoveryManager] (see its firstInCategory).
 */
interface MediaRepository {
    /** Items matching [query] within the given categories. */
    suspend fun search(query: String, categoryIds: List<Int>): List<Any?>

    /** Every item of the category. */
    suspend fun getByCategory(categoryId: Int): List<Any?>
}
