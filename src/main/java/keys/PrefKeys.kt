package keys

/**
 * Keys under which the cloud's preference rows and the local cache's rows are matched. The cloud
 * names content types LIVE_TV/MOVIES/SERIES where the cache says tv/movies/series, and scopes ids
 * as "<credentialId>::<id>".
 */
object PrefKeys {
    /** One key per category and content type, whichever side's type names it carries. */
    @JvmStatic
    fun categoryKey(categoryId: String, contentType: String): String = toXtreamType(contentType) + "::" + categoryId

    /** The cache's name of a cloud content type; a cache name is returned unchanged. */
    @JvmStatic
    fun toXtreamType(contentType: String): String = when (contentType) {
        "LIVE_TV" -> "tv"
        "MOVIES" -> "movies"
        "SERIES" -> "series"
        else -> contentType
    }

    /** Splits "<credentialId>::<streamId>"; a key without "::" has an empty credential. */
    @JvmStatic
    fun parseStreamKey(streamKey: String): StreamKey =
        StreamKey(streamKey.substringBeforeLast("::", ""), streamKey.substringAfterLast("::"))

    data class StreamKey(val credentialId: String, val streamId: String)
}
