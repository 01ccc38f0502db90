package app.callbacks

import androidx.navigation.NavController
import app.navigation.PlayerUrl
import app.navigation.encodeUrlComponent

/**
 * Navigation callbacks of the screens (one R8 lambda group). Kind 4 opens a favorite from its
 * content type, id and credential: a live channel in the player, a movie or a series on its
 * detail route.
 */
class NavigateCallback(private val kind: Int, private val navController: NavController) : (String, String, String) -> Unit {
    override fun invoke(contentType: String, contentId: String, credentialId: String) {
        val route = when (contentType) {
            "movie" -> "movieDetail/$contentId?credentialId=${encodeUrlComponent(credentialId)}"
            "series" -> "seriesDetail/$contentId?credentialId=${encodeUrlComponent(credentialId)}"
            else -> PlayerUrl.`buildPlayerUrl$default`(contentId, contentType, null, 0L, credentialId, null, 44)
        }
        navController.navigate(route)
    }
}
