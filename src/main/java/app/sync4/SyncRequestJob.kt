package app.sync4

internal suspend fun syncRequestJob(repository: PreferenceSyncRepository, items: ArrayList<Any?>) {
    val categories = repository.categoryStore
    // Items go to the category store as given, with no mapping.
    categories.cacheCategoriesDirect(items)
}
