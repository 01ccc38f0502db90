package app.favorites

/**
 * One row of the favorites table: a live channel, movie or series the user marked for one
 * provider credential. A favorite made on this device starts unsynced (syncedAt null).
 */
data class CategoryEntity @JvmOverloads constructor(
    @JvmField val credentialId: String,
    @JvmField val contentId: String,
    @JvmField val contentType: String,
    @JvmField val title: String,
    @JvmField val thumbnailUrl: String?,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val syncedAt: Long? = null,
    @JvmField val updatedAt: Long = createdAt,
)
