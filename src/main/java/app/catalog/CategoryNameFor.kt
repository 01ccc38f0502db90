package app.catalog

import app.cache.search.ScoredItem

/**
 * The category name shown under a search hit, from [categoryNames] keyed
 * "<contentType>::<categoryId>" (RunSafelyCollector). The live and movie hits of the search cache
 * (LiveChannel, Movie) carry no category id, so there is no key to look up for them and the answer is
 * null, as for every other kind of hit; the subtitle then shows only the source.
 */
@Suppress("UNUSED_PARAMETER")
fun categoryNameFor(result: ScoredItem, categoryNames: Map<String, String>): String? = null
