package app.browse

import app.favorites.CategoryEntity
import app.logging.Log2

class ToggleFavoriteCoroutine(val viewModel: MovieDetailViewModel, val request: CategoryEntity) {
    suspend fun run() {
        try {
            viewModel.favorites.toggleFavorite(request)
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            Log2.log("toggleFavorite failed: ", e.message, "MovieDetailViewModel")
        }
    }
}
