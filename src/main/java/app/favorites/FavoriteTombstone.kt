package app.favorites

/**
 * A favorite the user removed on this device and whose delete has not reached the cloud yet. It
 * is stored as the preference `favorite_delete_tombstone_<credentialId>_<contentType>_<contentId>`
 * with [timestamp] (the time of the removal) as its value.
 */
data class FavoriteTombstone(
    @JvmField val timestamp: Long,
    @JvmField val credentialId: String,
    @JvmField val contentType: String,
    @JvmField val contentId: String?,
)
