package app.components

import app.network2.NetworkUrls

/** What a hero or card shows, which picks its placeholder and wording. */
enum class MediaKind {
    MOVIE,
    SERIES,
}

/**
 * The full URL of an artwork [path]: full URLs are kept, a TMDB path gets the image host with
 * [size] (w500 when none is given), anything else has no image.
 */
fun imageUrl(path: String?, size: String?): String? {
    val url = NetworkUrls.buildImageUrl(path) ?: return null
    return if (size == null) url else url.replace("/t/p/w500/", "/t/p/$size/")
}
