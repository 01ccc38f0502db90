package util

import app.cache.dao.CachedCategory

/**
 * The category a catalog screen opens on: the saved one while it is still listed, else the
 * "all" category when listed, else the first category; null while there are no categories.
 */
fun resolveCategoryId(savedId: String?, allCategoryId: String, categories: List<CachedCategory>): String? {
    if (savedId != null && categories.any { it.categoryId == savedId }) return savedId
    if (categories.any { it.categoryId == allCategoryId }) return allCategoryId
    return categories.firstOrNull()?.categoryId
}
