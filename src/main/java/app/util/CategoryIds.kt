package app.util

import app.network2.ParsedCategoryId

/** Scopes an id to its playlist as "<credentialId>::<id>"; without a credential, the bare id. */
fun buildCompositeKey(credentialId: String?, id: String): String {
    return if (credentialId.isNullOrEmpty()) id else "$credentialId::$id"
}

/** Splits "<credentialId>::<id>" at the first "::"; an id without "::" has no credential. */
fun parseCategoryId(categoryId: String): ParsedCategoryId {
    val separator = categoryId.indexOf("::")
    if (separator < 0) return ParsedCategoryId(null, categoryId)
    return ParsedCategoryId(categoryId.substring(0, separator), categoryId.substring(separator + 2))
}
