package app.keys

import app.favorites.CategoryEntity

/** Key of a favorite within its credential, as the favorites SQL builds it: contentId|contentType. */
fun contentKeyOf(contentId: String, contentType: String): String = "$contentId|$contentType"

fun CategoryEntity.contentKey(): String = contentKeyOf(contentId, contentType)
