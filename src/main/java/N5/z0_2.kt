package N5

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * R8 lambda group (navigation-compose's NavControllerSaver, inlined into MainScreenContent): kind 4
 * is the restore half, which builds a navigation controller for [context] and restores the saved
 * back stack into it.
 */
class z0_2(val context: Context, val kind: Int) : (Bundle) -> NavHostController {
    override fun invoke(state: Bundle): NavHostController = newNavController(context).apply { restoreState(state) }

    companion object {
        /** A controller with the navigators of a Compose NavHost: graphs, composables and dialogs. */
        @JvmStatic
        fun newNavController(context: Context): NavHostController = NavHostController(context).apply {
            // ComposeNavGraphNavigator is internal to navigation-compose; its constructor is reached
            // by name.
            navigatorProvider.addNavigator(
                Class.forName("androidx.navigation.compose.ComposeNavGraphNavigator")
                    .getConstructor(NavigatorProvider::class.java)
                    .newInstance(navigatorProvider) as Navigator<*>,
            )
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}
