package app.catalog

/** A scoped category id split into the playlist (credential) it belongs to and its own id. */
data class CategoryKey(val playlistId: String, val categoryId: String)

/**
 * Splits a category id scoped as "<credentialId>::<categoryId>". An id without "::" has no
 * playlist part.
 */
fun parseCategoryKey(id: String): CategoryKey =
    CategoryKey(id.substringBefore("::", ""), id.substringAfter("::"))
