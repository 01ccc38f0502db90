/*
 * Fetches categories with the request payload and the string in body; a null or non-String element
 * makes the cast throw.
 */
package app.sync4

import kotlin.jvm.internal.Ref

class SavePlaylistRequest(private val repository: PlaylistSyncRepository, private val key: String, private val request: PlaylistRequest, private val body: Ref.ObjectRef<*>, private val token: String) {
    suspend operator fun invoke() = repository.catalogService.fetchCategories(key, request.payload, body.element as String, token)
}
