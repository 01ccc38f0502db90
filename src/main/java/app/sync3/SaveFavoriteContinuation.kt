package app.sync3

import app.favorites.FavoritesRepository
import io.github.jan.supabase.postgrest.from

/**
 * Deletes a favorite from the cloud, then clears the local entry that is older
 * than the time the request was started.
 */
internal fun SupabaseRemoteSync.deleteFavoriteAction(
    contentId: String,
    credentialId: String,
    contentType: String,
): suspend (String, FavoritesRepository) -> Unit = { userId, repository ->
    val timestamp = System.currentTimeMillis()

    channelStore.from("user_favorites").delete {
        // All four columns must match, so only this user's entry for this credential, content and
        // content type is deleted.
        filter {
            eq("user_id", userId)
            eq("credential_id", credentialId)
            eq("content_id", contentId)
            eq("content_type", contentType)
        }
    }

    repository.clearIfOlderThan(contentId, credentialId, contentType, timestamp)
}
