package app.favorites

/** One favorite's key and last change, as the sync merge reads them (FavoritesCallable kind 6). */
data class ContentRef(
    @JvmField val updatedAt: Long,
    @JvmField val contentId: String,
    @JvmField val contentType: String,
)
