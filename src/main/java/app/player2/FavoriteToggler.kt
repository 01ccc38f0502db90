/*
 * Builds a favorite entity from the stream's identity and display fields and asks the favorites
 * sync helper to toggle it. Cancellation propagates. Other failures are logged and passed to the
 * view model's showError as a formatted string resource carrying the exception message, or an
 * empty string when there is none.
 */
package app.player2

import android.util.Log
import app.favorites.CategoryEntity
import java.util.concurrent.CancellationException

class FavoriteToggler(
    private val viewModel: PlayerViewModel,
    private val credentialId: String,
    private val streamType: String,
    private val streamId: String,
    private val title: String,
    private val thumbnailUrl: String?
) {
    suspend operator fun invoke() {
        val favorite = CategoryEntity(credentialId, streamId, streamType, title, thumbnailUrl)
        try {
            viewModel.app.favoritesSyncHelper.toggleFavorite(favorite)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PlayerViewModel", "toggleFavorite: failed \u2014 " + e.message)
            viewModel.showError(viewModel.app.getString(2131755407, e.message ?: ""))
        }
    }
}
